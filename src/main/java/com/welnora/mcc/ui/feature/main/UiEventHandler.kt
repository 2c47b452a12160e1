/*
 * Handles UI events for one of two screens, chosen by kind. Kind 0 serves the language screen and
 * handles home, back and promo navigation, while any other kind serves the promo screen and
 * handles only login. Each launch first checks that the activity is neither finishing nor
 * destroyed. It then starts the target with a scene transition, and if that throws, it logs the
 * error and shows a toast instead of crashing. Events not matched are ignored.
 */
package com.welnora.mcc.ui.feature.main

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.home.base.HomeActivity

class UiEventHandler(
    private val activity: BaseActivity,
    private val kind: Int
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (kind) {
            0 -> {
                val activity = this.activity as AppLanguageActivity
                when (event) {
                    is UiEvent.ToHome -> {
                        // A finishing or destroyed activity skips the launch, but the
                        // finishAffinity below still runs.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intent = Intent(activity, HomeActivity::class.java)
                            try {
                                activity.startActivity(
                                    intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(
                                    activity,
                                    "Unable to open screen: HomeActivity",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Runs whether or not the home screen started. It closes this activity and
                        // those beneath it in the task, so back from home cannot return here.
                        activity.finishAffinity()
                    }
                    is UiEvent.ToBack -> activity.finish()
                    is UiEvent.ToPromoInfo -> {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val intent = Intent(
                                activity,
                                PromoInfoActivity::class.java
                            ).apply {
                                // The referer carried by the event is forwarded as the same extra
                                // name that ActivityClickListener uses.
                                putExtra("referer", event.referer)
                            }
                            try {
                                activity.startActivity(
                                    intent,
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                                )
                                // finish is reached only after a successful start, so if the
                                // launch throws, the language screen stays open to show the toast.
                                // Unlike ToHome, the activities below it in the task are kept.
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(
                                    activity,
                                    "Unable to open screen: PromoInfoActivity",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val activity = this.activity as PromoInfoActivity
                // On the promo screen, any event other than ToLogin is dropped, as is any event
                // that arrives while the activity is finishing or destroyed.
                if (event is UiEvent.ToLogin && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    try {
                        activity.startActivity(
                            intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                        // The promo screen closes only once login has started, so back from login
                        // does not return to the walkthrough, and a failed launch leaves it in
                        // place.
                        activity.finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            activity,
                            "Unable to open screen: LoginActivity",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
