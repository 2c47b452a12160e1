/*
 * Shows a bottom sheet that lists promotion coupons and reports the one the user picks.
 * newInstance stores the list as a JSON string in the fragment arguments, and onCreate decodes it
 * back into coupons. onCreateView then either fills a RecyclerView through AvailableCouponAdapter
 * or shows the empty text. A pick calls onCouponSelected and then dismisses the sheet, so callers
 * should set that callback before the sheet is shown.
 */
package com.welnora.mcc.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnora.mcc.R
import com.welnora.mcc.data.remote.domain.PromotionCode
import com.welnora.mcc.databinding.AllCouponsDialogLayoutBinding
import com.welnora.mcc.ui.feature.recharge.AvailableCouponAdapter

class AllCouponsDialog : BottomSheetDialogFragment() {
  private lateinit var binding: AllCouponsDialogLayoutBinding

  // Data passed to the dialog
  private var coupons: List<PromotionCode> = emptyList()
  // Callback for selected coupon
  var onCouponSelected: ((PromotionCode) -> Unit)? = null

  override fun getTheme(): Int {
    return R.style.BSDTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val couponsJson = arguments?.getString(KEY_COUPONS)
    coupons = runCatching {
      // Missing or blank arguments, or JSON that Gson cannot parse, all yield an empty list rather
      // than an exception, and that leads to the empty-state text.
      if (couponsJson.isNullOrBlank()) emptyList()
      else Gson().fromJson<List<PromotionCode>>(couponsJson, object : TypeToken<List<PromotionCode>>() {}.type)
    }.getOrDefault(emptyList())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = AllCouponsDialogLayoutBinding.inflate(inflater, container, false)

    // Populate coupons list
    if(coupons.isNotEmpty()) {
      binding.txtNoPlans.visibility = View.GONE
      AvailableCouponAdapter().apply couponAdapter@{
        // Inside apply, the bare name coupons would resolve to the adapter's own property, so the
        // dialog's list is named explicitly.
        coupons = this@AllCouponsDialog.coupons
        binding.rvCoupons.apply {
          layoutManager = LinearLayoutManager(requireActivity())
          // Here this would be the RecyclerView, so the label points back to the adapter.
          adapter = this@couponAdapter
        }
        setOnCouponSelectedCallback { coupon ->
          onCouponSelected?.invoke(coupon)
          dismiss()
        }
      }
    }else{
      binding.txtNoPlans.visibility = View.VISIBLE
    }


    // Close button
    binding.btnClose.setOnClickListener {
      dismiss()
    }

    return binding.root
  }


  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
  }



  // Companion object to create dialog instance with arguments
  companion object {
    private const val KEY_COUPONS = "key_coupons"

    fun newInstance(
      coupons: List<PromotionCode>,
    ): AllCouponsDialog {
      val fragment = AllCouponsDialog()
      val args = Bundle().apply {
        // The list is stored as JSON text rather than as parcelables, and onCreate parses it back
        // with a TypeToken for List<PromotionCode>.
        putString(KEY_COUPONS, Gson().toJson(coupons, List::class.java) ?: "")
      }
      fragment.arguments = args
      return fragment
    }
  }
}
