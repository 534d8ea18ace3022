/*
 * A non-cancelable dialog fragment that previews an image given as a URI string in its navigation
 * arguments. Submit opens a confirmation dialog, and confirming copies the image into app storage.
 * It then uploads the image as a multipart request with the audit id, serial number, scanned code,
 * status and at-home/at-office fields. The response goes to RestTask2, which routes it to success,
 * error or failure dialogs. Cancel, or OK on the success dialog, closes the host
 * CodeScannerActivity if there is one and otherwise only this dialog. binding is assigned in
 * onCreateView and is read again in later clicks and network callbacks.
 */
package com.samsung.mat.fragment.backwith

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonElement
import com.samsung.mat.MyApp
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.databinding.FragmentSetImageBinding
import com.samsung.mat.fragment.BaseDialogFragment
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.DialogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetImageFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Null until onCreateView runs.
     */
    var binding: FragmentSetImageBinding? = null
    private val args: SetImageFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This blocks back and outside-touch cancelling; onCreateDialog adds back handling again
        // on its own terms.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSetImageBinding.inflate(inflater, container, false)
        // The same URI string is opened again in requestConfirm to read the bytes for upload.
        binding!!.imageIv.setImageURI(Uri.parse(args.imageUriStr))

        binding!!.submitBtn.setOnClickListener(this)
        binding!!.cancelBtn.setOnClickListener(this)

        return binding!!.getRoot()
    }

    /**
     * Inside CodeScannerActivity the whole activity finishes, taking the dialog with it; elsewhere
     * only the dialog is dismissed. requireActivity throws when the fragment is detached, and that
     * exception is caught and printed here.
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
     * Because isCancelable is false, this override is the only way back can close the dialog, and
     * it never finishes CodeScannerActivity the way finishActivity does.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press only dismisses the dialog
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Runs in onStart because the dialog window exists by then; width fills the screen and
            // height wraps the content.
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Declining does more than close the confirmation: it calls finishActivity, so the whole
     * screen is left without uploading.
     */
    fun confirmPopUp(state: String) {
        val dlgBuilder = DlgAlert.DlgAlertBuilder()
        dlgBuilder.setTitle("Photo Submission")
            .setMessage("Are you sure?")
            .setOkButtonName(getString(R.string.txt_ok))
            .setCancelButtonName(getString(R.string.txt_cancel))
            .setCancelButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    finishActivity()
                }
            })
            .setOkButtonListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    requestConfirm(state)
                }
            })
            .build().ConfirmOk(requireContext())
    }

    /**
     * Builds a content URI for camera_photo.png in filesDir under the fixed provider authority.
     */
    private fun selectImage(): Uri? {
        val picturePath = File(MyApp.context?.filesDir, "camera_photo.png")
        return FileProvider.getUriForFile(MyApp.context!!, "com.samsung.mat.fileProvider", picturePath)
    }

    private fun requestConfirm(state: String) {
        // The image is copied to a fixed file, image.png in filesDir, which is overwritten on
        // every submit. The copy is needed because RequestBody.create takes a File.
        // FileOutputStream truncates the file first, so if openInputStream returns null, an empty
        // image.png is what gets uploaded.
        val imageFile: File = File(MyApp.context?.filesDir, "image.png")
        val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(Uri.parse(args.imageUriStr))
        val outputStream = FileOutputStream(imageFile)
        inputStream?.use { it.copyTo(outputStream) }
        outputStream.close()

        // The form field is "image" and the file name sent is image.png.
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "image",
                imageFile.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), imageFile)
            )

        // Each plain field goes as its own text/plain part; serialNo and scannedCode are built
        // even when they are left out of the call below.
        val auditID =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(), args.auditId
            )
        val serialNo =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(), args.serialNo
            )
        val scannedCode =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                args.scannedCode
            )
        val status =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                state
            )
        // When no Api is available, call is null and enqueue is skipped.
        val call = RetrofitHelper.api?.confirmAssetMultipart(
            part,
            auditID,
            if (!args.serialNo.isNullOrEmpty()) serialNo else null,
            if (!args.scannedCode.isNullOrEmpty()) scannedCode else null,
            status,
            AppUtils.getAtHomeBody(
                args.radioBtnSelectedState.isShowRadioButtons,
                args.radioBtnSelectedState.homeSelected
            ),
            AppUtils.getAtOfficeBody(
                args.radioBtnSelectedState.isShowRadioButtons,
                args.radioBtnSelectedState.officeSelected
            )
        )
        binding!!.progressBar.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(
                call: Call<CommResponse?>,
                response: Response<CommResponse?>
            ) {
                binding!!.progressBar.visibility = View.GONE
                // Only a 2xx response with a parsed body reaches RestTask2, which then decides
                // among onSuccess, onError and onFailure.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(result: JsonElement?) {
                            // The result dialog appears only when both TITLE and MESSAGE are
                            // non-null; otherwise nothing is shown and the screen stays open.
                            val title = response.body()?.TITLE
                            val message = response.body()?.MESSAGE
                            if ((title != null) && (message != null)) {
                                DlgAlert.DlgAlertBuilder().setTitle(title)
                                    .setMessage(message)
                                    .setOkButtonListener(object : View.OnClickListener {
                                        override fun onClick(view: View?) {
                                            finishActivity()
                                        }
                                    })
                                    .build().ErrorOk(requireContext())
                            }
                        }

                        override fun onError(commResponse: CommResponse) {
                            // A STATUS of exactly "out" goes to the logout dialog helper, which
                            // also gets the progress bar; any other error status shows a plain
                            // dialog.
                            if ("out" == commResponse.STATUS) {
                                DialogUtils.showDialogLogoutInterface(
                                    requireActivity(),
                                    binding?.progressBar,
                                    commResponse.TITLE,
                                    commResponse.MESSAGE
                                )
                            } else {
                                showDialog(commResponse.TITLE, commResponse.MESSAGE)
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // The message is the text and code joined by a colon. For example,
                            // "Bad request" with code 400 gives "Bad request:400", and a null msg
                            // gives "null:400".
                            showDialog("Error", "${msg}:$code")
                        }
                    })
                } else {
                    // The message shows the error body's text.
                    if (response.errorBody() != null) showDialog(
                        "Error",
                        "${response.errorBody()?.string()}"
                    ) else showDialog(
                        "Connection Error",
                        "${response.errorBody()?.string()}"
                    )
                }
            }

            // Transport-level failures land here; the throwable's details are not shown, only a
            // fixed connectivity message.
            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                binding!!.progressBar.visibility = View.GONE
                showDialog(
                    "Connection Error",
                    "Check Your Connectivity"
                )
            }
        })
    }

    override fun onClick(view: View) {
        // One listener serves both buttons, so the clicked view is matched by id.
        if (view.id == binding!!.submitBtn.id) {
            // Only the exact string "completed" submits "completed"; any other state, such as
            // "pending", submits "broken".
            if (args.state.equals("completed")) {
                confirmPopUp("completed")
            } else {
                confirmPopUp("broken")
            }
        } else if (view.id == binding!!.cancelBtn.id) {
            finishActivity()
        }
    }

    companion object {
        /**
         * Builds a QRResultDialogFragment, not this class, and puts the scan result under the key
         * "asset_scan_result".
         */
        fun newInstance(scanResult: String?): QRResultDialogFragment {
            val fragment = QRResultDialogFragment()
            val args = Bundle()
            args.putString("asset_scan_result", scanResult)
            fragment.arguments = args
            return fragment
        }
    }
}
