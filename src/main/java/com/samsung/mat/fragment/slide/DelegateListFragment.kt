/*
 * Shows the signed-in user's name and email above a list of delegates fetched from the server, and
 * lets the user delete a delegate or open a search screen to add one. onViewCreated sets up the
 * views and the adapter, and onResume then sends the request, so the adapter exists before any
 * response arrives. Each successful response replaces the contents of delegatedItemsList, which is
 * the list object the adapter was constructed over. Delete first asks for confirmation, then calls
 * the server, and removes the row locally only when the server replies with STATUS "ok".
 */
package com.samsung.mat.fragment.slide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.delegate_search.DelegateSearchActivity
import com.samsung.mat.adapter.DelegateListRecyclerAdapter
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.databinding.FragmentDelegateListBinding
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.Delegate
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.DelegateListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelegateListFragment : BaseFragment() {

    private lateinit var recyclerViewLayoutManager: LinearLayoutManager
    lateinit var adapter: DelegateListRecyclerAdapter
    lateinit var binding: FragmentDelegateListBinding
    /**
     * Set only by a list response: true when the server returned more rows than one page holds,
     * which is the only case in which scrolling to the end fetches again.
     */
    var isMoreData = false
    /**
     * Holds the DELEGATION_ID of the last row kept after trimming, or 0 after clearList.
     */
    var lastId = 0
    /**
     * The same object is handed to the adapter, so clearing, filling or removing from it changes
     * what the adapter holds.
     */
    var delegatedItemsList: MutableList<Delegate> = mutableListOf()
    /**
     * Rebuilt from scratch on every quick-add click and passed to the search screen.
     */
    private var delegate = ""

    /**
     * onLoadMore is ignored unless the last response reported more data; otherwise it requests the
     * list again through requestDelegateList.
     */
    private var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        override fun onLoadMore(current_page: Int) {
            if (isMoreData == false) {
                return
            }
            requestDelegateList()
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDelegateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: clearList sets the RecyclerView adapter to null, so setAdapter has to run
        // after it for a list to be attached. Any exception is shown in a dialog instead of
        // crashing.
        try {
            initView()
            clearList()
            setAdapter()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun setAdapter() {
        // The delete button on a row only opens a confirmation; nothing is sent until the user
        // agrees.
        adapter = DelegateListRecyclerAdapter(delegatedItemsList, object : DelegateListRecyclerAdapter.ItemClickListener {
            override fun onClickDeleteButton(position: Int) {
                confirmDelete(position)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    // region > init view
    private fun initView() {
        binding.quickAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reset first so emails from an earlier click are not added twice.
                delegate = ""

                if (delegatedItemsList != null && delegatedItemsList.size > 0) {
                    for (d in delegatedItemsList) {
                        // Every email is followed by a comma, so delegates with emails A and B
                        // produce "A,B," with a trailing comma, and an empty list produces an
                        // empty string.
                        delegate += d.EMAIL + ","
                    }
                }
                CommUtils.log("ksh", "delegate>>$delegate")
                val nextIntent = Intent(requireActivity(), DelegateSearchActivity::class.java)
                nextIntent.putExtra("delegate_str", delegate)
                requireActivity().startActivity(nextIntent)
            }
        })
        // Header fields come from the user stored in SharedPref, not from the list response.
        binding?.userName?.setText(SharedPref.getUser().userName)
        binding?.userEmail?.setText(SharedPref.getUser().userEmail)
        initRecyclerView()
    }
    // endregion

    // region > init recycler view
    private fun initRecyclerView() {
        recyclerViewLayoutManager = LinearLayoutManager(requireActivity())
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerViewLayoutManager.scrollToPosition(0)
        binding.recyclerView.setLayoutManager(recyclerViewLayoutManager)
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        // The scroll listener is given the layout manager it uses to find its position in the
        // list, and is registered once here.
        endlessRecyclerOnScrollListener.setLinearLayoutManager(recyclerViewLayoutManager)
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    private fun clearList() {
        // Returns the paging fields to their starting values so that no load-more can fire before
        // a fresh response arrives.
        isMoreData = false
        lastId = 0
        delegatedItemsList.clear()
        endlessRecyclerOnScrollListener.clear()
        binding.recyclerView.adapter = null
    }
    // endregion

    // -------------------------------------------------------------
    // Display Delegated Items
    // -------------------------------------------------------------
    // region
    private fun requestDelegateList() {
        val call = RetrofitHelper.API?.delegateList()
        // The progress bar is hidden again at the start of both onResponse and onFailure, whatever
        // the outcome.
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE

        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                binding.progressBarInclude.progressBar.visibility = View.GONE

                // Only an HTTP success with a body is handed to RestTask2, which calls exactly one
                // of the onSuccess, onError or onFailure callbacks below.
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            val gson = GsonBuilder().create()
                            val res = gson.fromJson(jsonElement, DelegateListResponse::class.java)

                            // The list is cleared before it is filled, so each response replaces
                            // the shown rows instead of adding to them.
                            delegatedItemsList?.clear()
                            val delegateList = res.delegateLst
                            if (delegateList != null) {
                                delegatedItemsList?.apply { addAll(delegateList) }
                            }

                            if (delegateList != null) {
                                when {
                                    // A response longer than QTY_PER_PAGE_OF_LIST means more rows
                                    // exist. With 20 per page, 21 rows set isMoreData and drop
                                    // index 20 from delegateList and the shown list, leaving 20.
                                    delegateList.size > AppConf.QTY_PER_PAGE_OF_LIST -> {
                                        isMoreData = true
                                        delegateList.removeAt(AppConf.QTY_PER_PAGE_OF_LIST)
                                        delegatedItemsList.removeAt(AppConf.QTY_PER_PAGE_OF_LIST)
                                    }
                                    else -> {
                                        isMoreData = false
                                    }
                                }
                                if (delegateList.size > 0) {
                                    // After trimming, the last kept row sets lastId: with 21 rows
                                    // and 20 per page, this is the row at index 19.
                                    lastId = delegateList[delegateList.size - 1].DELEGATION_ID
                                }
                            }
                            // The adapter is refreshed even when delegateLst is null, in which
                            // case it receives the now-empty list.
                            adapter.setList(delegatedItemsList)
                        }

                        override fun onError(response: CommResponse) {
                            // STATUS "out" opens the logout dialog; any other error status shows
                            // the server's title and message.
                            when (response. 
                            STATUS) {
                                "out" -> DialogUtils.showDialogLogoutInterface(requireActivity(),
                                        binding.progressBarInclude.progressBar, response.TITLE,
                                        response.MESSAGE)
                                else -> showDialog(response.TITLE, response.MESSAGE)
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

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }
    
    /**
     * Only the yes button has a listener, so answering no closes the dialog without a request.
     */
    fun confirmDelete(position: Int) {
        val dlgAlert = DlgAlert.DlgAlertBuilder()
        dlgAlert.setTitle(getString(R.string.default_error_dlg_title))
        dlgAlert.setMessage(getString(R.string.message_confirm_delete_delegate))
        dlgAlert.setOkButtonName(getString(R.string.txt_yes))
        dlgAlert.setCancelButtonName(getString(R.string.txt_no))
        dlgAlert.setOkButtonListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requestDelegateDelete(position)
            }
        })
        dlgAlert.build().ConfirmOk(requireContext())
    }

    fun requestDelegateDelete(position: Int) {
        // The position is read when the user confirms, so the ID comes from whatever row is at
        // that index at that moment.
        val call = RetrofitHelper.API?.delegateDelete(delegatedItemsList[position].DELEGATION_ID)
        binding.progressBarInclude.progressBar.visibility = View.VISIBLE
        call?.enqueue(object : Callback<CommResponse> {
            override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                binding.progressBarInclude.progressBar.visibility = View.GONE

                if (response.isSuccessful && response.body() != null) {
                    // A STATUS other than "ok" means the server kept the delegate: its message is
                    // shown and the row stays.
                    val body = response.body()!!
                    if ("out" == body.STATUS) return DialogUtils.showDialogLogoutInterface(requireActivity(), binding.progressBarInclude.progressBar, body.TITLE, body.MESSAGE)
                    if ("ok" != body.STATUS) return showDialog(body.TITLE, body.MESSAGE)
                    // The range check stops a removal if the list has become shorter since the
                    // dialog was shown, for example after a refresh in onResume.
                    if (position >= 0 && position < delegatedItemsList.size) {
                        delegatedItemsList.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        // Rows from the removed position onward are rebound so that each row
                        // afterwards reports its new, lower position when its delete button is
                        // tapped.
                        adapter.notifyItemRangeChanged(position, adapter.getItemCount())
                    }
                } else {
                    // Both branches show the same connectivity dialog, whether or not an error
                    // body is present.
                    if (response.errorBody() != null) {
                        DlgAlert.DlgAlertBuilder()
                                .setTitle("Connection Error")
                                .setMessage("Check Your Connectivity")
                                .build()
                                .ErrorOk(requireContext())
                    } else {
                        DlgAlert.DlgAlertBuilder()
                                .setTitle("Connection Error")
                                .setMessage("Check Your Connectivity")
                                .build()
                                .ErrorOk(requireContext())
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                binding.progressBarInclude.progressBar.visibility = View.GONE
                DlgAlert.DlgAlertBuilder()
                        .setTitle("Connection Error")
                        .setMessage("Check Your Connectivity")
                        .build()
                        .ErrorOk(requireContext())
            }
        })
    }

    // region > onResume
    override fun onResume() {
        // Runs on every resume, including a return from the search screen, so delegates added
        // there show up without any manual refresh.
        super.onResume()
        // call server to retrieve the delegate
        requestDelegateList()
    }
    // endregion

    private fun displayDelegateList() {
        try {
            // Creates and attaches an adapter over delegatedItemsList when none is attached, for
            // example after clearList; otherwise it passes the list to the existing adapter.
            if (binding.recyclerView.adapter == null) {
                adapter = DelegateListRecyclerAdapter(delegatedItemsList, object : DelegateListRecyclerAdapter.ItemClickListener {
                    override fun onClickDeleteButton(position: Int) {
                        confirmDelete(position)
                    }
                })
                binding.recyclerView.adapter = adapter
            } else {
                adapter?.setList(delegatedItemsList)
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(),  "error has occurred.", e)
        }
    }
    // endregion
}
