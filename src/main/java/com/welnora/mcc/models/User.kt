/*
 * Holds mutable user name and token fields; equals compares identity, since this is not a data
 * class.
 */
package com.welnora.mcc.models

class User(
    var userName: String,
    var firstName: String,
    var lastName: String,
    var nickname: String,
    var token: String,
)
