/*
 * Shows an asset's expected code as a row of bold characters, one per column, and asks the user to
 * retype it into a pin entry view with one cell per character. onCreate reads the AssetInfo from
 * the launching intent, then viewInit picks the expected code and labels, builds the character row
 * once layout gives it a width, and wires the buttons to onClick. Save runs requestConfirm, which
 * checks for empty input, short input and an exact match before opening a ConfirmDialog. The
 * activity closes when that dialog reports a status change, or when cancel or back is tapped.
 */
package com.samsung.mat.activity.code_input

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.activity.asset_details.AssetDetailsActivity
import com.samsung.mat.activity.asset_details.AssetDetailsFragment
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.databinding.ActivityCodeInputBinding
import com.samsung.mat.dialog.ConfirmDialog
import com.samsung.mat.model.AssetInfo

class CodeInputActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCodeInputBinding

    private var assetInfo: AssetInfo? = null
    private lateinit var arrayOfCodes: CharArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the bottom button group by the system bar inset so it stays above the navigation
        // bar; returning the insets unconsumed leaves them available to other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                binding.detailBottomGroup?.setPadding(
                    binding.detailBottomGroup!!.paddingLeft,
                    binding.detailBottomGroup!!.paddingTop,
                    binding.detailBottomGroup!!.paddingRight,
                    systemBars.bottom
                )
            insets
        }

        // API 33 and later use the typed getParcelableExtra overload, and older versions use the
        // untyped one. If the extra is missing, assetInfo stays null and viewInit throws at
        // assetInfo!!.
        assetInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(AppConst.ASSET_INFO, AssetInfo::class.java)
            } else {
                intent.getParcelableExtra(AppConst.ASSET_INFO)
            }

        viewInit()
    }

    private fun viewInit() {
        // When MAPPING_CODE equals DTS_CODE, the expected code is ASSET_NO and the serial and
        // model are shown. Otherwise the expected code is QR_CODE and only the description is
        // shown.
        val codes: String? = if (assetInfo!!.MAPPING_CODE == AppConst.DTS_CODE) {
            binding.text1?.text = assetInfo!!.SERIAL_NO
            binding.text3?.text = assetInfo!!.MODEL
            binding.text3?.visibility = View.VISIBLE
            assetInfo!!.ASSET_NO
        } else {
            binding.text1?.text = assetInfo!!.ASSET_DESC
            binding.text3?.text = ""
            binding.text3?.visibility = View.GONE

            assetInfo!!.QR_CODE
        }

        // arrayOfCodes is the reference both for the on-screen row and for the comparison in
        // requestConfirm; a null code throws here.
        arrayOfCodes = codes!!.toCharArray()

        binding.pinView?.itemCount = arrayOfCodes.size

        // Views have zero width before the first layout, so the row is built in a one-shot layout
        // listener. The listener removes itself at once so later layouts don't add the characters
        // again.
        binding.qrCodeLL.viewTreeObserver.addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.qrCodeLL.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Example: a 600 px row and 8 characters give 75 px per TextView and 56 px per pin
                // cell (75*75/100 with integer division). An empty code gives a size of zero, and
                // this division then throws.
                val textViewW = binding.qrCodeLL.width / arrayOfCodes.size
                for (code in arrayOfCodes) {
                    val textview = TextView(this@CodeInputActivity)
                    textview.width = textViewW
                    textview.text = code.toString()
                    textview.gravity = Gravity.CENTER
                    textview.textSize = 20.0f
                    textview.setTypeface(null, Typeface.BOLD)
                    binding.qrCodeLL.addView(textview)
                }
                binding.pinView!!.setItemWidth(textViewW * 75 / 100)
            }
        })

        binding.includeToolbar.backIv.setOnClickListener(this)
        binding.btnSave?.setOnClickListener(this)
        binding.btnCancel?.setOnClickListener(this)
    }

    fun requestConfirm() {
        val enterQRCodeString: String = binding.pinView?.text.toString()
        if (enterQRCodeString.isEmpty()) {
            showDialog("Alert", "Please Enter Code Manually")
            return
        }

        // Input shorter than the expected code is rejected here; all other input goes on to the
        // exact match below.
        if (enterQRCodeString.length < arrayOfCodes.size) {
            showDialog(getString(R.string.default_error_dlg_title),
                "Insufficient number of digits entered.\n" +
                        "Please, try again.")
            return
        }

        // Compares the trimmed entry with the expected characters joined back together. On a
        // match, the trimmed entry is written into QR_CODE, including for DTS assets whose
        // expected code came from ASSET_NO.
        if (enterQRCodeString.trim() == arrayOfCodes.joinToString("")) {
            assetInfo?.QR_CODE = enterQRCodeString.trim()

            val confirmDialog = ConfirmDialog(this, assetInfo)
            // The dialog's callback closes this screen once the asset status has changed.
            confirmDialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    finish()
                }
            })
            confirmDialog.show()
        } else {
            showDialog(
                getString(R.string.default_error_dlg_title),
                "QRCode/Barcode does not match.\n\n" +
                        "Please, try again.\n\n" +
                        "Report Issue if QRCode/Barcode in system is incorrect."
            )
        }
    }

    /**
     * Opens AssetDetailsActivity with the fragment class name and the bundle from
     * AssetDetailsFragment.getBundle. It then finishes this activity, so pressing back does not
     * return here.
     */
    fun moveAssetDetailView(assetInfo: AssetInfo?) {
        val viewIntent = Intent(this@CodeInputActivity, AssetDetailsActivity::class.java)

        viewIntent.putExtra("fragment_class_name",
            AssetDetailsFragment::class.java.name)

        viewIntent.putExtras(
            AssetDetailsFragment.getBundle(assetInfo, false)
        )

        startActivity(viewIntent)
        finish()
    }

    override fun onClick(v: View) {
        // Save runs the confirmation; cancel and the toolbar back icon both finish without saving.
        when(v.id) {
            binding.btnSave.id -> {
                requestConfirm()
            }
            binding.btnCancel.id -> {
                finish()
            }
            binding.includeToolbar.backIv.id -> {
                finish()
            }

            else -> {}
        }
    }
}
