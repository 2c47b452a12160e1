// Stand-in for the Pelveno SDK's UserAttributes (private SDK, not served): the profile fields sent when a user is identified.
package com.pelveno.core.domain.model.user

data class UserAttributes(
    val name: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val gender: String?,
    val birthDate: String?,
    val customFields: List<UserCustomField>,
)
