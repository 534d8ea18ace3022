/*
 * Shows the audit-type selection screen, where a fixed-asset ("FA") card and a product ("PS") card
 * are enabled or disabled from audit dates stored in SharedPref and from UIUtils.checkAuditPeriod.
 * initView works out both enabled flags once, falls back to enabling both when neither applies,
 * and saves the flags. Tapping an enabled card saves the chosen audit id and category type, then
 * fetches that type's category list through Retrofit. RestTask2 sorts the response into success,
 * error or failure; on success the parsed list is saved and MainActivity opens with PRODUCT_TYPE
 * while this screen finishes. The help icon opens a dimmed image dialog, and the logout label
 * opens LogoutDialog.
 */
package com.samsung.mat.activity.select_audit

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.databinding.ActivitySelectBinding
import com.samsung.mat.dialog.LogoutDialog
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.CategoryListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("SetTextI18n")
class SelectAuditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate, and must be set before initView or any click or network callback
     * touches views through it.
     */
    lateinit var binding: ActivitySelectBinding
    private lateinit var viewModel: SelectAuditViewModel
    /**
     * Holds the help dialog so the image's own click listener can dismiss it; each showHelp call
     * replaces it with a new Dialog.
     */
    var alertDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(SelectAuditViewModel::class.java)
        setContentView(binding.root)

        // initView runs after setContentView so the inflated views are on screen when their text
        // and enabled state are set.
        initView()
    }

    /**
     * For each audit type, a non-empty stored start date is parsed and shown as a range, and the
     * card stays enabled only when checkAuditPeriod agrees. An empty start disables the card and
     * blanks its date text.
     */
    private fun initView() {
        val calendar = Calendar.getInstance()
        val todayFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy")
        val rangeStartFormat = SimpleDateFormat("MMM dd")
        val rangeEndFormat = SimpleDateFormat("MMM dd, yyyy")
        // Stored audit dates must be eight-digit yyyyMMdd strings. A parse failure lands in the
        // catch below, which leaves the card as laid out and its flag true.
        val auditDateFormat = SimpleDateFormat("yyyyMMdd")

        val dateNow = calendar.time
        var startDate = Date()
        var endDate = Date()

        val todayText = todayFormat.format(dateNow)
        System.out.println(todayText)
        binding.tvToday.text = todayText

        var isEnableFA = true
        if(!TextUtils.isEmpty(SharedPref.getFaAuditStart())){
            isEnableFA = true
            try {
                startDate = auditDateFormat.parse(SharedPref.getFaAuditStart())
                endDate = auditDateFormat.parse(SharedPref.getFaAuditEnd())

                // period shown ends on the Friday of the following week
                val calendar = Calendar.getInstance()
                calendar.time = startDate
                // Trace where weeks start on Sunday: a Wednesday start plus one week gives the
                // next Wednesday, and setting DAY_OF_WEEK to FRIDAY moves to the Friday of that
                // week, nine days after the start. A Saturday start ends on the Friday six days
                // later.
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
                val fridayDate = calendar.time

                // Gives text such as "Mar 04 - Mar 15, 2024": the year appears only on the end
                // date.
                val text = rangeStartFormat.format(startDate) + " - " + rangeEndFormat.format(fridayDate)
                binding.tvFixedDate.text = text

                // The range text is written before this check and is cleared again when the check
                // fails.
                val isAuditPeriod = UIUtils.checkAuditPeriod("FA")
                if(isAuditPeriod){
                    // The date label is only made visible here; outside the period its visibility
                    // stays as the layout defines it.
                    binding.tvFixedDate.visibility = View.VISIBLE
                    binding.tvFixed.isEnabled = true
                    binding.llFixedAssets.isEnabled = true
                    isEnableFA = true
                }else{
                    isEnableFA = false
                    binding.tvFixed.isEnabled = false
                    binding.llFixedAssets.isEnabled = false
                    binding.tvFixedDate.text = ""
                }
            }catch (e: Exception){
                e.stackTrace
            }
        }else{
            isEnableFA = false
            binding.tvFixed.isEnabled = false
            binding.llFixedAssets.isEnabled = false
            binding.tvFixedDate.text = ""
        }

        var isEnablePS = true
        if(!TextUtils.isEmpty(SharedPref.getPsAuditStart())){
            isEnablePS = true
            try {
                // Only the PS start date is read; the end shown is always derived from it.
                val startDate = auditDateFormat.parse(SharedPref.getPsAuditStart())

                // period shown ends on the Friday of the following week
                val calendar = Calendar.getInstance()
                calendar.time = startDate
                calendar.add(Calendar.WEEK_OF_MONTH, 1)
                calendar[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
                val fridayDate = calendar.time

                val text = rangeStartFormat.format(startDate) + " - " + rangeEndFormat.format(fridayDate)
                binding.tvProductDate.text = text

                val isAuditPeriod = UIUtils.checkAuditPeriod("PS")
                if(isAuditPeriod){
                    binding.tvProductDate.visibility = View.VISIBLE
                    binding.tvProduct.isEnabled = true
                    binding.llProduct.isEnabled = true
                    isEnablePS = true
                }else{
                    isEnablePS = false
                    binding.tvProduct.isEnabled = false
                    binding.llProduct.isEnabled = false
                    binding.tvProductDate.text = ""
                }

            }catch (e: Exception){
                e.stackTrace
            }
        }else{
            isEnablePS = false
            binding.tvProduct.isEnabled = false
            binding.llProduct.isEnabled = false
            binding.tvProductDate.text = ""
        }

        // Listeners are attached even to disabled cards; a disabled view does not pass taps to its
        // click listener.
        binding.llFixedAssets.setOnClickListener(this)
        binding.llProduct.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)
        binding.logoutTV.setOnClickListener(this)

        // when neither audit type is available, both are enabled
        if (isEnableFA == false && isEnablePS == false){
            isEnableFA = true
            isEnablePS = true

            binding.tvFixedDate.visibility = View.VISIBLE
            binding.tvFixed.isEnabled = true
            binding.llFixedAssets.isEnabled = true

            binding.tvProductDate.visibility = View.VISIBLE
            binding.tvProduct.isEnabled = true
            binding.llProduct.isEnabled = true
        }
        // Saved after the fallback above, so the stored flags match what the screen finally shows.
        SharedPref.setFAEnabled(isEnableFA)
        SharedPref.setPSEnabled(isEnablePS)
    }

    /**
     * Shows the progress bar before the request, and each callback hides it again before showing
     * any result or dialog.
     */
    private fun requestCategoryList(productType: String, audit: String) {
        val retroApi = RetrofitHelper.getAPI()
        // getCategoryList takes the audit id first and the type code second.
        val call = retroApi?.getCategoryList(audit, productType)

        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        if (call != null) {
            call.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE

                    // A successful reply with a body is handed to RestTask2. A failed reply with
                    // an error body shows that body's raw text.
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(response: JsonElement?) {
                                val gson = GsonBuilder().create()
                                val categoryListResponse = gson.fromJson(response, CategoryListResponse::class.java)
                                // The category list is saved before navigation, so it is already
                                // stored when MainActivity starts.
                                SharedPref.setCategoryList(categoryListResponse.categoryList)

                                moveSlideMainActivity(productType)
                            }

                            override fun onError(response: CommResponse) {
                                // A STATUS of "out" routes to the logout dialog instead of a plain
                                // message dialog.
                                if("out" == response.STATUS){
                                    DialogUtils.showDialogLogoutInterface(
                                        this@SelectAuditActivity, binding.progressBarInclude?.progressBar,
                                        response.TITLE, response.MESSAGE
                                    )
                                }else{
                                    showDialog(response.TITLE, response.MESSAGE)
                                }
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                // For example, an errorMsg of "timeout" with code 500 shows
                                // "timeout:500"; a null errorMsg shows "null:500".
                                showDialog("Error", "$errorMsg:$code")
                            }
                        })
                    } else if (response.errorBody() != null) {
                        showDialog("Error", "${response.errorBody()?.string()}")
                    } else {
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }

                // Called when no HTTP reply arrives at all, as opposed to an error status.
                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE
                    showDialog("Connection Error", "Check Your Connectivity")
                }
            })
        }
    }

    /**
     * Passes the type code ("FA" or "PS") as the PRODUCT_TYPE extra, and finish removes this
     * screen from the back stack.
     */
    fun moveSlideMainActivity(type: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("PRODUCT_TYPE", type)
        startActivity(intent)

        finish()
    }

    /**
     * Builds a title-less dialog whose only content is the help image; tapping the image closes
     * it.
     */
    fun showHelp(){
        try {
            alertDialog = Dialog(this)
            alertDialog!!.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                val view = View.inflate(this@SelectAuditActivity, R.layout.popup_help_imageview, null)
                view.findViewById<ImageView>(R.id.ivHelp).apply {
                    setImageResource(R.drawable.audittype_help)
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                                alertDialog!!.dismiss()
                        }
                    })
                }
                setContentView(view)

                // The dim flag is cleared, dimAmount set to 0.7 and the flag added again, so the
                // screen behind darkens by 70 percent.
                window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val attributes = window!!.attributes
                attributes.dimAmount = 0.7f
                window!!.attributes = attributes
                window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // A transparent window background means only the image itself is drawn over the
                // dimmed screen.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                show()
            }
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is reported through ErrorUtils
            // instead of propagating.
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    /**
     * Dispatches on the tapped view's id; a null view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        if(view?.id == binding.llFixedAssets.id){
            val auditId = SharedPref.getFaAuditId()
            // The audit id and category type are saved before the request, so they stay stored
            // even if the request fails.
            SharedPref.setSelectedAuditID(auditId)

            SharedPref.setCategoryType("FA")
            requestCategoryList("FA", auditId)
        }else if(view?.id == binding.llProduct.id){
            val auditId = SharedPref.getPsAuditId()
            SharedPref.setSelectedAuditID(auditId)

            SharedPref.setCategoryType("PS")
            requestCategoryList("PS", auditId)
        }else if(view?.id == binding.ivHelp.id){
            showHelp()
        }else if(view?.id == binding.logoutTV.id){
            logout()
        }
    }

    private fun logout() {
        val logoutDialog = LogoutDialog(this)
        logoutDialog.show()
    }
}
