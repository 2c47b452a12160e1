/*
 * Shows reward balances (audio, video and room minutes and gift credits) from MyRewardViewModel,
 * with the saved language applied before the context is attached. onCreate inflates the binding,
 * hooks up the base event observer, switches users whose stored flag is false to the
 * request-access layout, subscribes to profile emissions and then starts the load. Each button
 * hands off to MyRewardsClickListener with an index that picks its action.
 */
package com.welnora.mcc.ui.feature.reward

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welnora.mcc.app.core.App
import com.welnora.mcc.databinding.ActivityMyRewardsLayoutBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRewardsActivity : Hilt_MyRewardsActivity() {

    lateinit var  binding : ActivityMyRewardsLayoutBinding
    private val viewModel: MyRewardViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }
    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRewardsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)


        observeUiEvents(viewModel)



        // The !! throws NullPointerException if the flag is null or the app instance or store is
        // missing; internal users keep the layout defaults.
        if(!App.instance?.safeStore?.isInternalUser!!){
            binding.imgDidIt.visibility = View.GONE
            binding.detailsView.visibility = View.GONE
            binding.noDetailsView.visibility = View.VISIBLE
            binding.btnRequestAccess.visibility = View.VISIBLE
        }


        // This is registered before loadProfile because the view model's flow keeps no replay, so
        // earlier emissions would be lost.
        LifecycleHelper.observe(this, viewModel.uiEvents5) { user ->
            binding.txtAudMinutes.text = user.audioCallMinutes.toString()
            binding.txtVidMinutes.text = user.videoCallMinutes.toString()
            binding.txtRoomMinutes.text = user.roomMinutes.toString()
            binding.txtGifts.text = user.giftCredits.toString()
        }

        viewModel.loadProfile()



        // Indexes 0, 1 and 2 match the listener's branches: become-trainer, help, and any other
        // value closes this screen.
        binding.btnRequestAccess.setOnClickListener(MyRewardsClickListener(this, 0))
        binding.btnSupport.setOnClickListener(MyRewardsClickListener(this, 1))
        binding.elasticImageView2.setOnClickListener(MyRewardsClickListener(this, 2))
    }
}
