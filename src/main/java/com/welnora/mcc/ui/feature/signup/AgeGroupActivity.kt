/*
 * Shows the sign-up age-group picker as a two-column grid filled from AgeGroupViewModel.groups. It
 * either stores the choice in ProfileReqBody.ageGroup and moves on to BioActivity, or, when
 * started with an "ageGroupId" extra, preselects that group and returns the choice to the caller.
 * The groups observer is registered before loadAgeGroups runs, and hasPresetAgeGroup, which that
 * observer sets, decides which path Next takes.
 */
package com.welnora.mcc.ui.feature.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityAgeGroupBinding
import com.welnora.mcc.ui.base.LifecycleHelper
import com.welnora.mcc.ui.base.UiEvent
import com.welnora.mcc.ui.helper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgeGroupActivity : Hilt_AgeGroupActivity() {

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context with whatever LocaleHelper.applySavedLanguage returns, before
        // the activity uses it for resources.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }


    private val viewModel: AgeGroupViewModel by viewModels()
    private lateinit var binding: ActivityAgeGroupBinding

    private var adapter: AgeGroupAdapter? = null
    private var hasPresetAgeGroup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.welnora.mcc.databinding.ActivityAgeGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeUiEvents(viewModel) { }

        // The StateFlow starts with an empty list, which is skipped. Each non-empty emission
        // builds a new adapter, which drops any earlier selection unless edit mode restores it
        // below.
        LifecycleHelper.observe(this, viewModel.groups) { groups ->
            if (groups.isNotEmpty()) {
                adapter = AgeGroupAdapter(ProfileReqBody.gender, groups)
                binding.recyclerViewAgeGroup.layoutManager = GridLayoutManager(this, 2)
                binding.recyclerViewAgeGroup.adapter = adapter

                val editMode = intent.getIntExtra("ageGroupId", -1)
                if (editMode != -1) {
                    adapter?.let {
                        // lastOrNull yields null when no group has that id, and indexOf(null)
                        // returns -1, which leaves nothing selected; for example, ageGroupId 7
                        // with ids 1 to 4 gives -1.
                        it.selectedPosition = it.groupTitle.indexOf(
                            it.groupTitle.lastOrNull { group -> group.first == editMode }
                        )
                        it.notifyDataSetChanged()
                    }
                    binding.txtNxt.text = getString(R.string.save)
                    binding.imgNxt.visibility = View.GONE
                    hasPresetAgeGroup = true
                }
            }
        }

        viewModel.loadAgeGroups()

        binding.btnNext.setOnClickListener {
            // In edit mode Next hands the chosen group back to the caller instead of writing
            // ProfileReqBody.ageGroup.
            if (hasPresetAgeGroup) {
                // Without a selection no result is set, so the caller gets the default
                // RESULT_CANCELED.
                adapter?.takeIf { it.selectedPosition != -1 }?.let {
                    setResult(RESULT_OK, Intent().putExtra("selectedAge", it.groupTitle[it.selectedPosition].first)
                        .putExtra("selectedAgeGroup", it.groupTitle[it.selectedPosition].second))
                }
                finish()
                return@setOnClickListener
            }

            // Before groups arrive, adapter is null and a tap does nothing.
            adapter?.let {
                if (it.selectedPosition != -1) {
                    viewModel.sendEvent(UiEvent.ShowLoading)
                    ProfileReqBody.ageGroup = it.groupTitle[it.selectedPosition].first
                    val intent = Intent(this, BioActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // This also finishes the activities below this one in the task that share its
                    // affinity, so Back cannot return to them.
                    finishAffinity()
                } else {
                    viewModel.sendEvent(UiEvent.ShowError("Please select an Age Group"))
                }
            }
        }

        binding.icBack.setOnClickListener {
            finish()
        }
    }
}
