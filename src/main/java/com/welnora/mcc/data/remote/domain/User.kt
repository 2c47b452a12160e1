/*
 * Mutable holder for a user's three names, nickname and token string.
 */
package com.welnora.mcc.data.remote.domain

class User(var userName: String, var firstName: String, var lastName: String, var nickname: String, var token: String)
