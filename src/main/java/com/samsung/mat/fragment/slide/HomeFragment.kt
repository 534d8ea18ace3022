/*
 * Home screen that loads a per-category asset summary for the selected audit, shows status totals
 * and a sectioned asset list, and routes taps to the inventory, scanner, detail and dialog
 * screens. An observer on the activity-shared MainViewModel builds the adapter once per view, then
 * calls initViews, which calls assetListReload. That reload sends an asynchronous mainList
 * request, and RestTask2 hands the reply to onSuccess, onError or onFailure. onSuccess refills
 * assetInfoArrayList and the section map in place, sums the counts and gives the map to the
 * adapter. The adapter and statusChangeListener are both set in setAdapter, which must run before
 * a reload succeeds or any status dialog reports back.
 */
package com.samsung.mat.fragment.slide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.activity.asset_details.AssetDetailsActivity
import com.samsung.mat.activity.asset_details.AssetDetailsFragment
import com.samsung.mat.activity.code_input.CodeInputActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.activity.main.MainViewModel
import com.samsung.mat.adapter.AssetListSectionAdapter
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.comm.ui.impl.OnCategoryChangeListener
import com.samsung.mat.databinding.FragmentHomeBinding
import com.samsung.mat.dialog.CategoryDialog
import com.samsung.mat.dialog.ConfirmDialog
import com.samsung.mat.dialog.DamagedDialog
import com.samsung.mat.dialog.IssueReportDialog
import com.samsung.mat.dialog.ReturnRequestDialog
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.InitialDataModel
import com.samsung.mat.model.MainAssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.MainListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils

import java.util.WeakHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home화면
 */
class HomeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the host activity, so the inventory screen sees the same instance;
     * moveInventoryList writes its InitialDataModel here.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    var layout_header: RelativeLayout? = null
    var adapter: AssetListSectionAdapter? = null
    /**
     * Per-category records from the last successful reload; onResume reloads only when this is
     * non-empty, and the error paths empty it.
     */
    var assetInfoArrayList: MutableList<MainAssetInfo> = arrayListOf()
    /**
     * Maps a category name to that category's assets; the same instance is given to the adapter at
     * construction and is cleared and refilled on each reload rather than replaced.
     */
    var assetSectionInfosHashMap: WeakHashMap<String, MutableList<AssetInfo>> = WeakHashMap()
    /**
     * Read when the fragment is created and re-read in the observer before each initViews; it
     * picks the title image, the non-scannable button state and the type sent to mainList.
     */
    private var categoryType: String? = SharedPref.getCategoryType()
    private var selectIndex = 0

    /**
     * Kept in a field so the help image's click handler can dismiss the dialog showShowHelp
     * created.
     */
    var alertDialog: Dialog? = null

    /**
     * Set in setAdapter to a listener that reloads the list; the four status dialogs forward
     * through it with !!, so they need setAdapter to have run first.
     */
    private var statusChangeListener: OnAssetStatusChangeListener? = null

    /**
     * Receives the list's scroll events once setAdapter attaches it; its load-more hook has an
     * empty body, so all rows come from the single mainList response.
     */
    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener =
        object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(current_page: Int) {
            } //end of onLoadMore
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set before observers, so the buttons are wired before the first observer
        // delivery can trigger a reload.
        setListeners()
        // LiveData hands any existing initialData to a new observer once the view lifecycle
        // starts, so the first load comes from that delivery and not from here.
        setObservers()
    }

    /**
     * The four status tiles pass their status string with scannable false; only the scannable
     * button passes true, and both scan buttons pass an empty status, which also clears the
     * category selection.
     */
    private fun setListeners() {
        binding.quickScan.setOnClickListener {
            startQuickScan()
        }

        binding.tvCategory.setOnClickListener {
            selectCategory()
        }
        binding.fragmentTopHomeAsset.llRequired.setOnClickListener {
            moveInventoryList(false, "required")
        }
        binding.fragmentTopHomeAsset.llAudited.setOnClickListener {
            moveInventoryList(false, "completed")
        }
        binding.fragmentTopHomeAsset.llDamaged.setOnClickListener {
            moveInventoryList(false, "damaged")
        }
        binding.fragmentTopHomeAsset.llIssue.setOnClickListener {
            moveInventoryList(false, "issued")
        }
        binding.btnScannable.setOnClickListener {
            moveInventoryList(true,"")
        }
        binding.btnNonScannable.setOnClickListener {
            moveInventoryList(false, "")
        }
    }

    /**
     * Applies the category-type-dependent look and then reloads, so every observer delivery ends
     * in a new network request.
     */
    private fun initViews() {
        if ("FA" == categoryType) {
            binding?.selectTypeImage?.setImageResource(R.drawable.main_title_01)
        } else {
            binding?.selectTypeImage?.setImageResource(R.drawable.main_title_03)
        }
        binding. quickScan.visibility = View.VISIBLE
        UIUtils.checkAuditVisibility(categoryType, binding.quickScan)

        //ASSTET 유형별 비스케너블 스케너블 처리
        if ("FA" == categoryType) {
            // Only the "FA" type enables the non-scannable button; other types disable it and grey
            // its label, and each case sets its own caption for the scannable button.
            binding.btnNonScannable.isEnabled = true
            binding.tvNonScannable.setTextColor(ContextCompat.getColor(requireActivity(), R.color.select_inventory_scan))
            binding.exScannable.setText(getString(R.string.txt_title_scan2))
        } else {
            binding.btnNonScannable.isEnabled = false
            binding.tvNonScannable.setTextColor(ContextCompat.getColor(requireActivity(), R.color.main_scan_sub))
            binding.exScannable.setText(getString(R.string.txt_title_scan3))
        }
        assetListReload(SharedPref.getCategorySelectedCode())
    }

    private fun setObservers() {
        mainViewModel.getInitialData().observe(viewLifecycleOwner) {
            // Re-read before setAdapter, because the adapter takes categoryType at construction.
            categoryType = SharedPref.getCategoryType()
            // The observer fires on every initialData change. The adapter is built for each new
            // view, while views and data are refreshed every time.
            if (binding.recyclerView.adapter == null) {
                setAdapter()
            }
            initViews()
        }
    }

    /**
     * Opens the scanner with no extras; the QR popup's scan item uses it too.
     */
    fun startQuickScan() {
        startActivity(Intent(requireContext(), CodeScannerActivity::class.java))
    }




    /**
     * Asset 리스트 어댑터 초기화 + 이벤트 처리
     */
    private fun setAdapter() {
        // Item taps open the detail screen; option taps open the QR popup when QR_YN is "Y" and
        // the non-QR popup for any other value; seeAll opens the inventory filtered to that
        // mapping code.
        adapter = AssetListSectionAdapter(categoryType, assetSectionInfosHashMap, object : AssetListSectionAdapter.ItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is AssetInfo) {
                    moveAssetDetailView(data)
                }
            }
            override fun onOptionButtonClick(position: Int, view: View, data: Any?) {
                if (data is AssetInfo) {
                    if ("Y" == data.QR_YN) {
                        showDropDownMenu(view, data)
                    } else {
                        showDropDownMenuNon(view, data)
                    }
                }
            }
            override fun seeAll(mappingCode: String) {
                moveToSeeAll(mappingCode)
            }
        })
        // Any status change reported by a dialog triggers a reload with the stored category
        // selection, which refreshes both the counts and the list.
        setAssetStatusChangListener(object : OnAssetStatusChangeListener {
            override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                val categoryCode = SharedPref.getCategorySelectedCode()
                assetListReload(categoryCode)
            }
        })

        binding.recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Scroll position is reset before the manager is attached, so a rebuilt adapter starts at
        // the top.
        linearLayoutManager.scrollToPosition(0)

        binding.recyclerView.layoutManager = linearLayoutManager
        // Decorations add up on repeated calls; the null-adapter check in the observer limits this
        // to one call per view.
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))

        // The scroll listener reads positions from this same manager, so both must refer to one
        // instance.
        endlessRecyclerOnScrollListener.setLinearLayoutManager(linearLayoutManager)
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    /**
     * Asset 리스트 재 검색
     */
    fun assetListReload(category: String?) {
        // An empty selection becomes "00000000" for the "FA" type and null otherwise; null and
        // non-empty codes pass through. Example: "" with type "FA" sends "00000000", and "A,B" is
        // sent as it is.
        var categoryCode: String? = category
        if ("" == categoryCode) {
            categoryCode = if ("FA" == categoryType) {
                "00000000"
            } else {
                null
            }
        }
        // The platform ANDROID_ID is sent as the device id argument.
        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        // Safe calls: if RetrofitHelper.API is null, no call is made and nothing is enqueued.
        val call: Call<CommResponse>? = RetrofitHelper.API?.mainList(
            SharedPref.getSelectedAuditID(),
            categoryType,
            categoryCode,
            deviceId)
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // touched directly.
        call?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                Log.d("response_okhttp", response.raw().toString())
                binding.progressBarInclude.progressBar.visibility = View.GONE
                // Only a 2xx response with a body reaches RestTask2, which picks onSuccess,
                // onError or onFailure from the body's contents.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object :  RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            // Both collections are emptied before parsing so categories absent
                            // from the new reply disappear; the adapter holds this same map.
                            assetSectionInfosHashMap.clear()
                            assetInfoArrayList.clear()
                            val gson: Gson = GsonBuilder().create()
                            val result = gson.fromJson<MainListResponse>(jsonElement,
                                MainListResponse::class.java)
                            val assetList = result.getAssetList()
                            if (assetList != null && assetInfoArrayList != null) {
                                assetInfoArrayList!!.addAll(assetList)
                            }
                            try {
                                var total = 0
                                var required = 0
                                var completed = 0
                                var damaged = 0
                                var issued = 0
                                // Sums each count over all category records. Example: two records
                                // with COUNT_TOTAL 5 and 3 and COUNT_DAMAGED 1 and 0 give total 8
                                // and damaged 1.
                                if (assetInfoArrayList!!.size != 0) {
                                    for (assetInfo in assetInfoArrayList!!) {
                                        val categoryName = assetInfo.CATEGORY_NAME
                                        completed += assetInfo.COUNT_COMPLETED
                                        damaged += assetInfo.COUNT_DAMAGED
                                        issued += assetInfo.COUNT_ISSUED
                                        required += assetInfo.COUNT_REQUIRED
                                        total += assetInfo.COUNT_TOTAL
                                        // Only categories with a non-empty ASSETS list get a
                                        // section; if two records share a CATEGORY_NAME, the later
                                        // one replaces the earlier.
                                        if (assetInfo.getASSETS() != null && assetInfo.getASSETS()!!.size > 0) {
                                            assetSectionInfosHashMap[categoryName] = assetInfo.getASSETS()!!.toMutableList()
                                        }
                                    }
                                }
                                val categorySelectedCode = SharedPref.getCategorySelectedCode()
                                // Splits the stored codes on commas and drops trailing empty
                                // pieces. Example: "A,B," gives two pieces, so the label reads "2
                                // categories"; an empty string gives "All categories".
                                val categoryStrings = categorySelectedCode?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                                if ("" != categorySelectedCode) {
                                    binding.tvCategory.text = categoryStrings?.size.toString() + " categories"
                                } else {
                                    binding.tvCategory.text = "All categories"
                                }

                                // The subtitle numbers come from SharedPref, not from this
                                // response, so they can differ from the totals shown below.
                                val subText: String = String.format("There are %s asset categories and %s items \nregistered under your name.",
                                    SharedPref.getCategoryCount(),
                                    SharedPref.getAssetCount())
                                binding.subtitle.text = subText
                                binding.assetTotal.text = total.toString() + ""
                                binding.fragmentTopHomeAsset.auditedCount.text = completed.toString() + ""
                                binding.fragmentTopHomeAsset.damagedCount.text = damaged.toString() + ""
                                binding.fragmentTopHomeAsset.issueCount.text = issued.toString() + ""
                                binding.fragmentTopHomeAsset.requiredCount.text = required.toString() + ""
                                // adapter!! relies on setAdapter having run; any exception in this
                                // block is shown in an error dialog instead of crashing.
                                adapter!!.setList(assetSectionInfosHashMap)
                            } catch (e: Exception) {
                                ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
                            }
                        }

                        override fun onError(response: CommResponse) {
                            // Status "out" shows the logout dialog anchored on the progress bar;
                            // any other status empties the record list and shows the server's
                            // title and message.
                            if ("out" == response.STATUS) {
                                val v = binding?.progressBarInclude?.progressBar
                                DialogUtils.showDialogLogoutInterface(requireActivity(), v, response.TITLE, response.MESSAGE)
                            } else {
                                assetInfoArrayList!!.clear()
                                if ("out" == response.STATUS) {
                                    val v = binding?.progressBarInclude?.progressBar
                                    DialogUtils.showDialogLogoutInterface(requireActivity(),
                                        v,
                                        response.TITLE,
                                        response.MESSAGE)
                                } else {
                                    showDialog(response.TITLE, response.MESSAGE)
                                }
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            // Emptying the list means the next onResume will not reload. Example:
                            // errorMessage "Bad" with errorCode 500 shows "Bad:500".
                            assetInfoArrayList!!.clear()
                            showDialog("Error", "$errorMessage:$errorCode")
                        }
                    })
                } else {
                    // OkHttp's response body can be read once, so string() consumes it here; a
                    // non-2xx reply without an error body gets a "Connection Error" title.
                    if (response.errorBody() != null) {
                        showDialog("Error", response.errorBody()?.string().toString())
                    } else {
                        showDialog("Connection Error", response.errorBody()?.string().toString())
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                // Reached when no HTTP response exists at all, such as no network; the spinner is
                // hidden before the dialog.
                binding.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Both branches reload with the stored selection, so the argument only decides which branch
     * runs, never the request.
     */
    fun updateAssetInfoAtHomeMenu(assetInfo: AssetInfo?) {
        val sCategoryCode = SharedPref.getCategorySelectedCode()
        if (assetInfo != null) {
            assetListReload(sCategoryCode)
        } else {
            assetListReload(sCategoryCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a load has produced records. On first display the list is empty, so
        // the observer does the first load; after an error emptied the list, returning here does
        // not reload.
        if (assetInfoArrayList != null && assetInfoArrayList!!.size > 0) {
            assetListReload(SharedPref.getCategorySelectedCode())
        }
        CommUtils.log("dev", "${javaClass.name} : onResume")
    }


    /**
     * 카테고리 선택
     */
    fun selectCategory() {
        // The dialog reports the chosen codes and their count; the list reloads with those codes
        // and the label shows the count, or "All categories" when it is 0.
        val dlg = CategoryDialog(requireActivity())
        dlg.setCategoryChangListener(object : OnCategoryChangeListener {
            override fun OnCategoryChanged(category: String?, count: Int) {
                assetListReload(category)
                if (count != 0) {
                    binding.tvCategory.text = count.toString() + " categories"
                } else {
                    binding.tvCategory.text = "All categories"
                }
            }
        })
        dlg.show()
    }

    fun moveInventoryList(scannableFlag: Boolean, state:String) {
        // An empty status means "all", so every category's selectFlag is cleared and the stored
        // code is set to "".
        if("" == state)  {
            for(i in SharedPref.getCategoryList()?.indices!!) {
                SharedPref.getCategoryList()?.get(i)?.selectFlag = false
            }
            SharedPref.setCategorySelectedCode("")
        }


        // The navigation happens first and initialData is set afterwards; the view model is
        // activity-scoped, so the inventory screen observing it still receives the value.
        val action = HomeFragmentDirections.actionNavHomeToNavInventory()
        findNavController().navigate(action)
        val initialDataModel = InitialDataModel(scannableFlag, false, "", state)
        mainViewModel.setInitialData(initialDataModel)

        CommUtils.log("dev", "moveInventoryList >> $scannableFlag >>false")
    }


    /**
     * Marks only the category whose MAPPING_CODE matches, saves the list and the code, and
     * navigates without setting initialData, unlike moveInventoryList.
     */
    fun moveToSeeAll(category: String) {
        val categoryList = SharedPref.getCategoryList()
        val size = categoryList.size

        for (i in 0 until size) {
            if (category == categoryList[i].MAPPING_CODE) {
                categoryList[i].selectFlag = true
            } else {
                categoryList[i].selectFlag = false
            }
        }

        SharedPref.setCategoryList(categoryList)
        SharedPref.setCategorySelectedCode(category)

        val action = HomeFragmentDirections.actionNavHomeToNavInventory()
        findNavController().navigate(action)
    }

    /**
     * Builds a title-less help dialog with a transparent background; tapping the image closes it.
     */
    fun showHelp() {
        try {
            alertDialog = Dialog(requireActivity())
            alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val popupView: View = View.inflate(requireActivity(), R.layout.popup_help_imageview, null)
            val ivHelp = popupView.findViewById<ImageView>(R.id.ivHelp)

            ivHelp.setImageResource(R.drawable.login_help)
            ivHelp.setOnClickListener(View.OnClickListener { alertDialog!!.dismiss() })

            alertDialog!!.setContentView(popupView)
            // The dim flag is cleared, dimAmount is set to 0.7, and the flag is added back, so the
            // window behind is dimmed at that strength.
            alertDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val lpWindow = alertDialog!!.window!!.attributes
            lpWindow.dimAmount = 0.7f
            alertDialog!!.window!!.attributes = lpWindow
            alertDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog!!.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }


    /**
     * QR 미대상 Asset
     * 팝업 메뉴 화면
     */
    private fun showDropDownMenuNon(view: View?, asset: AssetInfo) {
        // The menu is measured with UNSPECIFIED specs so measuredWidth exists before showing; it
        // is needed to place the popup to the left of the anchor.
        val v: View = View.inflate(requireContext(), R.layout.popup_menu_nonscan_list, null)
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val popup = PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Setting a background together with outside-touchable lets a touch outside the popup
        // close it.
        popup.setBackgroundDrawable(BitmapDrawable())
        popup.isOutsideTouchable = true
        popup.setOnDismissListener {
            // 팝업 닫혔을때의 리스너.
        }


        //재 실사
        v.findViewById<View>(R.id.menu_scan).setOnClickListener {
            // Each menu item opens its dialog first and then closes the popup; the dialog reports
            // back through statusChangeListener.
            requestConfirm(asset)
            popup.dismiss()
        }

        //반납 요청
        v.findViewById<View>(R.id.menu_return).setOnClickListener {
            requestReturnRequest(asset)
            popup.dismiss()
        }

        //이슈 리포트
        v.findViewById<View>(R.id.menu_issue).setOnClickListener {
            requestIssueReport(asset)
            popup.dismiss()
        }

        try {
            val location = IntArray(2)
            view!!.getLocationInWindow(location)
            // The popup's left edge is the anchor's window x minus the popup width, top aligned
            // with the anchor. Example: anchor at x 900 and width 300 give left 600.
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - v.measuredWidth, location[1])
        } catch (e: Exception) {
            // A null anchor or a failed show is rethrown wrapped in RuntimeException rather than
            // handled here.
            throw RuntimeException(e)
        }
    }

    /**
     * 고장 신고 팝업
     */
    fun reportDamaged(asset: AssetInfo?) {
        try {
            // A status change from the dialog is forwarded to statusChangeListener, which reloads
            // the list.
            val dlg = DamagedDialog(requireContext())
            dlg.setAssetInfo(asset)
            dlg.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    statusChangeListener!!.OnAssetStatusChanged(jsonElement)
                }
            })
            dlg.show()
        } catch (e: java.lang.Exception) {
            e.stackTrace
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * 반납 요청 팝업
     */
    fun requestReturnRequest(asset: AssetInfo?) {
        try {
            // Same pattern as reportDamaged: the dialog gets the asset, and its status change
            // triggers a reload through statusChangeListener.
            val dlg = ReturnRequestDialog(requireContext())
            dlg.setAssetInfo(asset)
            dlg.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    statusChangeListener!!.OnAssetStatusChanged(jsonElement)
                }
            })
            dlg.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * 이슈 리포트 팝업
     */
    fun requestIssueReport(asset: AssetInfo?) {
        try {
            // Same pattern: the issue dialog gets the asset, and its status change triggers a
            // reload through statusChangeListener.
            val dlg = IssueReportDialog(requireContext())
            dlg.setAssetInfo(asset)
            dlg.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    statusChangeListener!!.OnAssetStatusChanged(jsonElement)
                }
            })
            dlg.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * 재 실사 확인 팝업
     */
    fun requestConfirm(asset: AssetInfo?) {
        try {
            // ConfirmDialog takes the asset in its constructor instead of through setAssetInfo;
            // its status change also triggers a reload.
            val dlg = ConfirmDialog(requireContext(), asset)
            dlg.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(jsonElement: JsonElement?) {
                    statusChangeListener!!.OnAssetStatusChanged(jsonElement)
                }
            })
            dlg.show()
        } catch (e: java.lang.Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }




    fun moveAssetDetailView(assetInfo: AssetInfo?){
        // AssetDetailsActivity is told which fragment to host by its class name, and the asset
        // goes in the bundle from AssetDetailsFragment.getBundle.
        val intent = Intent(requireContext(), AssetDetailsActivity::class.java)
        intent.putExtra(
            "fragment_class_name",
            AssetDetailsFragment::class.java.getName()
        )

        intent.putExtras(AssetDetailsFragment.getBundle(assetInfo, false))
        // Started for a result under MainActivity's detail request code, so the result comes back
        // to this fragment under that code.
        startActivityForResult(intent, MainActivity.BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL)
    }


    /**
     * QR 대상 Asset
     * 팝업 메뉴 화면
     */
    private fun showDropDownMenu(view: View?, asset: AssetInfo) {
        // The QR variant of the menu: scan needs checkQrcodeMessage to pass, manual entry also
        // needs checkLengthMessage, and the popup stays open when a check fails.
        val v: View = View.inflate(requireContext(), R.layout.popup_menu_scan_list, null)
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val popup = PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(BitmapDrawable())
        popup.isOutsideTouchable = true
        popup.setOnDismissListener {
            // 팝업 닫혔을때의 리스너.
        }

        //Quick Scan 팝업
        v.findViewById<View>(R.id.menu_scan).setOnClickListener {
            //QR Code 메시지 확인
            if (UIUtils.checkQrcodeMessage(asset, requireContext())) {
                startQuickScan()
                popup.dismiss()
            }
        }

        //Manual Scan 팝업
        v.findViewById<View>(R.id.menu_manual).setOnClickListener {
            //QR Code 메시지 확인
            if (UIUtils.checkQrcodeMessage(asset, requireContext())) {
                //글자수 Check
                if (UIUtils.checkLengthMessage(asset, requireContext())) {
                    // Opens manual code entry with the asset as a Parcelable and IS_QUICK_SCAN
                    // false, so the input screen handles this one asset instead of a quick scan.
                    val intent = Intent(requireContext(), CodeInputActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable(AppConst.ASSET_INFO, asset)
                    bundle.putBoolean(AppConst.IS_QUICK_SCAN, false)
                    intent.putExtras(bundle)
                    requireContext().startActivity(intent)
                    popup.dismiss()
                }
            }
        }

        // 고장 신고 팝업
        v.findViewById<View>(R.id.menu_replace).setOnClickListener {
            reportDamaged(asset)
            popup.dismiss()
        }

        //반납 요청
        v.findViewById<View>(R.id.menu_return).setOnClickListener {
            requestReturnRequest(asset)
            popup.dismiss()
        }

        //이슈 리포트
        v.findViewById<View>(R.id.menu_issue).setOnClickListener {
            requestIssueReport(asset)
            popup.dismiss()
        }

        try {
            val location = IntArray(2)
            view!!.getLocationInWindow(location)
            // Placed like the non-QR menu: the anchor's window x minus the popup's measured width.
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - v.measuredWidth, location[1])
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////// override methods
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes the notification item from the shared options menu while this screen is shown.
        menu.removeItem(R.id.nav_notification)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController()
        // NavigationUI navigates to the destination whose id matches the item's id; otherwise the
        // default handling decides.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)
    }

    /**
     * Same launch as moveAssetDetailView, but the fragment class, extras and request code are
     * supplied by the caller.
     */
    private fun startBackWithActivityForResult(fragmentClassName: String, extras: Bundle, requestCode: Int) {
        val intent = Intent(requireContext(), AssetDetailsActivity::class.java)
        intent.putExtra("fragment_class_name", fragmentClassName)
        intent.putExtras(extras)
        startActivityForResult(intent, requestCode)
    }

    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?) {
        // Replaces any earlier listener; passing null clears it, and the dialogs' forwarding with
        // !! would then throw.
        statusChangeListener = listener
    }
}
