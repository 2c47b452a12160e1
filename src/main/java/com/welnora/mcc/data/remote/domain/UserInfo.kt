/*
 * Profile record compared by all fields; image is nullable, uniqueId an integer.
 */
package com.welnora.mcc.data.remote.domain

data class UserInfo(val userName: String, val name: String, val gender: String, val image: String?, val uniqueId: Int)
