package com.welnora.mcc.data.remote.domain

/**
 * isSelected takes part in equals and hashCode, so toggling it changes both.
 */
data class UserDetailsModel(val id: Int, val name: String, val imageUrl: String, var isSelected: Boolean = false)

/** Room categories and languages come as the same id-name-image items. */
typealias CategoryModel = UserDetailsModel
typealias LanguageModel = UserDetailsModel
