/*
 * Kept record of a listed user, combining profile fields, busy and call, video and text flags, a
 * call price, a rating and a list of UserDetailsModel languages.
 */
package com.welnora.mcc.data.remote.domain

import androidx.annotation.Keep

/**
 * Status, busy, call flags, image and languages are var and can change in place; totalRatings is
 * nullable, defaulting to 0.
 */
@Keep
data class ActiveUserModel(var nickname:String,var gender:String,var userName:String,var status:String,var isBusy:Boolean,val countryCode2:String,val callPrice:Int,val totalRatings:Float?=0f,var isCallActive:Boolean,var isVideoCallActive:Boolean,val  isTextActive:Boolean,val isVerified:Boolean,var profileImageUrl:String,val ageGroupName:String,val category:String,val userClubStatus:String,val userType:String,var uniqueId:Int,var languages:List<UserDetailsModel>)
