/*
 * Pairs each error category with a lowercase string key held in value.
 */
package com.welnora.mcc.ui.dialog

enum class ErrorType(val value: String) {
    GENERIC("generic"),
    LOW_CREDITS("low_credits")
}
