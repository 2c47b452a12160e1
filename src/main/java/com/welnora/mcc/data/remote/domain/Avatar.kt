/*
 * Pairs a numeric id with an image URL; equality compares both.
 */
package com.welnora.mcc.data.remote.domain

data class Avatar(val id:Int , val imageUrl:String)
