/*
 * Holds a code and title pair; both fields stay mutable after creation.
 */
package com.welnora.mcc.models

data class LoginModel(
    var code: String,
    var title: String
)
