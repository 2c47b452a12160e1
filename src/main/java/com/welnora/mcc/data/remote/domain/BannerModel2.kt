/*
 * Holds a list of Banner entries, each pairing an image and redirect URL.
 */
package com.welnora.mcc.data.remote.domain

data class BannerModel2(
    val banners : List<Banner>
)
