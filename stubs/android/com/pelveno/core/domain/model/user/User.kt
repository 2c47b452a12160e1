// Stand-in for the Pelveno SDK's User (private SDK, not served): the attributes of an identified user.
package com.pelveno.core.domain.model.user

data class User(
    val attributes: UserAttributes,
    val locale: String?,
    val timezone: String?,
    val pushToken: String?,
)
