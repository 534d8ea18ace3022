/*
 * Shows a scan screen built with view binding: onCreate inflates the layout, sets it as content
 * and installs its toolbar as the action bar. The title is hidden and the toolbar's back icon
 * finishes the activity, which returns control to whichever screen started it.
 */
package com.samsung.mat.activity

import android.os.Bundle
import android.view.View
import com.samsung.mat.R
import com.samsung.mat.databinding.ActivityQrcodeScannerBinding

class CodeScannerActivity : BaseActivity() {
    private lateinit var binding: ActivityQrcodeScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is lateinit, so it must be assigned here before setContentView and before
        // any access to binding.toolbar, or those accesses throw.
        binding = ActivityQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationIcon(R.drawable.icon_header_back)
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Close the activity
                finish()
            }

        })
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
