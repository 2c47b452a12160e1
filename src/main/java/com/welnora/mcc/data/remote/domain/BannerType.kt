/*
 * Enumerates exactly three banner kinds; ordinals follow the declaration order shown.
 */
package com.welnora.mcc.data.remote.domain

enum class BannerType{
    GIFT,FRC,COUPON
}
