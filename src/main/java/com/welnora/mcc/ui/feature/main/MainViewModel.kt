/*
 * Holds the repositories, store, referrer helper and update manager used by the MainViewModel
 * extension functions in this package, plus the shared flow on which those functions publish
 * whether a forced update is needed.
 */
package com.welnora.mcc.ui.feature.main

import com.google.android.play.core.appupdate.AppUpdateManager
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.BaseViewModel
import com.welnora.mcc.ui.helper.InstallReferrerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class MainViewModel @Inject constructor(
    internal val commonRepo: CommonRepository,
    internal val userRepo: UserRepository,
    internal val safeStore: SafeStore,
    internal val referrerHelper: InstallReferrerHelper,
    internal val appUpdateManager: AppUpdateManager
) : BaseViewModel() {

    /**
     * With no replay or buffer, a value emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    internal val updateFlow = MutableSharedFlow<Boolean>()
    val updateEvents = updateFlow

}
