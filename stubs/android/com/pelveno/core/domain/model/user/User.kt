// Stand-in for the Pelveno SDK's user models (SDK not served): the fields the app hands over.
package com.pelveno.core.domain.model.user

data class UserCustomField(val name: String, val value: String)

data class UserAttributes(
    val phone: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val gender: String?,
    val locale: String?,
    val customFields: List<UserCustomField>?,
)

data class User(
    val attributes: UserAttributes?,
    val subscriptions: List<Any>?,
    val groups: List<Any>?,
    val tags: List<String>?,
)
