/*
 * Carries a single flag telling whether the user is blocked.
 */
package com.welnora.mcc.data.remote.domain

data class BlockStatusModel(
    val isUserBlocked : Boolean)
