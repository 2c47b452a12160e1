/*
 * Declares the class ErrorUtils, which has no state or behaviour.
 */
package com.welnora.mcc.data.helper

class ErrorUtils {

}
