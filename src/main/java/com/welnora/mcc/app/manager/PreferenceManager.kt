/*
 * Stores app preferences in one Preferences DataStore file, "secure.prefs", and gives blocking
 * typed getters and setters over it. The store is built lazily on first use. Each public call is
 * @Synchronized on the manager instance and uses runBlocking on Dispatchers.IO, so the caller
 * waits until the read or the committed edit finishes. clear() wipes every key except the two
 * tracking keys, lastSeenTimeKey and missedCountKey.
 */
package com.welnora.mcc.app.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.welnora.mcc.app.helper.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Open so it can be subclassed. The context is used only to locate the preferences file when the
 * store is first built.
 */
open class PreferenceManager(private val context: Context) {

    /**
     * The DataStore is created on the first dataStore.value access, not in the constructor, so
     * building a manager does no file work.
     */
    private val dataStore: Lazy<DataStore<Preferences>> = lazy {
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { corruptionException ->
                log( error = corruptionException, label = "preferences backup" )
                // A file that cannot be parsed is replaced by empty preferences after logging, so
                // later reads see defaults instead of an exception.
                emptyPreferences()
            },
            produceFile = { context.preferencesDataStoreFile("secure.prefs") }
        )
    }

    /**
     * Each getter reads one snapshot with data.first(). A missing key gives false, 0, 0L or "", so
     * callers cannot tell an absent key from a stored default.
     */
    private fun DataStore<Preferences>.getBoolean(key: Preferences.Key<Boolean>): Boolean  = runBlocking(Dispatchers.IO) { return@runBlocking data.first()[key] ?: false }
    private fun DataStore<Preferences>.getInt(key: Preferences.Key<Int>): Int               = runBlocking(Dispatchers.IO) { return@runBlocking data.first()[key] ?: 0     }
    private fun DataStore<Preferences>.getLong(key: Preferences.Key<Long>): Long            = runBlocking(Dispatchers.IO) { return@runBlocking data.first()[key] ?: 0L     }
    private fun DataStore<Preferences>.getString(key: Preferences.Key<String>): String      = runBlocking(Dispatchers.IO) { return@runBlocking data.first()[key] ?: ""    }


    /**
     * Setters return after edit commits, so a read through this manager afterwards sees the new
     * value.
     */
    private fun DataStore<Preferences>.putInt(key: Preferences.Key<Int>, value: Int)              { runBlocking(Dispatchers.IO) { edit { it[key] = value    } }}
    private fun DataStore<Preferences>.putString(key: Preferences.Key<String>, value: String)     = runBlocking(Dispatchers.IO) { edit { it[key] = value       } }
    /**
     * Takes no value and always stores true. Only remove brings the key back to its default,
     * false.
     */
    private fun DataStore<Preferences>.putBoolean(key: Preferences.Key<Boolean>)               = runBlocking(Dispatchers.IO) { edit { it[key] = true       } }
    private fun <T> DataStore<Preferences>.remove(key: Preferences.Key<T>)                    = runBlocking(Dispatchers.IO) { edit { it.remove(key)    } }
    /**
     * Reads the two kept values first, then clears and restores them in one edit. Example:
     * lastSeen 1700 and missed 3 survive as 1700 and 3. An absent missed key comes back as a
     * stored 0, because getInt gives 0.
     */
    @Synchronized fun clear() {
        val lastSeen  = dataStore.value.getLong(lastSeenTimeKey)
        val missed    = dataStore.value.getInt(missedCountKey)

        runBlocking(Dispatchers.IO) {
            dataStore.value.edit { prefs ->
                prefs.clear()
                prefs[lastSeenTimeKey] = lastSeen
                prefs[missedCountKey]  = missed
            }
        }

        log(label = "logoutFlow", message = "secure store cleared safely")
    }

    /**
     * Shared key objects for callers. The name strings are the stored identifiers, so renaming one
     * leaves the old values unreadable under the new key.
     */
    companion object {
        val profileKey                  = stringPreferencesKey("PROFILE")
        val bosPayKey                   = stringPreferencesKey("BOS_PAY")
        val fcmTokenKey                 = stringPreferencesKey("FCM_TOKEN")
        val jwtTokenKey                 = stringPreferencesKey("JWT_TOKEN")
        val helpSupportLimitKey         = stringPreferencesKey("helpSupportLimit")
        val selectedLanguageKey         = stringPreferencesKey("Locale.Selected.Language")

        /**
         * These two keys are the only ones clear() keeps.
         */
        val lastSeenTimeKey             = longPreferencesKey("KEY_LAST_SEEN_TIME")
        val missedCountKey              = intPreferencesKey("KEY_MISSED_COUNT")

        val clicksKey                   = intPreferencesKey("CLICKS")


        val appSettingsKey         = stringPreferencesKey("_appSettings")




        val reviewReminderKey      = stringPreferencesKey("review_reminder")

        val playStoreReviewKey     = booleanPreferencesKey("play_store_review")

        val ratingStarKey          = intPreferencesKey("rating_star")

        val notificationsListKey = stringPreferencesKey("notifications_list")


    }

    /**
     * Reads and writes take turns (@Synchronized here and on clear). DataStore 1.1.7 puts a
     * written file in place by deleting the old one first, and a read that came in between found
     * no file and returned empty preferences: a request then went out without the stored token,
     * and its 401 signed the user out.
     */
    @Synchronized fun getBoolean(key:Preferences.Key<Boolean>) = dataStore.value.getBoolean( key )
    /**
     * Same lock as the Boolean getter above, with a default of 0.
     */
    @Synchronized fun getInt(key: Preferences.Key<Int>) = dataStore.value.getInt( key )
    @Synchronized fun getLong(key: Preferences.Key<Long>) = dataStore.value.getLong( key )
    @Synchronized fun getString(key: Preferences.Key<String>) = dataStore.value.getString( key )

    @Synchronized fun putInt( key: Preferences.Key<Int>, value: Int ) {
        dataStore.value.putInt( key , value )
    }

    @Synchronized fun putString( key: Preferences.Key<String>, value: String ) = dataStore.value.putString( key , value )
    @Synchronized fun putBoolean( key: Preferences.Key<Boolean>) = dataStore.value.putBoolean( key )

    /**
     * After removal, the getter for that key returns its default.
     */
    @Synchronized fun <T> remove( key: Preferences.Key<T> ) = dataStore.value.remove( key )


}
