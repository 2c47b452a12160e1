/*
 * Wraps one immutable integer, userRoomActivityId, as a single-field data-class value.
 */
package com.welnora.mcc.data.remote.domain

data class LeftRoomModel(val userRoomActivityId:Int)
