/*
 * Pairs a location string with an image URL, compared by value.
 */
package com.welnora.mcc.data.remote.domain

data class BackgroundImagesModel(val location:String , val imageUrl:String)
