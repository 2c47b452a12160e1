// Stand-in for the Pelveno SDK's UserCustomField (private SDK, not served): one named user attribute.
package com.pelveno.core.domain.model.user

data class UserCustomField(val key: String, val value: String)
