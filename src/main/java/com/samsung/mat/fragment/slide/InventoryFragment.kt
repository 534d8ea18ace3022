/*
 * Shows the current audit's assets as a paged list, filtered by status toggle buttons, a category
 * selection and scannable/non-scannable tabs, and lets the user act on each row. Each emission of
 * the MainViewModel initial data copies the filters into fields, builds the adapter once, and then
 * initViews binds the status buttons and starts the first load. A load goes through
 * assetListReload, which resets the paging state, then requestAssetList, which appends each page
 * to assetInfoArrayList, the same list given to the adapter. The scroll listener asks for further
 * pages while isMoreData is set, using lastSerialNo as the cursor. Row popups open dialogs whose
 * status-change callbacks reload the list from the first page.
 */
package com.samsung.mat.fragment.slide

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.activity.asset_details.AssetDetailsActivity
import com.samsung.mat.activity.asset_details.AssetDetailsFragment
import com.samsung.mat.activity.code_input.CodeInputActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.activity.main.MainViewModel
import com.samsung.mat.adapter.AssetListRecyclerAdapter
import com.samsung.mat.adapter.AssetListSectionAdapter
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.databinding.FragmentInventoryBinding
import com.samsung.mat.dialog.ConfirmDialog
import com.samsung.mat.dialog.DamagedDialog
import com.samsung.mat.dialog.IssueReportDialog
import com.samsung.mat.dialog.ReturnRequestDialog
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.AssetListResponse
import com.samsung.mat.network.api.CategoryListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InventoryFragment : BaseFragment() {

    /**
     * Set in onCreateView and read by the network callbacks, so a response that arrives after the
     * view is gone still touches this binding.
     */
    lateinit var binding: FragmentInventoryBinding
    /**
     * Created in setAdapter on the first emission for a view. requestAssetList calls it with ?. so
     * a response that arrives earlier only fills the list.
     */
    var adapter: AssetListRecyclerAdapter? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var mActivity: MainActivity
    /**
     * Nullable with an empty default. The observer turns an empty value into "required", so
     * initViews always sees a non-empty code.
     */
    private var state : String?= ""
    private val materialgroup =  ""
    /**
     * Comma-separated category codes. An empty string means all categories, and initViews falls
     * back to the saved selection in SharedPref.
     */
    private var category = ""
    /**
     * Read from SharedPref on each emission. It is sent with every request and decides whether the
     * scan tabs are enabled ("FA") or which tab is forced ("PS").
     */
    var categoryType : String = ""
        private set;

    /**
     * Copied from the initial data. initViews uses it with seeAll to decide which tab click to
     * simulate.
     */
    private var scannableFlag = true
    private var seeAll = true
    private lateinit var set: AnimatorSet
    private var selectIndex = 0
    /**
     * Changed only in place here (clear, addAll, set), so it stays the same list object the
     * adapter was built with.
     */
    var assetInfoArrayList: MutableList<AssetInfo> = ArrayList()

    /**
     * When both flags are true, no scan filter is sent. setScannable and setNonScannable never
     * leave both false.
     */
    private var isScannableSelected = true
    private var isNonScannableSelected = true

    /**
     * Set from the size of each received page. It gates onLoadMore, so scrolling past the end of
     * the last page sends no request.
     */
    var isMoreData = false
    /**
     * SERIAL_NO of the last row received, used as the paging cursor. An empty value means the next
     * request asks for the first page.
     */
    private var lastSerialNo = ""
    private var statusButtons: ArrayList<ToggleButton> = arrayListOf()
    /**
     * The page number given by the listener is only logged. The next page is selected by
     * lastSerialNo, not by current_page.
     */
    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(current_page: Int) {
            if (isMoreData) {
                CommUtils.log("ksh", "AssetList Request Page : $current_page")
                requestAssetList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container.
        binding = FragmentInventoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommUtils.log("ksh", "onViewCreated >> $scannableFlag >>$seeAll")
        // Listeners are set before observers because an emission runs initViews, which may call
        // performClick on a tab. With no listener set yet, that click would do nothing.
        setListeners()

        setObservers()
    }

    private fun setObservers() {
        // Runs on every emission while the view is alive, so filters and views are refreshed each
        // time new initial data arrives.
        mainViewModel.getInitialData().observe(viewLifecycleOwner) {
            categoryType = SharedPref.getCategoryType()
            this.seeAll = it.seeAll
            this.category = it.category
            this.state = it.state
            // Without a requested state, initViews checks only the Required button. The ViewModel
            // value itself keeps its empty state, and initViews relies on that below.
            if(this.state!!.isEmpty()) this.state = "required"

            this.scannableFlag = it.scannableFlag

            // The adapter is built once for each new view and keeps a reference to
            // assetInfoArrayList. Later emissions only refresh the views and the list contents.
            if(binding.recyclerView.adapter == null) setAdapter()
            initViews()
        }
    }
    
    private fun setListeners() {
        binding.quickScan.setOnClickListener { startQuickScan() }

        //checkAuditVisibility
        UIUtils.checkAuditVisibility(SharedPref.getCategoryType(), binding.quickScan)

        binding.tvCategory.setOnClickListener { v: View -> showDropDownMenu(v) }
        binding.tvScan.setOnClickListener(View.OnClickListener {
            isScannableSelected = !isScannableSelected
            setScannable()
        })
        binding.tvNonScan.setOnClickListener(View.OnClickListener {
            isNonScannableSelected = !isNonScannableSelected
            setNonScannable()
        })
        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = false
            assetListReload()
        }
    }

    /**
     * Rebuilds the status-button list on each emission, so selectedAssetStatusCodes always reads
     * the buttons currently in the activity.
     */
    private fun initViews() {
        statusButtons = ArrayList()
        val statusButtonIds = intArrayOf(
            R.id.tbtn_Required,
            R.id.tbtn_Completed,
            R.id.tbtn_Damaged,
            R.id.tbtn_Support
        )
        val statusCodes = arrayOf(
            "required",
            "completed",
            "damaged",
            "issued"
        )

        // Indices 0 to 3 walk the two parallel arrays, so each button id must sit at the same
        // index as its status code.
        for (i in 0..3) {
            try {
                // The toggle buttons are looked up in the activity's view hierarchy, not in this
                // binding. add(i, …) on the fresh list is the same as appending.
                statusButtons.add(i, requireActivity().findViewById(statusButtonIds[i]))
                // The tag stored under R.string.txt_state is the status code that
                // selectedAssetStatusCodes later joins into the request.
                statusButtons[i].setTag(R.string.txt_state, statusCodes[i])

                // Only the button whose code equals state is checked. For example, state "damaged"
                // leaves only Damaged checked, so the request sends "damaged". A code that matches
                // no button leaves all four unchecked.
                if(this.state!!.length > 0) {
                    if(statusCodes[i].equals(this.state)) {
                        statusButtons.get(i).setChecked(true)
                    }
                    else {
                        statusButtons.get(i).setChecked(false)
                    }
                }

                // A ToggleButton flips its checked state before this listener runs. If that flip
                // unchecked the last checked button, it is checked again, so at least one status
                // is always sent.
                statusButtons[i].setOnClickListener(View.OnClickListener { view ->
                    if (TextUtils.isEmpty(selectedAssetStatusCodes)) {
                        (view as ToggleButton).isChecked = true
                    }
                    assetListReload()
                })
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        // With no category from the initial data, the selection saved in SharedPref is used, if
        // any.
        if (category == "") {
            SharedPref.getCategorySelectedCode()?.let {
                category = it
            }
        }

        if (category == "") {
            binding.tvCategory.text = "All categories"
            binding.tvCategoryTitle.text = "All categories"
        } else {
            // Trailing empty items are dropped, so "A,B," counts as 2 categories.
            val categoryCodes: List<String> = category.split(",").dropLastWhile { it.isEmpty() }
            binding.tvCategory.text = "${categoryCodes.size} categories"
            binding.tvCategoryTitle.text = "${categoryCodes.size} categories"
        }


        // Throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = requireActivity() as MainActivity

        // Only the "FA" type lets the user switch between the scannable and non-scannable tabs.
        if(categoryType.equals("FA")){
            binding.tvScan.isEnabled = true
            binding.tvNonScan.isEnabled = true
        }else{
            binding.tvScan.isEnabled = false
            binding.tvNonScan.isEnabled = false
        }

        // For "PS", the first pass clicks the non-scan tab, which turns non-scannable off and
        // reloads with scanyn "Y". Later passes find it already off and just reload.
        if(categoryType.equals("PS")){
            if(isNonScannableSelected) {
                //Non Selected
                binding.tvNonScan.performClick()
            } else {
                assetListReload()
            }
        } else {
            // The check reads the state held in the ViewModel, which is still empty when no state
            // was requested, because only this.state was replaced. The simulated click flips that
            // tab. For example, with both tabs on and scannableFlag true, non-scannable turns off
            // and the list loads with "Y".
            if(!seeAll  && mainViewModel.getInitialData().value!!.state.isEmpty()) {
                if (scannableFlag){
                    binding.tvNonScan.performClick()
                } else {
                    binding.tvScan.performClick()
                }
            } else {
                assetListReload()
            }
        }

    }

    /**
     * Marks the second bottom-navigation item as checked.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).binding.navView.menu.getItem(1).isChecked = true

        // The list is fetched again only when rows are already shown, for example after returning
        // from a detail, scanner or code-input screen. While the first load is still pending, this
        // adds no second request.
        if(assetInfoArrayList.size > 0){
            assetListReload()
        }
        CommUtils.log("ksh", "${javaClass.name} : onResume")
    }

    /**
     * With an asset, replaces the first element that equals it and refreshes the adapter; if none
     * matches, nothing changes. With null, the whole list is fetched again from the first page.
     */
    fun updateAssetInfoAtHomeMenu(assetInfo:AssetInfo?) {
        if(assetInfo != null) {
            for (i in assetInfoArrayList.indices) {
                if (assetInfoArrayList[i] == assetInfo) {
                    assetInfoArrayList[i] = assetInfo
                    adapter!!.notifyDataSetChanged()
                    return
                }
            }
        }
        else {
            assetListReload()
        }
    }

    /**
     * Resets the cursor, the more-data flag, the rows and the scroll listener's own state, so the
     * next request is sent without a cursor.
     */
    fun clearList(){
        isMoreData = false
        lastSerialNo = ""
        assetInfoArrayList.clear()
        endlessRecyclerOnScrollListener.clear()
    }
    fun assetListReload(){
        clearList()
        requestAssetList()
    }

    /**
     * Builds the filters from the current fields and sends one page request. The response appends
     * to the list, or replaces it on a first page.
     */
    fun requestAssetList(){
        var materialgroup: String? = null
        // With no category chosen, "FA" sends the fixed code below and other types send no
        // material group. Otherwise, the comma list is sent as it is.
        if (category == "") {
            if (categoryType == "FA") {
                materialgroup = "00000000"
            }
        } else {
            materialgroup = category
        }

        // "Y" when only scannable is on, "N" when only non-scannable is on, and null when both are
        // on.
        var scanyn: String? = null
        if (isScannableSelected && !isNonScannableSelected) {
            scanyn = "Y"
        } else if (isNonScannableSelected && !isScannableSelected) {
            scanyn = "N"
        }

        // Passes the cursor (null on a first page), one row more than QTY_PER_PAGE_OF_LIST, the
        // saved audit ID, the type, the joined status codes and the two filters. The call is null
        // if RetrofitHelper.API is null, and then nothing is sent and the spinner stays shown.
        val call = RetrofitHelper.API?.getAssetList(
            if(lastSerialNo.isNotEmpty()){ lastSerialNo }else{ null },
            AppConf.QTY_PER_PAGE_OF_LIST + 1,
            SharedPref.getSelectedAuditID(),
            categoryType,
            selectedAssetStatusCodes,
            materialgroup,
            scanyn,
        )
        // Each response path below hides this again.
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(
                call: Call<CommResponse>,
                response: Response<CommResponse>
            ) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                // A successful response with a body goes to RestTask2, which reports through
                // onSuccess, onError or onFailure.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            binding.progressBarInclude.progressBar.visibility = View.GONE
                            val gson = GsonBuilder().create()
                            val assetListResponse: AssetListResponse? =
                                gson.fromJson(jsonElement, AssetListResponse::class.java)
                            // An empty cursor marks this as a first-page answer, so rows still in
                            // the list are dropped before the new ones are added.
                            if (lastSerialNo == "") assetInfoArrayList.clear()
                            if (assetListResponse != null && assetListResponse.assetList != null) {
                                // An empty page stops paging and shows the rows already held.
                                if (assetListResponse.assetList!!.size == 0) {
                                    isMoreData = false
                                    adapter?.setList(categoryType, assetInfoArrayList)
                                } else {
                                    // More pages are expected when the page has at least
                                    // QTY_PER_PAGE_OF_LIST rows. If that value were 20, the
                                    // request asks for 21, and 20 or 21 rows set the flag while 19
                                    // clear it.
                                    isMoreData = assetListResponse.assetList!!.size > (AppConf.QTY_PER_PAGE_OF_LIST - 1)
                                    if (assetListResponse.assetList!!.size > 0) {
                                        val assetInfo: AssetInfo = assetListResponse.assetList!![assetListResponse.assetList!!.size - 1]
                                        // The last row's serial becomes the cursor. A null
                                        // SERIAL_NO leaves it empty, so a following load is sent
                                        // without a cursor and its answer replaces the list.
                                        lastSerialNo = assetInfo.SERIAL_NO?: ""
                                    }
                                    assetInfoArrayList.addAll(assetListResponse.assetList!!)
                                    adapter?.setList(categoryType, assetInfoArrayList)
                                }
                            } else {
                                // A response with no asset list shows an empty list.
                                assetInfoArrayList.clear()
                                adapter?.setList(categoryType, assetInfoArrayList)
                            }
                        }

                        override fun onError(response: CommResponse) {
                            // STATUS "out" goes to the logout dialog helper with the progress bar.
                            // Any other server error shows its own title and message.
                            if("out".equals(response.STATUS)){
                                DialogUtils.showDialogLogoutInterface(requireActivity(), binding.progressBarInclude.progressBar, response.TITLE, response.MESSAGE)
                            }else{
                                showDialog(response.TITLE, response.MESSAGE)
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            showDialog("Error", errorMessage+ ":"+errorCode)
                        }
                    })
                } else {
                    // On an HTTP error, the error body's text is shown.
                    response.errorBody()?.let {
                        showDialog("Error", it.string())
                    }?: run{
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            // Reached when no HTTP response came back at all.
            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }
    /**
     * Wires the adapter to the shared list, row clicks and status changes, then sets up the
     * vertical layout manager, divider and paging listener. Any exception is shown in an alert
     * instead of propagating.
     */
    private fun setAdapter() {
        try {
            adapter = AssetListRecyclerAdapter(categoryType, assetInfoArrayList, object :
                AssetListSectionAdapter.ItemClickListener {
                // Opens AssetDetailsActivity hosting AssetDetailsFragment for the tapped asset,
                // with quickScan false, expecting a result.
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is AssetInfo) {
                        val intent = Intent(requireContext(), AssetDetailsActivity::class.java)
                        intent.putExtra("fragment_class_name", AssetDetailsFragment::class.java.name)
                        intent.putExtras(AssetDetailsFragment.getBundle(data, false))
                        startActivityForResult(intent, MainActivity.BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL)
                    }
                }

                override fun onOptionButtonClick(position: Int, view: View, data: Any?) {
                    if (data is AssetInfo) {
                        // QR_YN "Y" picks the scan popup. Any other value, including null, picks
                        // the non-scan popup.
                        if ("Y" == data.QR_YN) {
                            showDropDownMenu(view, data)
                        } else {
                            showDropDownMenuNon(view, data)
                        }
                    }

                }

                override fun seeAll(mappingCode: String) {

                }
            })

            // Any status change reported by the adapter refreshes the list from the first page.
            adapter!!.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    assetListReload()
                }
            })

            binding.recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = RecyclerView.VERTICAL
            layoutManager.scrollToPosition(0)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))

            // The scroll listener gets the same layout manager the RecyclerView uses before it is
            // attached.
            endlessRecyclerOnScrollListener.setLinearLayoutManager(layoutManager)
            binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * Fetches the category list for the saved audit and current type, and stores it in SharedPref.
     * Errors follow the same dialog paths as requestAssetList.
     */
    private fun requestCategoryList() {
        val call = RetrofitHelper.API?.getCategoryList(SharedPref.getSelectedAuditID(), categoryType)
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(
                call: Call<CommResponse>,
                response: Response<CommResponse>
            ) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val gson = GsonBuilder().create()
                            val categoryListResponse: CategoryListResponse =
                                gson.fromJson(jsonElement, CategoryListResponse::class.java)
                            SharedPref.setCategoryList(categoryListResponse.categoryList)
                        }

                        override fun onError(response: CommResponse) {
                            if("out".equals(response.STATUS)){
                                DialogUtils.showDialogLogoutInterface(requireActivity(), binding.progressBarInclude.progressBar, response.TITLE, response.MESSAGE)
                            }else{
                                showDialog(response.TITLE, response.MESSAGE)
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            showDialog("Error", errorMessage+ ":"+errorCode)
                        }
                    })
                } else {
                    response.errorBody()?.let {
                        showDialog("Error", it.string())
                    }?: run{
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Joins the tags of the checked buttons in button order with commas. For example, Required and
     * Damaged checked give "required,damaged". With no buttons bound yet, the result is "".
     */
    private val selectedAssetStatusCodes: String
        get() {
            var assetStatusCodes = ""
            for (i in statusButtons.indices) {
                if (statusButtons[i].isChecked) {
                    val statuscode = statusButtons[i].getTag(R
                        .string.txt_state).toString()
                    if (TextUtils.isEmpty(assetStatusCodes)) {
                        assetStatusCodes = statuscode
                    } else {
                        assetStatusCodes = "$assetStatusCodes,$statuscode"
                    }
                }
            }
            return assetStatusCodes
        }

    /**
     * Applies the enabled or disabled colors. When scannable is turned off while non-scannable is
     * also off, non-scannable is switched back on through setNonScannable, which does the reload.
     * Either way, exactly one reload happens.
     */
    private fun setScannable() {
        if (isScannableSelected) {
            binding.tvScan.setTextColor(ContextCompat.getColor(requireContext(), R.color.inventory_scan_txt))
            binding.vScan.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_line_bg
                )
            )
            assetListReload()
        } else {
            binding.tvScan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.inventory_scan_txt_dis))
            binding.vScan.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_line_bg_dis
                )
            )
            // Example: only scannable on, user taps it, so both would be off. Non-scannable is
            // turned on, and the list loads with scanyn "N".
            if (!isNonScannableSelected) {
                isNonScannableSelected = !isNonScannableSelected
                setNonScannable()
            } else {
                assetListReload()
            }
        }
    }

    /**
     * Mirror of setScannable. Turning non-scannable off while scannable is off switches scannable
     * back on. The recursion stops because the true branch only reloads.
     */
    private fun setNonScannable() {
        CommUtils.log("ksh", "setNonScannable 22 >> $isNonScannableSelected >>$isScannableSelected")
        if (isNonScannableSelected) {
            binding.tvNonScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_txt
                )
            )
            binding.vNonScan.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_line_bg
                )
            )
            assetListReload()
        } else {
            binding.tvNonScan.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_txt_dis
                )
            )
            binding.vNonScan.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inventory_scan_line_bg_dis
                )
            )
            if (!isScannableSelected) {
                isScannableSelected = !isScannableSelected
                setScannable()
            } else {
                assetListReload()
            }
        }
    }

    /**
     * The category popup gets both category labels. Its callback stores the new comma list and
     * reloads from the first page.
     */
    private fun showDropDownMenu(v: View) {
        CategoryPopup(requireActivity(), binding.tvCategory, binding.tvCategoryTitle) {
            category = it
            assetListReload()
        }.show(v)
    }

    /**
     * Opens AssetDetailsActivity hosting the named fragment with the given extras, and expects a
     * result under requestcode.
     */
    private fun startBackWithActivityForResult(fragmentClassName: String, extras: Bundle, requestcode: Int){
        val intent = Intent(requireActivity(), AssetDetailsActivity::class.java)
        intent.putExtra("fragment_class_name", fragmentClassName)
        intent.putExtras(extras)
        startActivityForResult(intent, requestcode)
    }

    /**
     * Action popup for a scannable row. It is measured first with UNSPECIFIED specs so its width
     * is known before placement.
     */
    private fun showDropDownMenu(v: View, item: AssetInfo){
        val view: View = View.inflate(requireContext(), R.layout.popup_menu_scan_list, null)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val mPopupMenuWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        mPopupMenuWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupMenuWindow.setOutsideTouchable(true)

        mPopupMenuWindow.setOnDismissListener { }
        view.findViewById<View>(R.id.menu_scan).setOnClickListener {


            // The popup stays open when the asset check returns false.
            if(UIUtils.checkQrcodeMessage(item, requireContext())){
                startQuickScan()
                mPopupMenuWindow.dismiss()
            }
        }

        view.findViewById<View>(R.id.menu_manual).setOnClickListener {
            if(UIUtils.checkQrcodeMessage(item, requireContext())){
                // Manual entry opens CodeInputActivity with the asset and IS_QUICK_SCAN false,
                // only after both checks pass. It is started without a result, so onResume's
                // reload refreshes the list afterwards.
                if(UIUtils.checkLengthMessage(item, requireContext())){
                    val intent = Intent(requireContext(), CodeInputActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putParcelable(AppConst.ASSET_INFO, item)
                    mBundle.putBoolean(AppConst.IS_QUICK_SCAN, false)
                    intent.putExtras(mBundle)
                    requireContext().startActivity(intent)
                    mPopupMenuWindow.dismiss()
                }
            }
        }

        view.findViewById<View>(R.id.menu_replace).setOnClickListener {
            reportDamaged(item)
            mPopupMenuWindow.dismiss()
        }

        view.findViewById<View>(R.id.menu_return).setOnClickListener {
            requestReturnRequest(item)

            mPopupMenuWindow.dismiss()
        }

        view.findViewById<View>(R.id.menu_issue).setOnClickListener {
            requestIssueReport(item)

            mPopupMenuWindow.dismiss()
        }

        try{
            val location = IntArray(2)
            v.getLocationInWindow(location)
            // The popup's right edge meets the anchor's left edge. With the anchor at x 900 in the
            // window and a popup 300 wide, it is drawn at x 600, level with the anchor's top.
            mPopupMenuWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - view.measuredWidth, location[1])
        }catch(e:Exception){
            throw RuntimeException(e)
        }
    }

    /**
     * Action popup for a non-scannable row. Here menu_scan opens the confirm dialog instead of the
     * scanner, and there is no manual or replace entry.
     */
    private fun showDropDownMenuNon(v: View, item: AssetInfo){
        val view: View = View.inflate(requireContext(), R.layout.popup_menu_nonscan_list, null)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val mPopupMenuWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        mPopupMenuWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupMenuWindow.setOutsideTouchable(true)

        mPopupMenuWindow.setOnDismissListener { }
        view.findViewById<View>(R.id.menu_scan).setOnClickListener {
            requestConfirm(item)
            mPopupMenuWindow.dismiss()
        }

        view.findViewById<View>(R.id.menu_return).setOnClickListener {
            requestReturnRequest(item)

            mPopupMenuWindow.dismiss()
        }

        view.findViewById<View>(R.id.menu_issue).setOnClickListener {
            requestIssueReport(item)

            mPopupMenuWindow.dismiss()
        }

        val location = IntArray(2)
        try{
            v.getLocationInWindow(location)
            mPopupMenuWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - view.measuredWidth, location[1])
        }catch(e:Exception){
            throw RuntimeException(e)
        }
    }

    /**
     * Shows the damaged dialog for the asset. A reported status change reloads the list, and any
     * exception while creating the dialog is shown in an alert.
     */
    fun reportDamaged(asset: AssetInfo?){
        try {
            val damagedDialog = DamagedDialog(requireContext())
            damagedDialog.setAssetInfo(asset)
            damagedDialog.setAssetStatusChangListener(object :
                OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    assetListReload()
                }

            })
            damagedDialog.show()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }
    /**
     * Same pattern as reportDamaged, using the return-request dialog.
     */
    fun requestReturnRequest(asset: AssetInfo?){
        try {
            val returnRequestDialog = ReturnRequestDialog(requireContext())
            returnRequestDialog.setAssetInfo(asset)
            returnRequestDialog.setAssetStatusChangListener(
                object : OnAssetStatusChangeListener {
                    override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                        assetListReload()
                    }

                })
            returnRequestDialog.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }
    /**
     * Same pattern as reportDamaged, using the issue-report dialog.
     */
    fun requestIssueReport(asset: AssetInfo?){
        try {
            val issueReportDialog = IssueReportDialog(requireContext())
            issueReportDialog.setAssetInfo(asset)
            issueReportDialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    assetListReload()
                }

            })
            issueReportDialog.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }
    /**
     * Same pattern, except the asset is passed to the dialog's constructor.
     */
    fun requestConfirm(asset: AssetInfo?){
        try {
            val confirmDialog = ConfirmDialog(requireContext(), asset)
            confirmDialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    assetListReload()
                }

            })
            confirmDialog.show()


        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * Started without a result, so changes made while scanning reach this list through onResume's
     * reload, and only when rows were already shown.
     */
    fun startQuickScan(){
            startActivity(Intent(requireContext(), CodeScannerActivity::class.java))
    }


    companion object {
        /**
         * Opens the same detail screen as a row tap, but from any activity and with a
         * caller-chosen quickScan flag. The result goes back to that activity, not to this
         * fragment.
         */
        fun moveAssetDetailView(atvt: Activity, assetInfo: AssetInfo?, quickScan: Boolean){
            val intent = Intent(atvt, AssetDetailsActivity::class.java)
            intent.putExtra("fragment_class_name", AssetDetailsFragment::class.java.name)
            intent.putExtras(AssetDetailsFragment.getBundle(assetInfo, quickScan))
            atvt.startActivityForResult(intent, MainActivity.BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL)
        }
    }
}
