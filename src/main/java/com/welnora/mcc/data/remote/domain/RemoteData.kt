/*
 * Pairs a data string with a type string, and both are required.
 */
package com.welnora.mcc.data.remote.domain

data class RemoteData(val data: String, val type: String)
