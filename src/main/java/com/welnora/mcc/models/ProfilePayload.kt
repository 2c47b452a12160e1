/*
 * Holds mutable profile choices: gender, gender preference, age group id and language ids.
 */
package com.welnora.mcc.models

class ProfilePayload(var gender: String,
                     var genderPreference: String,
                     var ageGroupId: Int,
                     var languageIds: List<Int>) {
    companion object {
        /**
         * A single shared instance that starts empty; field changes are seen by every reader.
         */
        val profilePayload: ProfilePayload = ProfilePayload("", "", 0, listOf())
    }
}
