/*
 * Groups avatars into two separate lists, one male, one female.
 */
package com.welnora.mcc.data.remote.domain

data class AvatarModel(val male: List<Avatar>, val female:List<Avatar>)
