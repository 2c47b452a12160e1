/*
 * Builds contexts that carry the saved app language, with English when none is saved. applyLocale
 * and wrapContext both delegate to applySavedLanguage, which calls updateLocale. updateLocale
 * returns a new configuration context and leaves the context passed in unchanged.
 */
package com.welnora.mcc.ui.helper

import android.content.Context
import android.content.res.Configuration
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import java.util.Locale

object LocaleHelper {

    fun applySavedLanguage(context: Context): Context {
        val app = App.app
        val selected = app.safeStore.getString(PreferenceManager.selectedLanguageKey)
        val lang = if (selected.isEmpty()) "en" else selected
        return updateLocale(context, lang)
    }

    fun applyLocale(context: Context): Context = applySavedLanguage(context)

    fun wrapContext(context: Context): Context = applySavedLanguage(context)

    fun updateLocale(context: Context, language: String): Context {
        val app = App.app
        // Every call saves the language, so applySavedLanguage writes the value it just read back
        // to the store.
        app.safeStore.putString(PreferenceManager.selectedLanguageKey, language)

        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
