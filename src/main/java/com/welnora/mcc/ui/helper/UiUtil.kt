/*
 * Declares an empty class that has no members or behavior.
 */
package com.welnora.mcc.ui.helper

class UiUtil
