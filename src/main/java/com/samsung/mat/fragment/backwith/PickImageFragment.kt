/*
 * Shows a dialog where the user picks camera or gallery as an image source, then navigates to the
 * set-image screen. The incoming navigation arguments are forwarded unchanged, along with the
 * chosen image URI as a string. onCreateView presets imageUri to a FileProvider URI for a fixed
 * camera file. The OK button launches either the TakePicture contract or the image-only gallery
 * picker. Both result callbacks end in navigateToSetImage, which reads imageUri, so the callbacks
 * must set or confirm imageUri before navigating. Cancel and back press only dismiss the dialog.
 */
package com.samsung.mat.fragment.backwith

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.samsung.mat.MyApp
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.databinding.FragmentPickImageBinding
import java.io.File

class PickImageFragment : DialogFragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    private var binding: FragmentPickImageBinding? = null
    private val args: PickImageFragmentArgs by navArgs()
    /**
     * Shared by both result callbacks and navigateToSetImage. It holds the camera file URI or the
     * picked gallery URI, and is set to null when the gallery picker returns nothing.
     */
    var imageUri: Uri?=null

    companion object {
        /**
         * Returns a QRResultDialogFragment whose arguments carry scanResult under the key
         * asset_scan_result.
         */
        fun newInstance(scanResult: String?): QRResultDialogFragment {
            val frag = QRResultDialogFragment()
            val args = Bundle()
            args.putString("asset_scan_result", scanResult)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val contractForCamera =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            // Only a saved photo leads on to the next screen
            if(result && imageUri != null) {
               navigateToSetImage()
            }
        }
private fun navigateToSetImage(){
    val directions= PickImageFragmentDirections.actionImageOptionsFragmentToSetImageFragment(
        args.auditId,
        args.serialNo,
        args.scannedCode,
        args.state,
        imageUri.toString(),
        args.radioBtnSelectedState

        )
   findNavController().navigate(directions)
}
    /**
     * A null result means the picker closed without a choice; imageUri is then cleared and the
     * dialog stays open.
     */
    private val contractForGallery =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { result ->
            result?.let {
                imageUri = it
                navigateToSetImage()
            } ?: run { imageUri = null }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The dialog cannot be cancelled by the default paths; back press still dismisses it
        // through the override in onCreateDialog.
        setCancelable(false)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPickImageBinding.inflate(inflater, container, false)
        // imageUri is non-null from here on, unless the gallery picker later returns nothing.
        imageUri= selectImage()
        binding?.okBtn?.setOnClickListener(this)

        binding?.cancelBtn?.setOnClickListener(this)

        binding!!.radioGroup.setOnCheckedChangeListener(this)

        return binding?.root
    }

    fun finishActivity() {
        try {
            // If the host is CodeScannerActivity, the whole activity is finished; otherwise only
            // this dialog closes. If requireActivity throws, the exception is caught and printed.
            if (requireActivity() is CodeScannerActivity) {
                requireActivity().finish()
            } else {
                dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Custom Dialog whose back press dismisses it
        val dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
        return dialog
    }
override fun onStart() {
    super.onStart()
    // Stretches the dialog to full screen width, while its height follows the content.
    dialog?.window
        ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    }

    private fun selectImage(): Uri {
        // Every capture reuses camera_photo.png in the app files directory, so a new photo
        // overwrites the previous one. The authority string must match the FileProvider declared
        // for the app.
        val file = File(MyApp.context?.filesDir, "camera_photo.png")
        return FileProvider.getUriForFile(
            MyApp.context!!,
            "com.samsung.mat.fileProvider",
            file
        )
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        binding!!.apply {
            if (id == okBtn.id) {

                val value = radioGroup.checkedRadioButtonId
                // Any other selection, including none (checkedRadioButtonId is then -1), opens the
                // gallery picker.
                if (value == cameraRadioBtn.id) {

                    val uri = selectImage()
                    imageUri = uri
                    contractForCamera.launch(uri)
                } else {
                    contractForGallery.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )

                }
            } else if (id == cancelBtn.id) {
                dismiss()
            }
        }
    }
}
