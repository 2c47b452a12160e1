package com.welnora.mcc.ui.feature.profile

import com.welnora.mcc.data.remote.domain.UserProfileModel

/**
 * A profile's gender as the call rules of [ProfileViewActivity] compare it; the order matters there:
 * the first value other than the user's own is taken as the opposite.
 */
enum class Gender { Male, Female, Other }

/** The profile's gender text ("Male", "Female") as a [Gender]; anything else is Other. */
val UserProfileModel.userGender: Gender
    get() = Gender.values().firstOrNull { it.name.equals(gender, ignoreCase = true) } ?: Gender.Other
