/*
 * Shows one asset's details and lets the user act on it during an audit: scan or type its code,
 * confirm it, or report an issue, damage or a return. The asset and a quick-scan flag come from
 * navigation arguments or, if reading those throws, from the host activity's intent extras, and
 * the content stays hidden until displayAssetDetail fills it. Each resume redraws the cached asset
 * and asks the server for its latest state through requestAssetDetail, whose callback replaces
 * assetInfo and redraws. The action dialogs call the same refresh when they report a status
 * change, and every button first passes the audit-period check for the category type read from
 * SharedPref.
 */
package com.samsung.mat.activity.asset_details

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.activity.code_input.CodeInputActivity
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.databinding.FragmentAssetDetailBinding
import com.samsung.mat.dialog.ConfirmDialog
import com.samsung.mat.dialog.DamagedDialog
import com.samsung.mat.dialog.DialogCallback
import com.samsung.mat.dialog.IssueReportDialog
import com.samsung.mat.dialog.ReturnRequestDialog
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Read lazily on first access, so a fragment started without matching arguments only fails at
     * the try in onViewCreated, where the intent-extra fallback takes over.
     */
    private val args: AssetDetailsFragmentArgs by navArgs()

    /**
     * Set in onCreateView; the many !! dereferences below assume the view exists, so methods
     * touching it must only run between onCreateView and view destruction.
     */
    var binding: FragmentAssetDetailBinding? = null

    /**
     * The asset currently shown; starts as the passed-in copy and is replaced by each successful
     * server refresh, so later actions use the server's version.
     */
    var assetInfo: AssetInfo? = null
    /**
     * Holds the most recent help dialog; each showHelp call overwrites it with a new Dialog.
     */
    private var alertDialog: Dialog? = null
    /**
     * Read once when the fragment is constructed, so a category change in SharedPref is not seen
     * until a new instance is created; it selects the audit-period check, the notice dates and the
     * header labels.
     */
    private val categoryType = SharedPref.getCategoryType()
    /**
     * When true, the scanner is launched as soon as the view is created, without the user pressing
     * the scan button.
     */
    var isQuickScan = false

    /**
     * Inflates the binding with attachToParent false because the fragment framework attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAssetDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Order matters here: insets are hooked first, then the asset is loaded and viewInit hides the
     * content, so onResume, which runs after this, finds assetInfo already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommUtils.log("ksh", "onViewCreated 22>>")

        // Pads both footer bars by the system-bar bottom inset so their buttons sit above the
        // navigation bar; for example, a 48 px bottom inset gives both scanLL and confirmLL 48 px
        // of bottom padding, while their other sides stay unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Get the system bar insets (including navigation bar)
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the bottom padding
            binding?.scanLL?.let { scanLL ->
                scanLL.setPadding(
                    scanLL.paddingLeft,
                    scanLL.paddingTop,
                    scanLL.paddingRight,
                    systemBarsInsets.bottom
                )
            }

            // Both footers get the padding even though displayAssetDetail shows at most one of
            // them, so switching between them later keeps the same spacing.
            binding?.confirmLL?.let { confirmLL ->
                confirmLL.setPadding(
                    confirmLL.paddingLeft,
                    confirmLL.paddingTop,
                    confirmLL.paddingRight,
                    systemBarsInsets.bottom
                )
            }

            // Return the insets
            insets
        }
        try {
            // Try to get from navigation args first
            assetInfo = try {
                // Reading navigation args can throw when the fragment has no arguments bundle; the
                // catch then reads the same key from the activity intent.
                args.assetInfoParcelable
            } catch (e: Exception) {
                // If navigation args fail, try to get from intent extras
                CommUtils.log("asset-detail-debug", "Navigation args failed, trying intent extras: ${e.message}")
                // The key matches the one written by getBundle, so a bundle built there and put on
                // the launching intent is found here; if neither source has it, assetInfo stays
                // null.
                activity?.intent?.getParcelableExtra<AssetInfo>("asset_info__parcelable")
            }
            
            // Try to get isQuickScan from navigation args first
            isQuickScan = try {
                // Falls back to the intent extra with a default of false, so a missing flag never
                // starts a scan.
                args.isQuickScan
            } catch (e: Exception) {
                // If navigation args fail, try to get from intent extras
                activity?.intent?.getBooleanExtra("is_quick_scan", false) ?: false
            }
            
            CommUtils.log("asset-detail-debug", "Loaded assetInfo: $assetInfo, isQuickScan: $isQuickScan")
            viewInit()
            
            // Quick scan skips the QR and audit-period checks that the scan button in onClick
            // performs.
            if (isQuickScan) {
                performScanning()
            }

        } catch (e: Exception) {
            // Any failure while loading is only logged, leaving the content hidden rather than
            // crashing the screen.
            CommUtils.log("asset-detail-debug", "Error in onViewCreated: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Runs on every return to this screen, including coming back from the scanner or code input,
     * so the detail is refetched each time.
     */
    override fun onResume() {
        super.onResume()
        CommUtils.log("asset-detail-debug", "onResume - assetInfo: $assetInfo")
        CommUtils.log("asset-detail-debug", "onResume - serialNo: ${assetInfo?.SERIAL_NO}")
        CommUtils.log("asset-detail-debug", "onResume - qrCode: ${assetInfo?.QR_CODE}")
        CommUtils.log("asset-detail-debug", "onResume - assetNo: ${assetInfo?.ASSET_NO}")
        CommUtils.log("asset-detail-debug", "onResume - mappingCode: ${assetInfo?.MAPPING_CODE}")
        
        // Check if we have assetInfo before proceeding
        if (assetInfo != null) {
            // Draws the cached asset immediately so the screen is not empty while the server
            // request is in flight.
            displayAssetDetail(assetInfo)
            
            // Only request asset detail if we have valid identifiers
            if (!assetInfo?.SERIAL_NO.isNullOrEmpty() || 
                !assetInfo?.QR_CODE.isNullOrEmpty() || 
                !assetInfo?.ASSET_NO.isNullOrEmpty()) {
                requestAssetDetail(null)
            } else {
                CommUtils.log("asset-detail-debug", "Skipping API call - no valid identifiers")
            }
        } else {
            CommUtils.log("asset-detail-debug", "No asset info available")
        }
    }

    /**
     * Starts the scanner with an empty intent; no asset data is attached.
     */
    private fun startQuickScan() {
        val intent = Intent(requireContext(), CodeScannerActivity::class.java)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The help item opens an image overlay, and the super result is still returned for every item,
     * so other menu handling is unaffected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            if (item.itemId == R.id.menu_help) {
                showHelp(R.drawable.inventory_help)
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showHelp(res: Int) {
        try {
            // Builds a title-less dialog whose only content is the help image; tapping the image
            // dismisses it.
            alertDialog = Dialog(requireContext())
            alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val popupView = View.inflate(requireActivity(), R.layout.popup_help_imageview, null)
            val iv = popupView.findViewById<ImageView>(R.id.ivHelp)
            iv.setImageResource(res)
            iv.setOnClickListener { alertDialog!!.dismiss() }
            alertDialog!!.setContentView(popupView)

            val window = alertDialog!!.window
            // The dim flag is cleared, its amount set to 0.7 and the flag added back, so the
            // content behind is darkened to 70 percent.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0.7f
            window.attributes = layoutParams
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A fully transparent background (color 0) leaves only the image visible, with no
            // dialog frame around it.
            window.setBackgroundDrawable(ColorDrawable(0))
            alertDialog!!.show()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * Hides the detail content until displayAssetDetail makes it visible, and routes every action
     * button to this fragment's onClick.
     */
    private fun viewInit() {
        binding!!.contentMain.visibility = View.GONE
        binding!!.btnIssue.setOnClickListener(this)
        binding?.footerScanButton?.setOnClickListener(this)
        binding?.footerInputButton?.setOnClickListener(this)
        binding?.footerConfirmBtn?.setOnClickListener(this)
        binding?.footerIssueBtn?.setOnClickListener(this)
    }

    /**
     * The audit-period check comes first, so outside the period no button does anything except
     * show the notice from noticePop.
     */
    override fun onClick(v: View) {
        try {
            if (!UIUtils.checkAuditPeriod(categoryType)) {
                noticePop()
                return
            }

            // Scanning starts only when UIUtils accepts the asset's QR data.
            if (v.id == R.id.footerScanButton) {
                if (UIUtils.checkQrcodeMessage(assetInfo, requireContext())) {
                    performScanning()
                }
            } else if (v.id == R.id.footerInputButton) {
                // Manual input needs both the QR check and the length check to pass; the asset is
                // then handed to CodeInputActivity with quick scan forced off.
                if(UIUtils.checkQrcodeMessage(assetInfo, requireContext()) &&
                    UIUtils.checkLengthMessage(assetInfo, requireContext())){
                    assetInfo?.let {
                        val intent = Intent(requireContext(), CodeInputActivity::class.java)
                        val bundle = Bundle().apply {
                            putParcelable(AppConst.ASSET_INFO, it)
                            putBoolean(AppConst.IS_QUICK_SCAN, false)
                        }
                        intent.putExtras(bundle)
                        requireContext().startActivity(intent)
                    }
                }
            } else if (v.id == R.id.footerConfirmBtn) {
                // state and message are passed to requestConfirmPop, which builds a ConfirmDialog
                // from the current asset.
                val state = "completed"
                val message = getString(R.string.non_confirm_msg)
                requestConfirmPop(state, message)
            } else if (v.id == R.id.footerIssueBtn || v.id == R.id.btnIssue) {
                // Assets with QR_YN "Y" get a menu of damaged, issue report and return; any other
                // value, including null, goes straight to the issue report dialog.
                if (assetInfo?.QR_YN == "Y")
                    showDropDownMenu(v, assetInfo)
                else
                    requestIssueReport(assetInfo)
            }

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    /**
     * Single entry point for scanning used by both quick scan and the scan button.
     */
    private fun performScanning() {
        startQuickScan()
    }

    private fun checkQrcodeMessage(): Boolean{
        val isValidQRCode =
            if (assetInfo!!.MAPPING_CODE == AppConst.DTS_CODE){
                !assetInfo!!.ASSET_NO.isNullOrEmpty()
            }
            else{
                !assetInfo!!.QR_CODE.isNullOrEmpty()
            }

        if(!isValidQRCode){
            val msg = "QR Code is missing.\nPlease, contact Admin at ${resources.getString(R.string.asset_contact_us)} immediately."

            val builder = DlgAlert.DlgAlertBuilder()
            builder.setTitle(getString(R.string.default_error_dlg_title_n))
            builder.setMessage(msg)
            builder.setOkButtonName(getString(R.string.txt_ok))
            builder.build().ConfirmOk(requireContext())
        }
        return isValidQRCode
    }

    /**
     * Builds the message shown when an action is attempted outside the audit period, using the
     * fixed-asset dates when categoryType is "FA" and the product-sample dates otherwise.
     */
    private fun noticePop() {
        val message =
            if ("FA" == categoryType) {
                val faAuditStart = SharedPref.getFaAuditStart()
                val faAuditEnd = SharedPref.getFaAuditEnd()
                
                // A missing start or end date falls back to the generic message with no date
                // range.
                if (faAuditStart.isNullOrEmpty() || faAuditEnd.isNullOrEmpty()) {
                    "This action could not be completed."
                } else {
                    // Stored dates are eight-digit year-month-day strings and are shown as an
                    // abbreviated month, day and year; both formats use the device's default
                    // locale.
                    val inputFormat = SimpleDateFormat("yyyyMMdd")
                    val outputFormat = SimpleDateFormat("MMM dd, yyyy")
                    
                    try {
                        // parse throws ParseException on text it cannot read; the catch below
                        // turns that into the generic message.
                        val startDate = inputFormat.parse(faAuditStart)
                        val endDate = inputFormat.parse(faAuditEnd)
                        
                        // Both dates must parse before the range is shown; otherwise the generic
                        // message is used.
                        if (startDate != null && endDate != null) {
                            String.format(
                                "This action could not be completed.\n\n" + "Auditing is only allowed between \n%s and %s",
                                outputFormat.format(startDate),
                                outputFormat.format(endDate)
                            )
                        } else {
                            "This action could not be completed."
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "This action could not be completed."
                    }
                }
            } else {
                // Same logic as the fixed-asset branch, reading the product-sample audit dates
                // instead.
                val productSampleStart = SharedPref.getPsAuditStart()
                val productSampleEnd = SharedPref.getPsAuditEnd()
                
                if (productSampleStart.isNullOrEmpty() || productSampleEnd.isNullOrEmpty()) {
                    "This action could not be completed."
                } else {
                    val inputFormat = SimpleDateFormat("yyyyMMdd")
                    val outputFormat = SimpleDateFormat("MMM dd, yyyy")
                    
                    try {
                        val startDate = inputFormat.parse(productSampleStart)
                        val endDate = inputFormat.parse(productSampleEnd)
                        
                        if (startDate != null && endDate != null) {
                            String.format(
                                "This action could not be completed.\n\n" + "Auditing is only allowed between \n%s and %s",
                                outputFormat.format(startDate),
                                outputFormat.format(endDate)
                            )
                        } else {
                            "This action could not be completed."
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "This action could not be completed."
                    }
                }
            }
        // Whatever message was chosen is shown in a single-button error dialog.
        val builder = DlgAlert.DlgAlertBuilder()
        builder.setTitle(getString(R.string.default_error_dlg_title_n))
        builder.setMessage(message)
        builder.setOkButtonName(getString(R.string.txt_ok))
        builder.build().ConfirmOk(requireContext())
    }

    /**
     * Opens the confirmation dialog for the current asset; when the dialog reports a status
     * change, the screen is refreshed.
     */
    private fun requestConfirmPop(state: String, msg: String) {
        try {
            val dialog = ConfirmDialog(requireContext(), assetInfo)
            dialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(result: JsonElement?) {
                    // Reads assetInfo at callback time, so the serial of the asset shown at that
                    // moment is used.
                    requestAssetDetail(assetInfo?.SERIAL_NO)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun requestConfirm(state: String?) {

        binding!!.progressBarInclude.progressBar.visibility = View.VISIBLE

        val call = RetrofitHelper.API?.confirmAsset(
            SharedPref.getSelectedAuditID(),
            assetInfo!!.SERIAL_NO,
            state = state
        )
        call?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(
                call: Call<CommResponse?>,
                response: Response<CommResponse?>
            ) {
                binding!!.progressBarInclude.progressBar.visibility = View.GONE

                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(resultSet: JsonElement?) {
                            requestAssetDetail(assetInfo!!.SERIAL_NO)
                        }

                        override fun onError(response: CommResponse) {
                            if ("out" == response.STATUS) {
                                DialogUtils.showDialogLogoutInterface(
                                    requireActivity(),
                                    binding?.progressBarInclude?.progressBar,
                                    response.TITLE,
                                    response.MESSAGE
                                )
                            } else {
                                showDialog(
                                    response.TITLE,
                                    response.MESSAGE
                                )
                            }
                        }

                        override fun onFailure(errCode: Int, message: String?) {
                            showDialog("Error", "$message:$errCode")
                        }
                    })
                } else if (response.errorBody() != null) {
                    showDialog(
                        "Error",
                        response.errorBody()?.string() ?: response.message()
                    )
                } else {
                    showDialog("Connection Error", response.message())
                }
            }

            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                binding!!.progressBarInclude.progressBar.visibility = View.GONE

                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Shows the three-item issue menu as a popup anchored under the pressed button, right-aligned
     * with it.
     */
    private fun showDropDownMenu(v: View, asset: AssetInfo?) {
        val popupView: View = View.inflate(requireActivity(), R.layout.popup_menu_issue_list, null)

        // Measuring with UNSPECIFIED specs gives the popup its natural width before it is shown,
        // which the x offset below needs.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // PopupWindow 생성 및 배경 설정
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // An empty background together with outside-touchable and focusable lets touches outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // 항목 클릭 리스너를 추가하여 각 항목 동작을 처리
        popupView.findViewById<View>(R.id.menu_damaged).setOnClickListener {
            reportDamaged(asset)
            // Each item opens its dialog first and then dismisses the menu; the dialog handles the
            // rest.
            popupWindow.dismiss()
        }
        popupView.findViewById<View>(R.id.menu_report).setOnClickListener {
            requestIssueReport(asset)
            popupWindow.dismiss()
        }
        popupView.findViewById<View>(R.id.menu_return).setOnClickListener {
            requestReturnRequest(asset)
            popupWindow.dismiss()
        }

        // x is the button's left edge minus the popup width plus the button width, so the popup's
        // right edge lines up with the button's; for a button at x 600 with width 200 and a
        // 300-wide popup, x is 500 and the popup spans 500 to 800. y is the button's top plus its
        // height, so the popup starts just below it.
        val location = IntArray(2)
        v.getLocationInWindow(location) // 클릭한 뷰의 위치를 얻습니다.

        // PopupWindow 위치 설정
        // 왼쪽 위에서부터 클릭된 버튼의 아래로 하도록 옵션 조정
        popupWindow.showAtLocation(
            v,
            Gravity.NO_GRAVITY, location[0] - popupView.measuredWidth + v.width,
            location[1] + v.height
        )
    }

    /*
    Request asset's latest status from server
     */

    fun requestAssetDetail(serialNo: String?) {
        // Fetches the asset's latest status from the server and redraws; it must only run while
        // the view exists because the progress bar is read through binding!!.
        CommUtils.log("asset-detail", "requestAssetDetail invoked")

        // First preference: serialNo param else assetInfo serial
        val serial = (serialNo ?: assetInfo?.SERIAL_NO)?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }

        // Second: scanned code from mapping type
        val qr = if (assetInfo?.MAPPING_CODE == AppConst.DTS_CODE) {
            // DTS mappings identify the asset by ASSET_NO; every other mapping uses QR_CODE, with
            // the same trim and "null" filtering as the serial.
            assetInfo?.ASSET_NO
        } else {
            assetInfo?.QR_CODE
        }?.trim()?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }

        CommUtils.log("asset-detail", "serialNo=$serial, scannedCode=$qr, map=${assetInfo?.MAPPING_CODE}")

        // AppUtils receives both identifiers, either of which may be null, plus the progress bar
        // to show while the request runs.
        AppUtils.requestAssetDetail(
            requireActivity(),
            binding!!.progressBarInclude.progressBar,
            serial,
            qr,
            object : DialogCallback {
                // The server's asset replaces the cached one before redrawing, so actions taken
                // afterwards use the refreshed data.
                override fun onDialogResponse(asset: AssetInfo?) {
                    assetInfo = asset
                    displayAssetDetail(assetInfo)
                }

                // Errors leave assetInfo and the current display unchanged.
                override fun onDialogError() {}
            })
    }

    /**
     * Every caller passes assetInfo itself, so asset and assetInfo refer to the same object here
     * and are read interchangeably.
     */
    private fun displayAssetDetail(asset: AssetInfo?) {

        CommUtils.log("asset-detail", "displayAssetDetail")
        try {
            // Makes the content visible, undoing viewInit; if the asset is null, a later !! throws
            // and the catch ends the update part way through.
            binding!!.contentMain.visibility = View.VISIBLE

            // Only "required" assets get action buttons: QR_YN "Y" shows the scan/input footer,
            // and any other value shows the confirm/issue footer.
            if (assetInfo?.STATE == "required") {
                binding?.flIssue?.visibility = View.VISIBLE

                if(assetInfo!!.QR_YN == "Y") {
                    binding?.scanLL?.visibility = View.VISIBLE
                    binding?.confirmLL?.visibility = View.GONE
                } else {
                    binding?.scanLL?.visibility = View.GONE
                    binding?.confirmLL?.visibility = View.VISIBLE
                }

            } else {
                // Any other state, including null, hides the issue area and both footers, so no
                // action can be started from the footer.
                binding?.flIssue?.visibility = View.GONE
                binding?.scanLL?.visibility = View.GONE
                binding?.confirmLL?.visibility = View.GONE
            }

            // Completed and broken assets show where the asset is kept as a read-only radio group.
            if (assetInfo?.STATE == "completed" || assetInfo?.STATE == "broken") {
                binding?.includeAssetDetails?.includeAtHomeOfOffice?.rootRadioGrp?.visibility = View.VISIBLE

                // An empty value or the literal text "null" hides the option and unchecks it.
                if (assetInfo?.AT_OFFICE.isNullOrEmpty() || assetInfo?.AT_OFFICE == "null") {
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atOfficeRadioButton?.visibility = View.GONE
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atOfficeRadioButton?.isChecked = false
                } else binding?.includeAssetDetails?.includeAtHomeOfOffice?.atOfficeRadioButton?.visibility = View.VISIBLE

                if (assetInfo?.AT_HOME.isNullOrEmpty() || assetInfo?.AT_HOME == "null") {
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atHomeRadioBtn?.visibility = View.GONE
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atHomeRadioBtn?.isChecked = false
                } else binding?.includeAssetDetails?.includeAtHomeOfOffice?.atHomeRadioBtn?.visibility = View.VISIBLE
                binding?.includeAssetDetails?.includeAtHomeOfOffice?.descriptionTv?.visibility = View.GONE

                // AT_OFFICE "Y" takes precedence; AT_HOME is checked only when the office option
                // is not "Y".
                if (assetInfo?.AT_OFFICE == "Y")
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atOfficeRadioButton?.isChecked = true
                else if (assetInfo?.AT_HOME == "Y")
                    binding?.includeAssetDetails?.includeAtHomeOfOffice?.atHomeRadioBtn?.isChecked = true

                // Disabled so the location choice can only be viewed, not changed, on this screen.
                binding?.includeAssetDetails?.includeAtHomeOfOffice?.atHomeRadioBtn?.setEnabled(false)
                binding?.includeAssetDetails?.includeAtHomeOfOffice?.atOfficeRadioButton?.setEnabled(false)
            } else {
                binding?.includeAssetDetails?.includeAtHomeOfOffice?.rootRadioGrp?.visibility = View.GONE
            }

            // The status icon and title are picked by UIUtils from STATE; the title is then
            // overwritten below by the category label.
            UIUtils.setAssetStatusIconDetail(binding?.assetStatusIcon, assetInfo?.STATE)
            UIUtils.setAssetStatusTitle(binding?.assetType, assetInfo?.STATE)

            // "FA" shows the owner separator and the "Fixed Asset >" label; every other category
            // type shows "Product Sample >" without the separator.
            if ("FA" == categoryType) {
                binding?.includeAssetDetails?.seperatorOwner?.visibility = View.VISIBLE
                binding?.assetType?.text = ("Fixed Asset >")
            } else {
                binding?.includeAssetDetails?.seperatorOwner?.visibility = View.GONE
                binding?.assetType?.text = ("Product Sample >")
            }

            // For DTS mappings the category gets a trailing " >" leading into the MAPPING_SUB
            // item, so a category "Monitor" shows as "Monitor >".
            if (assetInfo!!.MAPPING_CODE == AppConst.DTS_CODE){
                binding?.categoryName?.text = asset!!.CATEGORY_NAME + " >"
                binding?.itemTv?.text = asset!!.MAPPING_SUB
            }else{
                binding?.categoryName?.text = asset!!.CATEGORY_NAME
                binding?.itemTv?.text = " "
            }

            // The QR row and its separator are shown only when QR_YN is "Y".
            if(assetInfo!!.QR_YN != "Y") {
                binding?.includeAssetDetails?.llQRCode?.visibility = View.GONE
                binding?.includeAssetDetails?.seperatorQR?.visibility = View.GONE
            } else {
                binding?.includeAssetDetails?.llQRCode?.visibility = View.VISIBLE
                binding?.includeAssetDetails?.seperatorQR?.visibility = View.VISIBLE
            }

            binding?.includeAssetDetails?.materialTypeValueTv?.text = assetInfo?.MATERIAL_TYPE
            binding?.includeAssetDetails?.assetNoValue?.text = assetInfo?.ASSET_NO
            binding?.includeAssetDetails?.assetDescValueTv?.text = asset?.ASSET_DESC
            // The QR value is blanked when QR_YN is not "Y" so a stale code is not left in the
            // hidden row.
            if(asset?.QR_YN == "Y")
                binding?.includeAssetDetails?.qrCodeValueTv?.text = asset?.QR_CODE
            else
                binding?.includeAssetDetails?.qrCodeValueTv?.text = ""

            binding?.includeAssetDetails?.serialNoValueTv?.text = asset?.SERIAL_NO
            binding?.includeAssetDetails?.locationValueTv?.text = asset?.LOCATION
            binding?.includeAssetDetails?.ownerValueTv?.text = asset?.OWNER
            binding?.includeAssetDetails?.costCenterValueTv?.text = asset?.COST_CENTER

            // Sets itemTv's visibility to match the text chosen above: shown with MAPPING_SUB for
            // DTS and hidden otherwise.
            if (assetInfo!!.MAPPING_CODE == AppConst.DTS_CODE){
                binding?.itemTv?.visibility = View.VISIBLE
                binding?.itemTv?.text = assetInfo!!.MAPPING_SUB
            }else{
                binding?.itemTv?.visibility = View.GONE
            }


            // The header lines repeat the description and asset number shown in the detail rows.
            binding?.text1?.text = assetInfo?.ASSET_DESC
            binding?.text3?.text = assetInfo?.ASSET_NO
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
     * Show return request Dialog
     */
    fun requestReturnRequest(asset: AssetInfo?) {
        // Opens the return dialog for the given asset and, on a reported status change, refreshes
        // the screen using that asset's serial.
        try {
            val dialog = ReturnRequestDialog(requireActivity())
            dialog.setAssetInfo(asset)
            dialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(result: JsonElement?) {
                    // asset is dereferenced with !! when the dialog reports a change, so the asset
                    // passed in must be non-null.
                    requestAssetDetail(asset!!.SERIAL_NO)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorUtils.DlgAlert(
                requireActivity(),
                "error has occurred.",
                e
            )
        }
    }

    /**
     * Opens the issue report dialog; it is reached from the issue buttons directly when QR_YN is
     * not "Y", or from the popup menu otherwise.
     */
    fun requestIssueReport(asset: AssetInfo?) {
        try {
            val dialog = IssueReportDialog(requireActivity())
            dialog.setAssetInfo(asset)
            dialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(result: JsonElement?) {
                    // The refresh uses the serial of the asset the dialog was opened with, not the
                    // current assetInfo.
                    requestAssetDetail(asset!!.SERIAL_NO)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorUtils.DlgAlert(
                requireActivity(),
                "error has occurred.",
                e
            )
        }
    }

    /**
     * Opens the damage report dialog, reached only from the popup menu, and refreshes the screen
     * the same way as the other report dialogs.
     */
    fun reportDamaged(asset: AssetInfo?) {
        try {
            val dialog = DamagedDialog(requireActivity())
            dialog.setAssetInfo(asset)
            dialog.setAssetStatusChangListener(object : OnAssetStatusChangeListener {
                override fun OnAssetStatusChanged(result: JsonElement?) {
                    requestAssetDetail(asset!!.SERIAL_NO)
                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorUtils.DlgAlert(
                requireActivity(),
                "error has occurred.",
                e
            )
        }
    }

    /**
     * Builds the arguments bundle for this fragment.
     */
    companion object {
        /**
         * Uses the same keys that onViewCreated reads from intent extras; passing quickScan as
         * true makes the scanner open as soon as the view is created.
         */
        fun getBundle(parcelable: AssetInfo?, quickScan: Boolean): Bundle {
            return Bundle().apply {
                putParcelable("asset_info__parcelable", parcelable)
                putBoolean("is_quick_scan", quickScan)
            }
        }
    }
}
