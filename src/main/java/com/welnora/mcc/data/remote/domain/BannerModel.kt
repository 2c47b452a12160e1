/*
 * Holds banners as plain strings, unlike BannerModel2, which uses Banner objects.
 */
package com.welnora.mcc.data.remote.domain

data class BannerModel(
    val banners : List<String>
)
