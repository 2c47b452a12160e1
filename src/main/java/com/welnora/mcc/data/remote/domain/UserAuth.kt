/*
 * Immutable pair of user name and password, kept exactly as given.
 */
package com.welnora.mcc.data.remote.domain

class UserAuth(val userName: String, val password: String)
