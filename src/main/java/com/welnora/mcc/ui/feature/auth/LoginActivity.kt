/*
 * Shows the login screen, which offers Google, Facebook and mobile-number sign-in plus a terms
 * link. The Google and Facebook buttons start helper activities through result launchers, and a
 * returned "_token" extra is handed to LoginViewModel. For Facebook, an existing login status or
 * cached access token is tried before FBTokenActivity is opened. onCreate also hides Google for an
 * unsupported-country flag, shows Facebook according to app settings, requests fresh app settings
 * and fetches the Firebase token.
 */
package com.welnora.mcc.ui.feature.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.LoginStatusCallback
import com.facebook.login.LoginManager
import com.welnora.mcc.app.core.SafeStore
import com.welnora.mcc.app.firebase.FirebaseManager
import com.welnora.mcc.databinding.ActivityLoginBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var safeStore: SafeStore

    companion object{
        private const val DEFAULT_CODE = 0
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The empty lambda adds no screen-specific handling on top of observeUiEvents.
        observeUiEvents(viewModel) { }
        binding.loadTermsAndConditions.paintFlags =
            binding.loadTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The string template turns a missing extra into the text "null", so only an explicit
        // country_not_supported flag hides the Google button.
        if("${intent.getStringExtra("_flag")}" == "country_not_supported"){
            binding.loginWithGoogle.visibility = View.GONE
        }

        LifecycleHelper.observe(this, viewModel.facebookSignUpState) { facebookSettings ->
            val enabled = safeStore.getAppSettings()?.enableFacebookSignUp ?: facebookSettings
            binding.loginWthFacebook.visibility = if (enabled) View.VISIBLE else View.GONE
        }

        viewModel.fetchAppSettings()
        lifecycleScope.launch { FirebaseManager.fetchAndSaveToken() }

        binding.loginWithGoogle.setOnClickListener { handleLoginWithGoogle() }
        binding.loginWthFacebook.setOnClickListener { getFbLoginStatus() }
        binding.loginWithMobile.setOnClickListener { handleLoginWithMobile() }
        binding.loadTermsAndConditions.setOnClickListener { handleTermsAndConditions() }
    }


    /**
     * Registered as a property initializer, because Activity Result launchers must be registered
     * before the activity is started.
     */
    val googleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The extra holds the server auth code from GoogleTokenActivity; a failed or cancelled
            // sign-in returns no RESULT_OK, so nothing is sent.
            val idToken = result.data?.getStringExtra("_token")
            idToken?.let {
                viewModel.googleLogin(it)
            }
        }
    }

    private fun AppCompatActivity.safeLaunchGoogle(launcher: ActivityResultLauncher<Intent>) {
        // Skips the launch when the activity is finishing or destroyed, so the click then does
        // nothing.
        if (!isFinishing && !isDestroyed) {
            launcher.launch(Intent(this, GoogleTokenActivity::class.java))
        }
    }

    private fun handleLoginWithGoogle() = this@LoginActivity.safeLaunchGoogle(googleLauncher)

    private val facebookLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val idToken = result.data?.getStringExtra("_token")
            idToken?.let {
                viewModel.facebookLogin(it)
            }
        }
    }

    private fun AppCompatActivity.safeLaunchFacebook(launcher: ActivityResultLauncher<Intent>) {
        if (!isFinishing && !isDestroyed) {
            val intent = Intent(this, FBTokenActivity::class.java)
            // Uses the same guard as Google, and the launch plays a scene transition animation.
            launcher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this))
        }
    }

    fun getFbLoginStatus(){
        // A token recovered from the login status goes straight to facebookLogin. FBTokenActivity
        // is launched only when neither the status lookup nor the cached AccessToken gives a
        // token.
        LoginManager.getInstance().retrieveLoginStatus(this, object : LoginStatusCallback {
            override fun onCompleted(accessToken: AccessToken) {
                viewModel.facebookLogin(accessToken.token)
            }

            override fun onFailure() {
                val loadedToken = AccessToken.getCurrentAccessToken()

                if (loadedToken == null) {
                    this@LoginActivity.safeLaunchFacebook(facebookLauncher)
                } else {
                    val loadedToken = AccessToken.getCurrentAccessToken()
                    loadedToken?.let {
                        viewModel.run {
                            facebookLogin(
                                it.token
                            )
                        }
                    }
                }
            }

            // Errors take the same path as a failed lookup, so the cached token or the login
            // activity is still tried.
            override fun onError(exception: Exception) {
                onFailure()
            }
        })
    }

    private fun handleLoginWithMobile() {
        startActivity(Intent(this@LoginActivity, MobileNumberActivity::class.java))
    }

    private fun handleTermsAndConditions() {
        val url = "https://app.sample-site.example/termAndCondition"
        // Opens the terms page in an external viewer. If no activity resolves, a second attempt
        // with CATEGORY_BROWSABLE is made, and a missing handler is caught rather than crashing.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // Check if the device has an app to handle the intent
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val webIntent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            try {
                startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device can open the link; the user stays on this screen.
            }
        }
    }

}
