/*
 * Holds app-wide setting values with no logic of its own: links, per-platform versions and package
 * ids, retry and refresh intervals in seconds, default prices and a message length limit.
 */
package com.welnora.mcc.models

/**
 * All twenty properties are non-null vals, so every value must be supplied at construction and
 * changes need copy().
 */
data class AppSettingModel(
    val inviteDescription: String,
    val inviteLink: String,
    val androidForceUpdateAppVersion: String,
    val iosForceUpdateAppVersion: String,
    val termsConditionURL: String,
    val privacyPolicyURL: String,
    val maUserRefreshInSeconds: Int,
    val outCallRetryTillInSeconds: Int,
    val outCallRetryCount: Int,
    val defaultCallPrice: Int,
    val defaultMessagePrice: Float,
    val websiteLink: String,
    val androidPkgId: String,
    val androidMinimumVersion: String,
    val socialMetaTagTitle: String,
    val socialMetaTagDescription: String,
    val iosPkgId: String,
    val iosAppStoreId: String,
    val iosMinimumVersion: String,
    val messageMaxLength: Int
)
