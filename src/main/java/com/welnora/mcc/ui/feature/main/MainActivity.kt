/*
 * Runs the start screen: it shows the layout, starts collecting two view-model flows, then asks
 * the view model to load the referrer and app settings. Each boolean from updateEvents picks the
 * next step. True starts an in-app update through the shared launcher. False fetches the profile
 * when safeStore reports a login, and otherwise launches main. The events flow reacts only to
 * ToLanguage. Every resume checks the update info again, so an update that finished downloading
 * gets completed.
 */
package com.welnora.mcc.ui.feature.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welnora.mcc.databinding.ActivityGetStartedBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityGetStartedBinding

    /**
     * The launcher is registered as a field so that registration happens before the activity
     * starts, as the result API requires. Both startUpdate and completeUpdate use it, and its
     * empty callback drops the result.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    /**
     * Wrapping before super makes the LocaleHelper context the base that this activity's resources
     * resolve through.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityGetStartedBinding.inflate(layoutInflater)
        setContentView(binding.root)


        observeUiEvents(viewModel) {}

        LifecycleHelper.collectFlow(this, viewModel.updateEvents) { updateAvailable ->

            if (updateAvailable) {

                viewModel.startUpdate(launcher, this)

            } else {

                if (viewModel.safeStore.isLoggedIn()) viewModel.fetchProfile()
                else viewModel.launchMain()

            }

        }

        LifecycleHelper.collectFlow(this, viewModel.events) { event ->

            when (event) {
                // This is the only event that shows elasticLayout4, whose click opens the language screen.
                UiEvent.ToLanguage -> binding.elasticLayout4.visibility = View.VISIBLE
                else -> Unit
            }

        }


        viewModel.loadReferrer()

        viewModel.fetchAppSettings()

        binding.elasticLayout4.setOnClickListener(ActivityClickListener(this, 2))

        // An enabled callback with an empty body consumes every back press, so back never closes
        // this screen.
        onBackPressedDispatcher.addCallback { }
    }

    override fun onResume() {
        super.onResume()

        // handles case where update was downloaded
        // but user returned to app
        viewModel.appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { info ->

                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.installStatus() == InstallStatus.DOWNLOADED
                ) {
                    viewModel.completeUpdate(launcher, this)
                }

            }

    }

}
