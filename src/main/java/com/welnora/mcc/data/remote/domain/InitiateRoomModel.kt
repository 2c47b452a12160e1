/*
 * Wraps one immutable integer, roomActivityId, so it gets data-class equality and copy.
 */
package com.welnora.mcc.data.remote.domain

data class InitiateRoomModel(val roomActivityId: Int)
