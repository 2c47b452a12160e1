package com.welnora.mcc.ui.feature.call.util

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Rating text shown on rooms, hosts and profiles.
 */
object RoomData {

    /** The rating rounded to one decimal, e.g. 4.26 -> 4.3. */
    fun toRating(rating: Float): Float = (rating * 10).roundToInt() / 10f

    /** One decimal, without a trailing ".0": 4.26 -> "4.3", 4.0 -> "4". */
    fun formatRating(rating: Float): String {
        val rounded = toRating(rating)
        return if (rounded % 1f == 0f) rounded.toInt().toString() else String.format(Locale.US, "%.1f", rounded)
    }

    /** The whole part of the rating. */
    fun toFloatToInt(rating: Float): Int = rating.toInt()
}
