/*
 * Handles the buttons of the app review dialog, choosing the behaviour from the `type` given at
 * construction. Types 0 and 1 only close the dialog. Any other type reads the star rating. A high
 * rating is saved, then the user is sent to the store listing and a flag is set in safeStore. A
 * lower rating opens AppReviewActivity so the user can give feedback there.
 */
package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welnora.mcc.app.core.App
import com.welnora.mcc.app.manager.PreferenceManager
import com.welnora.mcc.ui.dialog.AppReviewDialog
import com.welnora.mcc.ui.feature.rating.AppReviewActivity

class AppReviewClickListener(
    private val dialog: AppReviewDialog,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Types 0 and 1 behave identically.
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }

            else -> {
                val ratingBar = dialog.binding.ratingBar
                val rating = ratingBar.rating
                // Only ratings strictly above 3 go to the store. For example, 3.5 or 4.0 go to the
                // store, while 3.0 goes to the feedback screen.
                if (rating > 3) {
                    dialog.dismiss()
                    // toInt() truncates the rating, so a rating of 3.5 is stored as 3.
                    App.app.safeStore.putInt(
                        PreferenceManager.ratingStarKey,
                        rating.toInt()
                    )
                    // Open the store listing, falling back to the web page when no store app is installed
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=" +
                                        dialog.requireActivity().packageName
                            )
                        )
                        // startActivity throws ActivityNotFoundException when nothing can handle
                        // the market: scheme, which triggers the web fallback.
                        dialog.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +
                                        dialog.requireActivity().packageName
                            )
                        )
                        dialog.startActivity(intent)
                    } finally {
                        // The finally block sets the flag whether the market or the web intent was
                        // used, and even if the fallback also throws.
                        App.app.safeStore.setBooleanFlag()
                    }
                } else {
                    // The "rating" extra carries the truncated star count.
                    dialog.startActivity(
                        Intent(
                            dialog.requireActivity(),
                            AppReviewActivity::class.java
                        ).putExtra(
                            "rating",
                            rating.toInt()
                        )
                    )
                    dialog.dismiss()
                }

            }
        }
    }
}
