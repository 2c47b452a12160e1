/*
 * Holds code and title as mutable Strings, so both can be reassigned after construction.
 */
package com.welnora.mcc.data.remote.domain

data class LoginModel(var code: String, var title: String)
