package com.welnora.mcc.data.remote.domain

/**
 * Equality and hashCode cover every field, including the questions list contents.
 */
data class QuestionGroup(
    val level: String,
    val title: String,
    val subTitle: String,
    val startMin: Int,
    val questions: List<String>
)

/** The call tips (Common/call-questions) are these groups. */
typealias UserInfoQuestionGroup = QuestionGroup
