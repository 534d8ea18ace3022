/*
 * Shows a paged list of assets for the selected audit, filtered by status toggle buttons, a
 * category choice and a scannable/non-scannable pair, and lets the user approve everything
 * matching those filters in one request. Initial data from the shared MainViewModel seeds the
 * filters, and initViews then wires the status buttons and starts the first load. Every load goes
 * through assetListReload, which resets the paging state before calling getBulkApprovalList. The
 * scroll listener then fetches later pages using the last serial number as a cursor. The confirm
 * button sends the same filters to bulkApprovalConfirm and reloads the list once the server
 * reports success.
 */
package com.samsung.mat.fragment.slide

import android.animation.AnimatorSet
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.activity.asset_details.AssetDetailsActivity
import com.samsung.mat.activity.asset_details.AssetDetailsFragment
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.activity.main.MainViewModel
import com.samsung.mat.adapter.AssetListRecyclerAdapter
import com.samsung.mat.adapter.AssetListSectionAdapter
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.databinding.FragmentBulkApprovalBinding
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.Category
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.AssetListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the filter state shared by the view-model observer, the toggle controls and the two
 * network calls. Most view access uses binding!!, so it relies on binding being set between
 * onCreateView and onDestroy.
 */
class BulkApprovalFragment : BaseFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()
    
    /**
     * Set in onCreateView and set back to null in onDestroy; network callbacks use either isAdded
     * or safe calls before touching it.
     */
    var binding: FragmentBulkApprovalBinding? = null
    /**
     * Re-read from SharedPref each time the observer fires; decides whether the scannable toggles
     * are enabled and what is sent when no category is chosen.
     */
    var categoryType = ""
    /**
     * Status code from the initial data, replaced by "required" when empty; picks which status
     * button starts checked.
     */
    private var state = ""
    /**
     * Comma-separated category codes, empty when no category filter is chosen; for example "a,b,c"
     * is shown as "3 categories".
     */
    private var category = ""
    /**
     * Read only in initViews, where it decides which scannable toggle is clicked first.
     */
    private var scannableFlag = true
    private var seeAll = true

    private var set: AnimatorSet? = null
    /**
     * Rebuilt on each initViews call and read by selectedAssetStatusCodes to build the state
     * parameter.
     */
    private var statusButtons: ArrayList<ToggleButton>? = null
    private var categories: List<Category>? = null
    private var mainActivity: MainActivity? = null

    /**
     * True only when the last reply held more than QTY_PER_PAGE_OF_LIST items; while false,
     * onLoadMore requests nothing.
     */
    var isMoreData = false
    var adapter: AssetListRecyclerAdapter? = null
    var assetInfoArrayList: ArrayList<AssetInfo> = arrayListOf()
    
    // Scannable filter - default select both
    private var isScannableSelected = true
    /**
     * Both flags true, or both false, send no scannable parameter; exactly one true sends "Y" or
     * "N".
     */
    private var isNonScannableSelected = true

    // Rest parameter
    var lastSerialNo = ""

    /**
     * Inflates the layout and keeps the binding that every other method reads.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBulkApprovalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Only the listeners are set here; the first load waits for the observer in setObservers to
     * deliver initial data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommUtils.log("ksh", "BulkApprovalFragment onViewCreated >> ${scannableFlag} >> ${seeAll}")
        setListeners()
        setObservers()
    }

    /**
     * Copies the view model's initial data into the filter fields, then builds the adapter if
     * needed and reloads through initViews.
     */
    private fun setObservers() {
        mainViewModel.getInitialData().observe(viewLifecycleOwner) { initialDataModel ->
            categoryType = SharedPref.getCategoryType()
            seeAll = initialDataModel.seeAll
            category = initialDataModel.category
            state = initialDataModel.state
            if (state.isEmpty()) {
                state = "required"
            }
            scannableFlag = initialDataModel.scannableFlag
            // The observer can fire more than once. The adapter and scroll listener are attached
            // once to each new view, while initViews runs and reloads every time.
            if (binding!!.rvAssetList.adapter == null) {
                setAdapter()
            }
            initViews()
        }
    }

    /**
     * Each filter control changes one field and ends in assetListReload, so the list always
     * matches the current filters.
     */
    private fun setListeners() {
        binding!!.quickScan.setOnClickListener {
            startQuickScan()
        }
        
        UIUtils.checkAuditVisibility(SharedPref.getCategoryType(), binding!!.quickScan)

        binding!!.tvCategory.setOnClickListener {
            showDropDownMenu()
        }

        binding!!.tvScan.setOnClickListener {
            // Flips the flag first, so setScannable paints and queries with the new value.
            isScannableSelected = !isScannableSelected
            setScannable()
        }

        binding!!.tvNonScan.setOnClickListener {
            isNonScannableSelected = !isNonScannableSelected
            setNonScannable()
        }

        binding!!.swiperefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once; the progress bar shown by
            // requestBulkApprovalList covers the load instead.
            binding!!.swiperefresh.isRefreshing = false
            assetListReload()
        }

        binding!!.btnBulkConfirm.setOnClickListener {
            showBulkConfirmDialog()
        }
    }

    /**
     * Binds status buttons to state codes, fills in the category labels, enables the scannable
     * toggles by category type and starts exactly one load.
     */
    private fun initViews() {
        statusButtons = arrayListOf()
        // statusButtonIds and statusCodes are matched by position, and each button's tag becomes its
        // state code.
        val statusButtonIds = intArrayOf(R.id.tbtn_Required, R.id.tbtn_Completed, R.id.tbtn_Damaged, R.id.tbtn_Support)
        val statusCodes = arrayOf("required", "completed", "damaged", "issued")
        for (i in statusButtonIds.indices) {
            try {
                // The buttons are looked up through the activity's view tree, not the binding; a
                // failed lookup is rethrown as a RuntimeException.
                statusButtons!!.add(i, requireActivity().findViewById(statusButtonIds[i]))
                statusButtons!![i].setTag(R.string.txt_state, statusCodes[i])
                // Only the button whose tag equals the current state starts checked.
                if (this.state.isNotEmpty()) statusButtons!![i].isChecked = statusCodes[i] == this.state
                // ToggleButton flips its checked state before this listener runs, so if unchecking
                // left no status selected, the button is checked again and at least one status is
                // always sent.
                statusButtons!![i].setOnClickListener { v: View ->
                    if (TextUtils.isEmpty(this.selectedAssetStatusCodes)) {
                        (v as ToggleButton).isChecked = true
                    }
                    assetListReload()
                }
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        // With no category in the initial data, the stored selected category code is used if there
        // is one.
        if (category.isEmpty()) {
            val selectedCode = SharedPref.getCategorySelectedCode()
            if (selectedCode.isNotEmpty()) {
                category = selectedCode
            }
        }

        if (category.isEmpty()) {
            binding!!.tvCategory.text = getString(R.string.inventory_category)
            binding!!.tvCategoryTitle.text = getString(R.string.inventory_category)
        } else {
            // The count comes from splitting on commas, so "x,y" shows "2 categories".
            val categoryCodes: Array<String> = category.split(",").toTypedArray()
            binding!!.tvCategory.text = "${categoryCodes.size} categories"
            binding!!.tvCategoryTitle.text = "${categoryCodes.size} categories"
        }

        categories = ArrayList<Category>()
        mainActivity = requireActivity() as MainActivity

        // Only "FA" lets the user change the scannable filter.
        if ("FA" == categoryType) {
            binding!!.tvScan.isEnabled = true
            binding!!.tvNonScan.isEnabled = true
        } else {
            binding!!.tvScan.isEnabled = false
            binding!!.tvNonScan.isEnabled = false
        }

        // With both flags at their default true, clicking tvNonScan turns non-scannable off and
        // setNonScannable reloads, so "PS" loads with scannable "Y". On later firings the flag is
        // already false and the list simply reloads.
        if ("PS" == categoryType) {
            if (isNonScannableSelected) {
                binding!!.tvNonScan.performClick()
            } else {
                assetListReload()
            }
        } else {
            // When seeAll is false and state is empty, one toggle is clicked to narrow the list:
            // scannableFlag true turns non-scannable off and sends "Y", otherwise scannable is
            // turned off and "N" is sent.
            if (!seeAll && state.isEmpty()) {
                if (scannableFlag) {
                    binding!!.tvNonScan.performClick()
                } else {
                    binding!!.tvScan.performClick()
                }
            } else {
                assetListReload()
            }
        }
    }

    /**
     * Marks the third bottom-navigation item as checked, and reloads only if a list was already
     * loaded; the first load is left to the observer.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.navView.menu.getItem(2).isChecked = true

        if (assetInfoArrayList.isNotEmpty()) {
            assetListReload()
        }
        CommUtils.log("ksh", this.javaClass.name + " : onResume")
    }

    /**
     * Clearing first makes the request start from the first page with an empty cursor.
     */
    fun assetListReload() {
        clearList()
        requestBulkApprovalList()
    }

    /**
     * Resets the cursor, the more-data flag, the loaded items and the scroll listener's own paging
     * state together.
     */
    fun clearList() {
        isMoreData = false
        lastSerialNo = ""
        assetInfoArrayList.clear()
        endlessRecyclerOnScrollListener.clear()
    }

    /**
     * Called by the scroll listener as the user nears the end; the next page continues from
     * lastSerialNo.
     */
    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(current_page: Int) {
            if (!isMoreData) return

            CommUtils.log("ksh", "BulkApproval AssetList Request Page : $current_page")
            requestBulkApprovalList()
        }
    }

    /**
     * Builds the query from the current filters and cursor, appends the reply to
     * assetInfoArrayList and updates the confirm button.
     */
    fun requestBulkApprovalList() {
        // An empty category sends "00000000" for "FA" and no category for any other type.
        var categoryToUse = if (category.isEmpty()) {
            if (categoryType == "FA") "00000000" else null
        } else {
            category
        }
        var scannableToUse: String? = null
        if (isScannableSelected && !isNonScannableSelected) {
            scannableToUse = "Y"
        } else if (isNonScannableSelected && !isScannableSelected) {
            scannableToUse = "N"
        }
        val auditID = SharedPref.getSelectedAuditID()
        // One item more than a page is requested to detect another page: with QTY_PER_PAGE_OF_LIST
        // at 20, a reply of 21 items sets isMoreData.
        val call = RetrofitHelper.API?.getBulkApprovalList(
            if (lastSerialNo.isNotEmpty()) lastSerialNo else null,
            AppConf.QTY_PER_PAGE_OF_LIST + 1,
            auditID,
            categoryType, // category_type
            selectedAssetStatusCodes, // state
            categoryToUse,
            scannableToUse // scannable: 'Y' or 'N'
        )

        binding!!.progressBarInclude.progressBar.visibility = View.VISIBLE

        // Retrofit on Android delivers these callbacks on the main thread, so views can be updated
        // directly.
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                // A reply that arrives after the screen was closed has nothing left to show it.
                if (!isAdded) return
                binding!!.progressBarInclude.progressBar.visibility = View.GONE
                val commResponse = response.body()
                Log.d("BulkApproval", "Raw response: " + commResponse.toString())
                // A successful body is passed to RestTask2, which reports through one of the three
                // callbacks below.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonObject: JsonElement?) {
                            binding?.progressBarInclude?.progressBar?.visibility = View.GONE
                            val gson = GsonBuilder().create()
                            val assetListResponse = gson.fromJson(jsonObject, AssetListResponse::class.java)

                            // An empty cursor marks a first page, so any items from an earlier
                            // load are dropped before the new ones are added.
                            if (lastSerialNo.isEmpty()) {
                                assetInfoArrayList.clear()
                            }

                            val arr: List<AssetInfo?>? = assetListResponse?.assetList
                            // A null or empty reply ends the paging. On a first page the list was
                            // emptied above and the confirm button is disabled through
                            // updateConfirmButtonState.
                            if (arr.isNullOrEmpty()) {
                                isMoreData = false
                                adapter?.setList(categoryType, assetInfoArrayList)
                                updateConfirmButtonState()
                                return
                            }

                            val arrayList = assetListResponse?.assetList
                            // Only a reply larger than a page size allows another onLoadMore
                            // request.
                            isMoreData = arrayList != null && arrayList.size > AppConf.QTY_PER_PAGE_OF_LIST

                            arrayList?.let {
                                if (it.isNotEmpty()) {
                                    // The cursor becomes the serial number of the last received
                                    // item; a null serial resets it to empty, so the next reply is
                                    // treated as a first page.
                                    lastSerialNo = it.last().SERIAL_NO ?: ""
                                    assetInfoArrayList.addAll(it)
                                    adapter?.setList(categoryType, assetInfoArrayList)
                                    updateConfirmButtonState()
                                }
                            }
                        }

                        override fun onError(serverError: CommResponse) {
                            // Status "out" goes to the logout dialog instead of a plain message.
                            if ("out" == serverError.STATUS) {
                                DialogUtils.showDialogLogoutInterface(requireActivity(), binding?.progressBarInclude?.progressBar, serverError.TITLE, serverError.MESSAGE)
                            } else {
                                showDialog(serverError.TITLE, serverError.MESSAGE)
                            }
                        }

                        override fun onFailure(code: Int, error: String?) {
                            showDialog("Error", "$error:$code")
                        }
                    })
                } else {
                    // Shows the raw error body when the server sent one.
                    if (response.errorBody() != null) {
                        showDialog("Error", response.errorBody()?.string().toString())
                    } else {
                        showDialog("Connection Error", response.errorBody()?.string().toString())
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                if (!isAdded) return
                binding!!.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Joins the tags of checked buttons in button order, for example Required and Damaged checked
     * gives "required,damaged"; no checked buttons or no buttons gives "".
     */
    private val selectedAssetStatusCodes: String
        get() {
            val codes = mutableListOf<String>()
            statusButtons?.forEach { btn ->
                if (btn.isChecked) {
                    val tag = btn.getTag(R.string.txt_state) as String
                    codes.add(tag)
                }
            }
            return TextUtils.join(",", codes)
        }

    /**
     * The popup passes back the new category string, which replaces the filter before the list
     * reloads.
     */
    private fun showDropDownMenu() {
        CategoryPopup(requireActivity(), binding!!.tvCategory, binding!!.tvCategoryTitle) {
            category = it
            assetListReload()
        }.show(binding!!.tvCategory)
    }

    /**
     * Selected uses white text, the selector background and a white underline; unselected swaps to
     * primary colour. Either way the list reloads.
     */
    private fun setScannable() {
        if (isScannableSelected) {
            binding!!.tvScan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding!!.tvScan.setBackgroundResource(R.drawable.selector_inventory_scan_txt)
            binding!!.vScan.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding!!.tvScan.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            binding!!.tvScan.setBackgroundResource(R.color.white)
            binding!!.vScan.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        assetListReload()
    }

    private fun setNonScannable() {
        if (isNonScannableSelected) {
            binding!!.tvNonScan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding!!.tvNonScan.setBackgroundResource(R.drawable.selector_inventory_scan_txt)
            binding!!.vNonScan.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding!!.tvNonScan.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            binding!!.tvNonScan.setBackgroundResource(R.color.white)
            binding!!.vNonScan.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        assetListReload()
    }

    /**
     * Uses one layout manager for both the RecyclerView and the scroll listener, so page detection
     * reads the same positions the list shows.
     */
    private fun setAdapter() {
        val mLinearLayoutManager = LinearLayoutManager(requireActivity())
        binding!!.rvAssetList.layoutManager = mLinearLayoutManager

        endlessRecyclerOnScrollListener.setLinearLayoutManager(mLinearLayoutManager)
        binding!!.rvAssetList.addOnScrollListener(endlessRecyclerOnScrollListener)
        binding!!.rvAssetList.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))

        adapter = AssetListRecyclerAdapter(categoryType, assetInfoArrayList, object : AssetListSectionAdapter.ItemClickListener {
            override fun onItemClick(viewId: Int, item: Any?) {
                if (item != null) {
                    // Only non-null items open the details screen.
                    moveAssetDetailView(requireActivity(), item as AssetInfo)
                }
            }
            
            override fun onOptionButtonClick(viewId: Int, view: View, item: Any?) {
                // Handle option button click if needed
            }
            
            override fun seeAll(category: String) {
                // Handle see all if needed
            }
        })
        binding!!.rvAssetList.adapter = adapter
    }

    /**
     * Opens the code scanner in quick-scan mode.
     */
    private fun startQuickScan() {
        val starter = Intent(requireActivity(), CodeScannerActivity::class.java)
        starter.putExtra(AppConst.IS_QUICK_SCAN, true)
        startActivity(starter)
    }

    /**
     * Started from the activity, so the result for BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL comes
     * back to the activity, not this fragment.
     */
    private fun moveAssetDetailView(activity: Activity, assetInfo: AssetInfo) {
        val i = Intent(activity, AssetDetailsActivity::class.java)
        i.putExtra("fragment_class_name", AssetDetailsFragment::class.java.name)
        i.putExtras(AssetDetailsFragment.getBundle(assetInfo, false))
        activity.startActivityForResult(i, MainActivity.BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL)
    }

    /**
     * The count shown covers only the pages loaded so far, while the confirm request sends the
     * filters, not the loaded list.
     */
    private fun showBulkConfirmDialog() {
        if (assetInfoArrayList.isEmpty()) {
            showDialog("No Assets", "No assets available for bulk approval.")
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle("Bulk Approval Confirmation")
            .setMessage("Are you sure you want to approve all ${assetInfoArrayList.size} assets in the current list?")
            .setPositiveButton("Confirm") { _, _ ->
                performBulkApprovalConfirm()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Derives category and scannable values the same way as requestBulkApprovalList but sends no
     * cursor or page size, so the server applies the approval by filter.
     */
    private fun performBulkApprovalConfirm() {
        var categoryToUse = if (category.isEmpty()) {
            if (categoryType == "FA") "00000000" else null
        } else {
            category
        }

        var scannableToUse: String? = null
        if (isScannableSelected && !isNonScannableSelected) {
            scannableToUse = "Y"
        } else if (isNonScannableSelected && !isScannableSelected) {
            scannableToUse = "N"
        }

        val call = RetrofitHelper.API?.bulkApprovalConfirm(
            SharedPref.getSelectedAuditID(),
            categoryType,
            selectedAssetStatusCodes, // state
            categoryToUse,
            scannableToUse
        )

        // Show loading
        binding?.progressBarInclude?.progressBar?.visibility = View.VISIBLE
        // The button stays disabled while the request runs, so it cannot be sent twice; both
        // callbacks enable it again.
        binding?.btnBulkConfirm?.isEnabled = false

        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                binding?.progressBarInclude?.progressBar?.visibility = View.GONE
                binding?.btnBulkConfirm?.isEnabled = true

                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonObject: JsonElement?) {
                            // Shows the result, then reloads from the first page so approved
                            // assets reflect their new state.
                            showDialog("Success", "Bulk approval completed successfully!")
                            // Refresh the list after successful approval
                            assetListReload()
                        }

                        override fun onError(serverError: CommResponse) {
                            if ("out" == serverError.STATUS) {
                                DialogUtils.showDialogLogoutInterface(requireActivity(), binding?.progressBarInclude?.progressBar, serverError.TITLE, serverError.MESSAGE)
                            } else {
                                showDialog(serverError.TITLE, serverError.MESSAGE)
                            }
                        }

                        override fun onFailure(code: Int, error: String?) {
                            showDialog("Error", "Bulk approval failed: $error")
                        }
                    })
                } else {
                    showDialog("Error", "Failed to process bulk approval request")
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                binding?.progressBarInclude?.progressBar?.visibility = View.GONE
                binding?.btnBulkConfirm?.isEnabled = true
                showDialog("Connection Error", "Check your connectivity and try again")
            }
        })
    }

    /**
     * The confirm button is disabled and half transparent whenever no assets are loaded.
     */
    private fun updateConfirmButtonState() {
        val hasAssets = assetInfoArrayList.isNotEmpty()
        binding?.btnBulkConfirm?.isEnabled = hasAssets
        binding?.btnBulkConfirm?.alpha = if (hasAssets) 1.0f else 0.5f
    }

    /**
     * Drops the binding reference when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
