package com.welnora.mcc.data.remote.domain

/** Support requests made on [date] (dd-MM-yyyy), counted per kind. */
data class HelpLimitModel(
    val date: String,
    var coinIssueCount: Int,
    var techIssueCount: Int,
    var becomeTrainerCount: Int
)
