/*
 * Mutable profile holder whose fields can be reassigned after construction, plus a factory for a
 * blank starting instance.
 */
package com.welnora.mcc.data.remote.domain

class ProfilePayload(
    var firstName: String,
    var nickname: String,
    var signupIntent: String,
    var gender: String,
    var genderPreference: String,
    var ageGroupId: Int,
    var languageIds: List<Int>,
    var profileAvatarUrl: String,
    var description: String = "",
) {
    companion object {
        /**
         * Starts with empty strings, age group zero and an empty language list; description keeps
         * its empty default.
         */
        fun empty(): ProfilePayload = ProfilePayload(
            firstName = "",
            nickname = "",
            signupIntent = "",
            gender = "",
            genderPreference = "",
            ageGroupId = 0,
            languageIds = listOf(),
            profileAvatarUrl = ""
        )
    }
}
