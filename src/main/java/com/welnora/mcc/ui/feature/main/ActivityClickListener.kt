/*
 * Handles a view click according to an integer kind fixed at construction. Kinds 0 and 1 forward
 * to the promo screen's view model as next and skip, and any other kind opens the language screen
 * from the main screen. The host activity is cast to the type each kind expects, so a kind that
 * does not match its activity throws ClassCastException on click.
 */
package com.welnora.mcc.ui.feature.main

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.welnora.mcc.ui.base.BaseActivity

class ActivityClickListener(
    private val activity: BaseActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val viewModel = (activity as PromoInfoActivity).promoViewModel
                viewModel.onNextClicked()
            }
            1 -> {
                val viewModel = (activity as PromoInfoActivity).promoViewModel
                viewModel.onSkipClicked()
            }
            else -> {
                val activity = this.activity as MainActivity
                // The "referer" extra from the main screen's launching intent is passed on
                // unchanged, and it may be null.
                val referer = activity.intent.getStringExtra("referer")
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(
                        activity,
                        AppLanguageActivity::class.java
                    ).apply {
                        putExtra("referer", referer)
                    }
                    try {
                        activity.startActivity(
                            intent,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            activity,
                            "Unable to open screen: AppLanguageActivity",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // finishAffinity runs even when the activity was already finishing or the launch
                // failed, so this click always closes the main screen's task.
                activity.finishAffinity()
            }
        }
    }
}
