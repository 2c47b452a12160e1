package com.welnora.mcc.app.core

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.app.manager.SystemManger
import com.welnora.mcc.data.remote.domain.AppSettingModel
import com.welnora.mcc.data.remote.domain.BosConfig
import com.welnora.mcc.data.remote.domain.CallSetting
import com.welnora.mcc.data.remote.domain.HelpLimitModel
import com.welnora.mcc.data.remote.domain.NotificationModel
import com.welnora.mcc.data.remote.domain.ReferrerData
import com.welnora.mcc.data.remote.domain.UserProfileModel
import com.welnora.mcc.ui.helper.DateTimeUtil
import java.util.Calendar

/**
 * Typed accessors over PreferenceManager. Models are stored as JSON strings and read back
 * leniently.
 */
class SafeStore(context: Context) : PreferenceManager(context) {
     fun isVideoCallAllowed(): Boolean {
        val settings = getAppSettings()
        // Listed codes are uppercased, but detectCountryCode() is compared as returned. Missing
        // settings or a null enableVideoCall mean video is not allowed.
        val blockedCountries = settings?.videoCallBlockedCountries
            ?.split(",")?.map { it.trim().uppercase() }
            ?: emptyList()
        return settings?.enableVideoCall == true &&
                SystemManger.detectCountryCode() !in blockedCountries
    }

    companion object {
        const val DEFAULT_COUNT = 0

        /**
         * The key is rebuilt on every access. Keys with the same name compare equal, so reads and
         * writes still match.
         */
        private val CALL_SETTINGS: Preferences.Key<String>
            get() = stringPreferencesKey("call_settings")

        private val REFERRER_DATA: Preferences.Key<String>
            get() = stringPreferencesKey("install_referrer")
    }

    fun getUserName(): String {
        val profile = getUserProfile()
        return profile?.userName ?: "Unknown"
    }

    fun saveCallSettings(setting: CallSetting?) {
        val json = Gson().toJson(setting, CallSetting::class.java) ?: ""
        putString(CALL_SETTINGS, json)
    }

    fun getCallSettings(): CallSetting {
        val json = getString(CALL_SETTINGS)
        // Missing, blank or malformed JSON falls back to a default CallSetting, never null.
        return json.toModelOrNull<CallSetting>() ?: CallSetting()
    }

    fun getAppSettings(): AppSettingModel? {
        val json = getString(appSettingsKey)
        return json.toModelOrNull<AppSettingModel>()
    }

    fun getBosConfig(): BosConfig? {
        val json = getString(bosPayKey)
        // An empty stored string returns null without parsing.
        return json
            .takeIf { it.isNotEmpty() }
            ?.toModelOrNull<BosConfig>()
    }

    fun getUserProfile(): UserProfileModel? {
        val json = getString(profileKey)
        return json.toModelOrNull<UserProfileModel>()
    }

    fun updateCredits(creditsLeft: Float?) {
        val currentProfile = getUserProfile()
        // This is a no-op when no profile is stored or creditsLeft is null.
        if (currentProfile != null && creditsLeft != null) {
            currentProfile.credits = creditsLeft
            saveUserProfile(currentProfile)
        }
    }

    fun getHelpLimit(): HelpLimitModel {
        val json = getString(helpSupportLimitKey)
        val saved = json.toModelOrNull<HelpLimitModel>()
        val today = DateTimeUtil.formatCalendar(Calendar.getInstance(), "dd-MM-yyyy")

        // Counters apply per calendar day. A record from another day, or none at all, becomes zero
        // counts for today. That reset is returned only and is not saved.
        return saved?.takeIf { it.date == today } ?: HelpLimitModel(
                date = today, coinIssueCount = DEFAULT_COUNT,
                techIssueCount = DEFAULT_COUNT, becomeTrainerCount = DEFAULT_COUNT
            )
    }

    fun saveHelpLimit(helpLimit: HelpLimitModel?) {
        val json = Gson().toJson(helpLimit, HelpLimitModel::class.java) ?: ""
        putString(helpSupportLimitKey, json)
    }

    fun saveUserProfile(profile: UserProfileModel) {
        val json = Gson().toJson(profile)
        putString(profileKey, json)
    }

    fun setBooleanFlag() {
        putBoolean(playStoreReviewKey)
    }

    // Only internal users (hosts) own rooms, so the owner's room screen is theirs.
    fun isRoomOwner() = isInternalUser()

    fun isInternalUser(): Boolean {
        val profile = getUserProfile()
        // Exact, case-sensitive match on "Internal". A missing profile gives false.
        return profile?.userType == "Internal"
    }

    fun isLoggedIn(): Boolean {
        val token = getString(jwtTokenKey)
        // Logged in means only that a non-empty JWT string is stored.
        return token.isNotEmpty()
    }

    fun getNotifications(): List<NotificationModel> {
        val json = getString(notificationsListKey)
        return json.fromListJson<NotificationModel>()
    }

    // Property forms of the getters above, for the callers that read them as properties.
    val userProfile @JvmName("userProfile") get() = getUserProfile()
    val isInternalUser @JvmName("isInternalUserValue") get() = isInternalUser()
    val appSettings @JvmName("appSettings") get() = getAppSettings()
    val callSettings @JvmName("callSettings") get() = getCallSettings()
    val userName @JvmName("userName") get() = getUserName()
    val isVideoCallAllowed @JvmName("isVideoCallAllowedValue") get() = isVideoCallAllowed()
    val notifications @JvmName("notifications") get() = getNotifications()
    val isLoggedIn @JvmName("isLoggedInValue") get() = isLoggedIn()
    val helpLimit @JvmName("helpLimit") get() = getHelpLimit()
    val bosConfig @JvmName("bosConfig") get() = getBosConfig()

    fun getReferrerData(): ReferrerData {
        val json = getString(REFERRER_DATA)
        return if (json.isNotEmpty()) {
            json.toModelOrNull<ReferrerData>() ?: ReferrerData()
        } else {
            ReferrerData()
        }
    }

}

// Parses JSON into T; null, blank or malformed input yields null.
private inline fun <reified T : Any> String?.toModelOrNull(): T? {
    if (this == null) return null
    return runCatching {
        if (isBlank()) null else Gson().fromJson(this, T::class.java)
    }.getOrNull()
}

// Parses a JSON array into a list; null, blank or malformed input yields an empty list.
private inline fun <reified T> String?.fromListJson(): List<T> {
    val default = emptyList<T>()
    if (this == null) return default
    return runCatching {
        // Reified T inside the anonymous TypeToken carries the element type, so Gson builds
        // List<T> elements rather than untyped maps.
        if (isBlank()) default else Gson().fromJson<List<T>>(this, object : TypeToken<List<T>>() {}.type)
    }.getOrDefault(default)
}
