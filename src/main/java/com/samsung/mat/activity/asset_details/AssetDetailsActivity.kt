/*
 * Hosts the asset-details navigation graph on a screen with a toolbar, and passes the launching
 * intent's extras to the graph's start destination as its arguments. A result code and intent
 * stored through setActivityResult are kept until finish, which reports them to the caller, so
 * fragments can set the outcome at any time before the screen closes.
 */
package com.samsung.mat.activity.asset_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.databinding.ActivityAssetDetailsBinding
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.utils.CommUtils

class AssetDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAssetDetailsBinding
    private lateinit var navController: NavController

    /**
     * Starts at 0, which is the value of Activity.RESULT_CANCELED, so closing without calling
     * setActivityResult reports cancellation.
     */
    var resultCode = 0
    var resultData: Intent? = null
    fun setActivityResult(resultCd: Int, data: Intent?) {
        CommUtils.log("ksh", javaClass.name + " >>>> setActivityResult")
        this.resultCode = resultCd
        this.resultData = data
    }

    /**
     * Closing through the toolbar back icon also comes through here, so the stored result and data
     * are applied just before the activity ends.
     */
    override fun finish() {
        CommUtils.log("ksh", javaClass.name + " >>>> finish>>" + resultCode + ">>")
        setResult(resultCode, resultData)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAssetDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_asset_details) as NavHostFragment
        navController = navHostFragment.findNavController()

        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setupActionBarWithNavController(navController)

        // The graph is set here with intent.extras so that AssetDetailsFragmentArgs.fromBundle can
        // find the asset and quick-scan keys that getBundle wrote.
        navController.setGraph(R.navigation.asset_details_navigation, intent.extras)

        binding.includeToolbar.backIv.setOnClickListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }


    override fun onClick(v: View) {
        when(v.id) {
            binding.includeToolbar.backIv.id -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * The keys must match the ones AssetDetailsFragmentArgs reads. A null asset is stored as
         * it is, but fromBundle later rejects it with IllegalArgumentException.
         */
        fun getBundle(parcelable: AssetInfo?, quickScan: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("asset_info__parcelable", parcelable)
            bundle.putBoolean("is_quick_scan", quickScan)
            return bundle
        }
    }
}
