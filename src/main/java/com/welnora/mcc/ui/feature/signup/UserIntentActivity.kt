/*
 * Lists the fixed intents choices in a single-choice MoodAdapter whose callback writes the tapped
 * item into a shared ref. Next is handled by MultiActionClickListener, which is given kind 1, that
 * ref and this activity. The ref's element stays null until a row is tapped.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityUserIntentBinding
import com.welnora.mcc.ui.base.BaseActivity
import com.welnora.mcc.ui.feature.history.MultiActionClickListener
import com.welnora.mcc.ui.helper.LocaleHelper
import kotlin.jvm.internal.Ref

/**
 * Sign-up step that asks why the user is here; Next stores the choice and opens the gender step.
 */
class UserIntentActivity : BaseActivity() {

    private lateinit var binding: ActivityUserIntentBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserIntentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Next reads the choice through this ref when tapped, so it sees the latest selection.
        val selected = Ref.ObjectRef<MoodItem>()
        binding.moodRecyclerView.layoutManager = LinearLayoutManager(this)
        // The lambda runs whenever the adapter reports a choice, so a later tap replaces the
        // earlier one in the ref.
        binding.moodRecyclerView.adapter = MoodAdapter(intents) { selected.element = it }

        binding.icBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener(MultiActionClickListener(1, selected, this))
    }

    companion object {
        /**
         * List order is row order. Each item pairs a translated label with a fixed English value,
         * so editing a value changes what is stored for the profile, whatever the display
         * language.
         */
        val intents = listOf(
            MoodItem(R.string.mood_just_talk, "Just Talk"),
            MoodItem(R.string.mood_looking_friend, "Looking for a Friend"),
            MoodItem(R.string.mood_fun_time, "Fun Time"),
            MoodItem(R.string.mood_stress_relief, "Stress Relief"),
            MoodItem(R.string.mood_late_night, "Late Night Talk"),
            MoodItem(R.string.mood_play_games, "Play Games")
        )
    }
}
