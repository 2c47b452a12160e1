/*
 * Pairs an id with a name; data-class equality compares both values.
 */
package com.welnora.mcc.models

data class UserDetailsModel(val id: Int, val name: String)
