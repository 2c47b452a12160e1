/*
 * Declares an empty Constants class with no members or behavior.
 */
package com.welnora.mcc.ui.feature.call.util

class Constants
