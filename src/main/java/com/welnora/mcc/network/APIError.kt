/*
 * Holds an error reply's status, title and code, as built by ErrorUtils.parseError.
 */
package com.welnora.mcc.network

class APIError (val status: String, val title:String, val code:String)
