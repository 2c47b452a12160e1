/*
 * Hosts the app review form. It inflates the layout, fills the list with an AppReviewAdapter and
 * wires the submit button to a RatingSubmitListener, which reads the adapter's answers and hands
 * them to viewModel.
 */
package com.welnora.mcc.ui.feature.rating

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.databinding.ActivityAppReviewBinding
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppReviewActivity : Hilt_AppReviewActivity(){

    private lateinit var binding: ActivityAppReviewBinding
    val viewModel by viewModels<AppRatingViewModel>()

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the saved language before the activity reads any resources,
        // so its strings come out in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    fun back(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observeUiEvents(viewModel) { }
        binding.recyclerViewReview.layoutManager = LinearLayoutManager(this)
        val adapter = AppReviewAdapter()
        binding.recyclerViewReview.adapter = adapter
        binding.button3.setOnClickListener(RatingSubmitListener(adapter, this))
    }
}
