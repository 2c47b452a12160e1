package com.welnora.mcc.ui.feature.signup

import com.welnora.mcc.data.remote.domain.ProfilePayload

/**
 * The answers of the sign-up screens, gathered one screen at a time until RespectOthersActivity
 * sends them together as the new profile.
 */
object ProfileReqBody {
    var nickname = ""
    var signupIntent = ""
    var gender = ""
    var ageGroup = 0
    var description = ""
    private var profileAvatarUrl = ""

    fun setProfileAvatarUrl(url: String) {
        profileAvatarUrl = url
    }

    /**
     * The display name is also sent as the first name; languages and the gender preference are
     * not asked during sign-up and go out empty.
     */
    fun toPayload() = ProfilePayload(
        firstName = nickname,
        nickname = nickname,
        signupIntent = signupIntent,
        gender = gender,
        genderPreference = "",
        ageGroupId = ageGroup,
        languageIds = listOf(),
        profileAvatarUrl = profileAvatarUrl,
        description = description
    )
}
