/*
 * Holds the language being chosen and whether the screen was opened from home. On next, it applies
 * the locale, saves the choice in SafeStore and emits exactly one navigation event.
 */
package com.welnora.mcc.ui.feature.main

import androidx.lifecycle.viewModelScope
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppLanguageViewModel @Inject constructor(
    private val safeStore: SafeStore
) : BaseViewModel() {

    /**
     * Starts from the saved choice. An empty stored value falls back to "en".
     */
    val mutableLanguage = MutableStateFlow(safeStore.getString(PreferenceManager.selectedLanguageKey).ifEmpty { "en" })
    val language = mutableLanguage

    private val mutableFromHome = MutableStateFlow(false)
    val fromHome = mutableFromHome

    fun setLanguage(language: String) {
        mutableLanguage.value = language
    }

    fun setFromHome(fromHome: Boolean) {
        mutableFromHome.value = fromHome
    }

    fun onNextClicked(referer: String) {
        viewModelScope.launch {
            // Applies the locale and persists the same value before any navigation event is sent.
            LocaleHelper.updateLocale(App.app, mutableLanguage.value)
            safeStore.putString(PreferenceManager.selectedLanguageKey, mutableLanguage.value)
            // Opening from home returns to home. Otherwise the first-run flow continues to promo
            // info with the referer, which may be empty.
            if(fromHome.value) {
                sendEvent(UiEvent.ToHome)
                return@launch
            }
            sendEvent(UiEvent.ToPromoInfo(referer))
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            sendEvent(UiEvent.ToBack)
        }
    }

}
