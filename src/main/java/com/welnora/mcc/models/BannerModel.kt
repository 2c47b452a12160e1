/*
 * Wraps a list of banner strings in one immutable data class.
 */
package com.welnora.mcc.models

data class BannerModel(
    val banners: List<String>
)
