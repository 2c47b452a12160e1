package com.welnora.mcc.ui.feature.signup

import androidx.annotation.StringRes

/**
 * One choice in a list of moods or reasons: the label shown and the value sent to the server.
 */
data class MoodItem(@StringRes val title: Int, val value: String)
