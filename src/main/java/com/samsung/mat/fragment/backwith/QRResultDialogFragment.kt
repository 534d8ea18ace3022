/*
 * Shows the result of one barcode or QR scan and then acts on it. Creating the view starts the
 * scanner at once. The scanned text is parsed into scanMap and shown, and when it holds a code or
 * a serial number the asset details are fetched into assetInfo and merged into the display, with
 * scanned values taking priority. scanMap, assetInfo, radioBtnState and the obtained-code key are
 * shared by the parsing, display, validation and request methods, so a fresh scan replaces what
 * they read. The buttons close the screen, send an issue report, or validate and navigate to the
 * photo step; confirmPopUp leads to a multipart confirm request.
 */
package com.samsung.mat.fragment.backwith

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonElement
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.samsung.mat.MyApp
import com.samsung.mat.R
import com.samsung.mat.activity.CaptureAct
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.databinding.DialogScanResultBinding
import com.samsung.mat.dialog.DialogCallback
import com.samsung.mat.fragment.BaseDialogFragment
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.model.RadioBtnState
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.Convert
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A dialog fragment that is also the click listener for its own three buttons.
 */
class QRResultDialogFragment : BaseDialogFragment(), View.OnClickListener {

    // To read/update UI
    var binding: DialogScanResultBinding? = null
    /**
     * All false until AppUtils.handleRadioButtons replaces it once asset details exist; its values
     * go into the navigation arguments and the confirm request.
     */
    var radioBtnState = RadioBtnState(false,false,false)
    /**
     * Replaced as a whole on each scan by Convert.splitQuery; it is read with the KEY_ constants
     * below as keys.
     */
    private var scanMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    /**
     * Set in onCreateView before the scanner starts; the camera contract reads it, and a gallery
     * pick overwrites it.
     */
    lateinit var imageUri: Uri
    /**
     * Null until the asset detail request answers; isValid refuses issue and confirm while it is
     * null.
     */
    private var assetInfo: AssetInfo? = null

    //QR code, bar code handler
    private val KEY_MATERIAL_TYPE = "MATERIAL_TYPE#"
    private val KEY_SERIAL_NO = "SERIAL#"
    private val KEY_DESC = "DESC#"
    private val KEY_QR_CODE = "QR_Code#"
    private val KEY_BAR_CODE = "Bar_Code#"
    /**
     * Empty until the first scan, then either KEY_QR_CODE or KEY_BAR_CODE; every lookup of the
     * scanned code in scanMap uses it as the key.
     */
    private var KEY_OBTAINED_QRCODE_OR_BARCODE = ""

    private var isQuickScan = false
    private var isAnyRadioBtnSelected = false

    companion object {
        /**
         * Stores the scan text in the arguments under the key asset_scan_result.
         */
        fun newInstance(scanResult: String): QRResultDialogFragment {
            val fragment = QRResultDialogFragment()
            val bundle = Bundle()
            bundle.putString("asset_scan_result", scanResult)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches are ignored; the back key is still handled by the dialog built in
        // onCreateDialog.
        isCancelable = false // Disable Backpress and outside touch
        setStyle(STYLE_NO_TITLE, 0); // No title bar
    }


    /**
     * Builds the view, prepares the photo URI, hides the content and the radio group, wires the
     * buttons and starts the scanner. Any exception is shown in an alert, and the returned root is
     * null if inflation itself failed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding = DialogScanResultBinding.inflate(inflater, container, false)
            // Hidden until the scan result is shown
            binding!!.contentMain.visibility = View.GONE
            // Must be assigned here, before any camera result can arrive, because imageUri is
            // lateinit.
            imageUri = selectImage()

            // Stays hidden until displayScanResult hands the radio group to
            // AppUtils.handleRadioButtons.
            binding?.includeAssetDetails?.includeAtHomeOfOffice?.rootRadioGrp?.visibility = View.GONE

            binding!!.btnCancel.setOnClickListener(this)
            binding!!.btnIssue.setOnClickListener(this)
            binding!!.btnConfirm.setOnClickListener(this)

            // The scan result comes back later through barCodeScanning, which calls
            // handleScanResult.
            performScanning()

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }

        return binding?.root
    }


    /**
     * Launches the barcode / QR code scanner
     */
    private fun performScanning() {
        val options = ScanOptions()
        options.setPrompt(getString(R.string.scan_your_asset))
        options.setBeepEnabled(true)
        options.setOrientationLocked(true)
        // Uses the app's own capture activity in place of the library's default scanner screen.
        options.setCaptureActivity(CaptureAct::class.java)
        barCodeScanning.launch(options)
    }

    /**
     * Registered as a property initializer because activity result contracts must be registered
     * before the fragment is created. The picture is written to imageUri, and the isSaved flag is
     * not consulted.
     */
    private val contractForCamera = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (imageUri.toString().isEmpty()) {
            binding?.selectedImage?.visibility = View.GONE
        } else {
            binding?.selectedImage?.visibility = View.VISIBLE
            // ImageView skips reloading when it is given the same URI again, so clearing it first
            // forces the file that was just rewritten to be read.
            binding?.selectedImage?.setImageURI(null)
            binding?.selectedImage?.setImageURI(imageUri)
        }

        binding?.selectedImage?.setImageURI(null)
        binding?.selectedImage?.setImageURI(imageUri)
    }

