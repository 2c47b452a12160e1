package com.welnora.mcc.ui.feature.recharge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.welnora.mcc.R
import com.welnora.mcc.databinding.ActivityNameUpiIdBinding
import com.welnora.mcc.ui.helper.LocaleHelper

/** Extra of [NameUpiIdActivity]: the UPI link read from the payment QR code. */
const val USER_UPI_ID = "userUpiId"

/**
 * Shows the payee name and UPI id of a scanned UPI link and pays it with a UPI app. The UPI app's
 * result ("response") is handed back to the caller unchanged.
 */
class NameUpiIdActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNameUpiIdBinding

    private val upiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameUpiIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val upiId = intent.getStringExtra(USER_UPI_ID).orEmpty()
        // A bare UPI id becomes a pay link to that id
        val upiLink = Uri.parse(if (upiId.startsWith("upi:", ignoreCase = true)) upiId else "upi://pay?pa=$upiId").normalizeScheme()
        binding.txtName.text = upiLink.getQueryParameter("pn").orEmpty()
        binding.txtCode.text = upiLink.getQueryParameter("pa").orEmpty()

        binding.icBack.setOnClickListener { finish() }
        binding.btnPay.setOnClickListener {
            val upiIntent = Intent(Intent.ACTION_VIEW, upiLink)
            if (upiIntent.resolveActivity(packageManager) != null) {
                upiLauncher.launch(Intent.createChooser(upiIntent, "Pay with"))
            } else {
                Toast.makeText(this, R.string.no_upi_app_found_on_your_device, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
