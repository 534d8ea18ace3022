/*
 * Shows the signed-in user's profile. onCreateView inflates the binding, and onViewCreated
 * underlines the change-password link, wires it to open a dialog, and starts the profile request.
 * While the Retrofit call runs, a progress bar is shown. When the reply arrives, the bar is hidden
 * and the body goes to RestTask2: success fills the text views through displayUserProfile, and
 * error or failure opens a dialog. Every later step reads binding with !!, so it must be set in
 * onCreateView before onViewCreated or any network callback runs.
 */
package com.samsung.mat.fragment.slide

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.databinding.FragmentUserProfileBinding
import com.samsung.mat.dialog.ChangePasswordDialog
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.ProfileResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the only place binding is assigned; all other methods dereference it with !!, so
        // they depend on this running first.
        binding = FragmentUserProfileBinding.inflate(inflater, container, false);
        val root: View = binding!!.root
        return root
    }

    var binding: FragmentUserProfileBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the link's existing paint flags and only adds
            // underlining.
            binding!!.changePassword.paintFlags = binding!!.changePassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding!!.changePassword.setOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    val dialog=ChangePasswordDialog(requireContext())
                    dialog.show()
                }
            })
            // The request starts only after the listener is attached, so an exception while
            // setting up the link skips the request and goes to the alert below.
            requestUserProfile()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun requestUserProfile() {
        // If no API instance is available, the call is null and the enqueue below is skipped.
        val call = RetrofitHelper.getAPI()?.profile()
        // The bar is shown even when call is null, and in that case nothing ever hides it.
        binding!!.progressBarInclude.progressBar.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(
                call: Call<CommResponse>,
                response: Response<CommResponse>
            ) {
                // A reply that arrives after the screen was closed has nothing left to show it.
                if (!isAdded) return
                binding!!.progressBarInclude.progressBar.visibility = View.GONE
                // A 2xx reply with an empty body takes the else branch; there errorBody() is
                // normally null, so it ends up in the Connection Error dialog.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(
                        response,
                        object : RestTask2.RestTaskInterface {
                            override fun onSuccess(obj: JsonElement?) {
                                val gson = GsonBuilder().create()
                                displayUserProfile(gson.fromJson(obj, ProfileResponse::class.java))
                            }

                            override fun onError(error: CommResponse) {
                                // A STATUS of exactly "out" gets the logout dialog, which is also
                                // handed the progress bar; any other status, including null, gets
                                // a plain dialog with the server's title and message.
                                if ("out" == error.STATUS) {
                                    DialogUtils.showDialogLogoutInterface(
                                        requireActivity(),
                                        binding?.progressBarInclude?.progressBar,
                                        error.TITLE,
                                        error.MESSAGE
                                    )
                                } else {
                                    showDialog(error.TITLE, error.MESSAGE)
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                // For example, a message of "Timeout" with code 500 is shown as
                                // "Timeout:500".
                                showDialog("Error", "$errorMessage:$errorCode")
                            }
                        })
                } else {
                    if (response.errorBody() != null) {
                        var errBody: String? = null
                        // Reading the error body can throw; the exception is swallowed so that
                        // errBody stays null and the HTTP status message is shown instead.
                        try {
                            errBody = response.errorBody()?.string()
                        } catch (e: java.lang.Exception) {
                        }
                        if (errBody == null) {
                            errBody = response.message()
                        }
                        showDialog("Error", errBody)
                    } else {
                        showDialog("Connection Error", response.message())
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                if (!isAdded) return
                // Transport failures such as no network or a timeout land here and always show the
                // same fixed connectivity message.
                binding!!.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    fun displayUserProfile(mResponse: ProfileResponse){
        try {
            // Name and email come from the locally stored user, while every other field comes from
            // the server reply; any exception is shown as an alert.
            binding!!.userName.text = SharedPref.getUser().userName;
            binding!!.userEmail.text = SharedPref.getUser().userEmail;
            binding!!.tvEmplyeeNo.text = mResponse.EMPLOYEE_NO;
            binding!!.tvCostCenter.text = mResponse.COST_CENTER_CODE;
            binding!!.workAddress.text = mResponse.WORK_ADDR;
            binding!!.workCity.text = mResponse.WORK_CITY_NAME;
            binding!!.workState.text = mResponse.WORK_STATE_NAME;
            binding!!.workZipCode.text = mResponse.WORK_ZIP_CODE;
            binding!!.shipToAddress.text = mResponse.SHIP_ADDR;
            binding!!.shipToCity.text = mResponse.SHIP_CITY_NAME;
            binding!!.shipToState.text = mResponse.SHIP_STATE_NAME;
            binding!!.shipToZipCode.text = mResponse.SHIP_ZIP_CODE;
    } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
    }
    }

}