    /**
     * PickVisualMedia gives a null URI when the user backs out without picking.
     */
    private val contractForGallery = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { pickedUri ->
        if (pickedUri != null) {
            binding?.selectedImage?.visibility = View.VISIBLE
            binding?.selectedImage?.setImageURI(pickedUri)
        } else {
            binding?.selectedImage?.visibility = View.GONE
            binding?.selectedImage?.setImageURI(null)
        }
        imageUri = pickedUri!!
    }


    // Receives the scanner result
    private val barCodeScanning = registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
        Log.d("result_barcode_scan", result.toString())
        handleScanResult(result.toString())
    }

    //region Scan Handler
    fun getBarCodeScanning(): ActivityResultLauncher<ScanOptions> {
        // Gives other code the same launcher, so it can start another scan into this dialog.
        return barCodeScanning
    }

    /**
     * Turns the scanner text into scanMap, shows it, and requests asset details only when a code
     * or a serial number is present.
     */
    private fun handleScanResult(result: String?) {

        // Normalize the labels of the scanned text to the map keys
        var scanText = result;
        // The spaced label is replaced first; all replacements ignore case, so "SERIAL #" and
        // "serial#" end up as the same key.
        scanText = scanText?.replace("Serial #", KEY_SERIAL_NO, true)
        scanText = scanText?.replace("Serial#", KEY_SERIAL_NO, true)
        scanText = scanText?.replace("Material", KEY_MATERIAL_TYPE, true)
        scanText = scanText?.replace("Desc", KEY_DESC, true)
        scanText = scanText?.replace("QR Code", KEY_QR_CODE, true)
        scanText = scanText?.replace("BAR Code", KEY_BAR_CODE, true)

        var barCode = ""
        // Text without a QR label is treated as a plain barcode.
        if (!scanText!!.contains(KEY_QR_CODE)) {
            KEY_OBTAINED_QRCODE_OR_BARCODE = KEY_BAR_CODE
            //split result by ": "
            val resultLinesList = scanText.split(": ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (resultLinesList.size > 3) {
                // From the example above, piece 2 is "123\nD", and cutting it at the newline
                // leaves the code "123".
                barCode = resultLinesList[2].substring(0, resultLinesList[2].indexOf("\n"))
                // Rebuilds the text as key=value pairs joined by "|" with empty serial, material
                // and description, for example "Bar_Code#=123|SERIAL#=|MATERIAL_TYPE#=|DESC#=\n".
                // With three or fewer pieces the raw text is kept.
                scanText = KEY_OBTAINED_QRCODE_OR_BARCODE + "=" + barCode + "|" + KEY_SERIAL_NO + "=" + "|" + KEY_MATERIAL_TYPE + "=" + "|" + KEY_DESC + "=" + "\n"
            }
        } else {
            // For a QR code the normalized text is passed on unchanged.
            KEY_OBTAINED_QRCODE_OR_BARCODE = KEY_QR_CODE
        }

        ////Separate QR or Bar code
        scanMap = Convert.splitQuery(KEY_OBTAINED_QRCODE_OR_BARCODE, scanText)

        // The scanned values are shown before the server answers; the server values fill the gaps
        // later.
        displayScanResult()

        //If both scan results are empty or "null" then no asset details are requested
        if ((scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE] == null || scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE]!!.isEmpty() || scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE] == "null") && (scanMap[KEY_SERIAL_NO] == null || scanMap[KEY_SERIAL_NO]!!.isEmpty() || scanMap[KEY_SERIAL_NO] == "null")) {
            return
        }
        requestAssetDetail()
    }

    /**
     * Empty values are sent as null so the server sees them as absent. On a response the details
     * are stored and the display redrawn; on an error the screen closes.
     */
    fun requestAssetDetail() {
        CommUtils.log("ksh", "requestAssetDetail >>")

        var qrCode: String? = scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE]
        if (qrCode.isNullOrEmpty()) { qrCode = null }
        var serialNo: String? = scanMap[KEY_SERIAL_NO]
        if (serialNo.isNullOrEmpty()) { serialNo = null }

        AppUtils.requestAssetDetail(requireActivity(), binding!!.progressBar, serialNo, qrCode,
            object : DialogCallback {
                override fun onDialogResponse(aInfo: AssetInfo?) {
                    assetInfo = aInfo
                    displayScanResult()
                }
                override fun onDialogError() {
                    finishActivity()
                }
            })
    }

    //endregion


    private fun selectImage(): Uri {
        // The same file in the app's files directory is used for every photo, so each new photo
        // overwrites the last one. The authority must match the FileProvider declared in the
        // manifest.
        val tempFile = File(MyApp.getContext()?.getFilesDir(), "camera_photo.png")
        return FileProvider.getUriForFile(MyApp.getContext()!!, "com.samsung.mat.fileProvider", tempFile)
    }

    /**
     * Scan Result
     */
    private fun displayScanResult(){

        // Material, description, code and serial come from the scan when non-empty and otherwise
        // from the server. Asset number, location, owner and cost center come only from the server
        // and are null before it answers.
        binding!!.contentMain.visibility = View.VISIBLE
        binding!!.includeAssetDetails.materialTypeValueTv.text = selectValue(scanMap[KEY_MATERIAL_TYPE], assetInfo?.MATERIAL_TYPE)
        binding!!.includeAssetDetails.assetNoValue.text = assetInfo?.ASSET_NO
        binding!!.includeAssetDetails.assetDescValueTv.text = selectValue(scanMap[KEY_DESC], assetInfo?.ASSET_DESC)
        binding!!.includeAssetDetails.qrCodeValueTv.text = selectValue(scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE], assetInfo?.QR_CODE)
        binding!!.includeAssetDetails.serialNoValueTv.text = selectValue(scanMap[KEY_SERIAL_NO], assetInfo?.SERIAL_NO)
        binding!!.includeAssetDetails.locationValueTv.text = assetInfo?.LOCATION
        binding!!.includeAssetDetails.ownerValueTv.text = assetInfo?.OWNER
        binding!!.includeAssetDetails.costCenterValueTv.text = assetInfo?.COST_CENTER

        val rootRadioGrp = binding!!.includeAssetDetails.includeAtHomeOfOffice.rootRadioGrp
        val atHomeOrOfficeRadioGrp = binding!!.includeAssetDetails.includeAtHomeOfOffice.atHomeOrOfficeRadioGrp
        val atHomeRadioBtn = binding!!.includeAssetDetails.includeAtHomeOfOffice.atHomeRadioBtn
        val atOfficeRadioBtn = binding!!.includeAssetDetails.includeAtHomeOfOffice.atOfficeRadioButton
        // Without asset details, radioBtnState keeps its earlier value.
        if (assetInfo != null) {
            radioBtnState = AppUtils.handleRadioButtons(assetInfo, rootRadioGrp, atHomeOrOfficeRadioGrp, atHomeRadioBtn, atOfficeRadioBtn)
        }
    }

    /**
     * Prefers the scanned value. For example, ("", "A1") gives "A1", and ("Q9", "A1") gives "Q9".
     * A scanned literal "null" is not empty, so it wins over the server value.
     */
    private fun selectValue(valueFromQR: String?, valueFromAPI: String?): CharSequence? {
        var answer: CharSequence? = null
        if (valueFromQR.isNullOrEmpty()) { // "" or null
            answer = valueFromAPI
        } else {
            answer = valueFromQR
        }
        return answer;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back key dismisses the dialog directly, which sidesteps the isCancelable flag set in
        // onCreate.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }

    }

    /**
     * Hosted in CodeScannerActivity, the whole activity closes; otherwise only the dialog does.
     * requireActivity throws when the fragment is detached, and that exception is only printed.
     */
    fun finishActivity() {
        try {
            if (requireActivity() is CodeScannerActivity) {
                requireActivity().finish()
            } else {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OnClickListener Interface
     */
    override fun onClick(v: View) {
        if (v.id == binding!!.btnCancel.id) {
            finishActivity()
        } else if (v.id == binding!!.btnIssue.id) {
            if (!isValid()) {
                return
            }
            // The report is sent for the fetched asset, and the screen closes whether it succeeds
            // or fails.
            AppUtils.requestIssueReport(requireActivity(), binding!!.progressBar, assetInfo, object: DialogCallback {
                override fun onDialogResponse(assetInfo: AssetInfo?) {
                    finishActivity()
                }
                override fun onDialogError() {
                    finishActivity()
                }
            })
        } else if (v.id == binding!!.btnConfirm.id) {
            // Confirm goes to the photo step with state "completed"; it does not send
            // requestConfirm.
            moveToPickImage("completed")
        }
    }

    /**
     * Checks run in order and show a dialog for the first one that fails: audit id, then asset
     * details. After those, either a usable serial number or a usable code is enough, so a scan
     * with only a serial passes.
     */
    private fun isValid(): Boolean {
        if (SharedPref.getSelectedAuditID().isEmpty()) {
            showDialog("Alert", "Empty Audit Id")
            return false
        }

        if (assetInfo == null) {
            showDialog("Alert", "Could not fetch asset details, Please scan again.")
            return false
        }

        if (scanMap[KEY_SERIAL_NO] != null && scanMap[KEY_SERIAL_NO] != "null" && scanMap[KEY_SERIAL_NO]!!.isNotEmpty()) {
            return true
        }

        if (scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE] != null && scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE] != "null" && scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE]!!.isNotEmpty()) {
            return true
        }

        showDialog("Alert", "Serial NO or QR Code Empty. Please Scan Again.")
        return false
    }


    /**
     * Validates the scan and moves on to the photo of the asset, which confirms it
     */
    fun moveToPickImage(state: String) {
        if (!isValid()) {
            return
        }
        // Missing map values are passed as empty strings, because the navigation arguments are
        // plain strings.
        findNavController().navigate(QRResultDialogFragmentDirections.actionQRResultDialogFragmentToPickImageFragment3(
            SharedPref.getSelectedAuditID(), scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE].orEmpty(), scanMap[KEY_SERIAL_NO].orEmpty(), state, radioBtnState))
    }

    /**
     * Confirm Pop Up Dialog
     */
    fun confirmPopUp(state: String) {
        // OK sends the confirm request, and Cancel closes the whole screen rather than just the
        // prompt.
        DlgAlert.DlgAlertBuilder()
            .setTitle(getString(R.string.default_error_dlg_title))
            .setMessage("Are you sure?")
            .setOkButtonName(getString(R.string.txt_ok))
            .setCancelButtonName(getString(R.string.txt_cancel))
            .setCancelButtonListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finishActivity()
                }
            })
            .setOkButtonListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    requestConfirm(state)
                }
            })
            .build().ConfirmOk(requireContext())
    }

    /**
     * Confirm API
     */
    private fun requestConfirm(state: String) {
        // A missing value reads as empty, and an empty value is left out of the request below.
        val qrCode = scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE].orEmpty()
        val serialNo = scanMap[KEY_SERIAL_NO].orEmpty()
        // Each field is sent as its own text/plain multipart part.
        val auditIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), SharedPref.getSelectedAuditID())
        val serialNoBody = RequestBody.create("text/plain".toMediaTypeOrNull(), scanMap[KEY_SERIAL_NO].orEmpty())
        val qrCodeBody = RequestBody.create("text/plain".toMediaTypeOrNull(), scanMap[KEY_OBTAINED_QRCODE_OR_BARCODE].orEmpty())
        val stateBody = RequestBody.create("text/plain".toMediaTypeOrNull(), state)
        val apiRequest = RetrofitHelper.getAPI()
                            ?.confirmAssetMultipart(
                                null, auditIdBody,
                                if (serialNo.isEmpty()) null else serialNoBody,
                                if (qrCode.isEmpty()) null else qrCodeBody,
                                stateBody,
                                AppUtils.getAtHomeBody(radioBtnState.isShowRadioButtons, radioBtnState.homeSelected),
                                AppUtils.getAtOfficeBody(radioBtnState.isShowRadioButtons, radioBtnState.officeSelected))
        // The progress bar is hidden again in both callbacks below.
        binding!!.progressBar.visibility = View.VISIBLE
        apiRequest?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                // A reply that arrives after the screen was closed has nothing left to show it.
                if (!isAdded) return
                binding!!.progressBar.visibility = View.GONE

                // Only a 2xx reply with a body goes to RestTask2, which routes it to one of the
                // three callbacks.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val data = response.body()
                            val title = data?.TITLE
                            val msg = data?.MESSAGE
                            // When the title or the message is missing, nothing is shown and the
                            // screen stays open.
                            if (title != null && msg != null) {
                                val alertBuilder = DlgAlert.DlgAlertBuilder()
                                alertBuilder.setTitle(title)
                                    .setMessage(msg)
                                    .setOkButtonListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            finishActivity()
                                        }
                                    }).build().ErrorOk(requireContext())
                            }
                        }

                        override fun onError(response: CommResponse) {
                            // A status of "out" shows the logout dialog instead of a plain alert.
                            if ("out" == response.STATUS) {
                                DialogUtils.showDialogLogoutInterface(requireActivity(), binding?.progressBar, response.TITLE, response.MESSAGE)
                            } else {
                                showDialog(response.TITLE, response.MESSAGE)
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMessage: String?) {
                            showDialog("Error", "$errorMessage:$errorCode")
                        }
                    })
                } else {
                    if (response.errorBody() != null) {
                        showDialog("Error", response.errorBody()?.string().toString())
                    } else {
                        showDialog("Connection Error", response.errorBody()?.string().toString())
                    }
                }
            }

            // Network failures, as opposed to error replies, end up here.
            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                if (!isAdded) return
                binding!!.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

}
