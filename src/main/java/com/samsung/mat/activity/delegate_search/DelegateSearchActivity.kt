/*
 * Searches delegates by a typed query, shows the results page by page in a RecyclerView, and sends
 * a chosen user id to the server to set that user as delegate. The search button checks the query,
 * resets the paging state with clearList and calls requestSearch. Each successful response is
 * parsed into the shared delegates list, advances lastId and sets isMoreData. The scroll listener
 * calls requestSearch again only while isMoreData is true. A confirm click in the adapter opens a
 * yes/no dialog that leads to requestApplyDelegate, which closes the screen on success.
 */
package com.samsung.mat.activity.delegate_search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.adapter.SearchDelegateRecyclerAdapter
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.define.ExtraName
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.databinding.ActivityDelegateSearchBinding
import com.samsung.mat.model.Delegate
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.DelegateListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.AppUtils
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelegateSearchActivity : BaseActivity() {
    /**
     * Null until the first successful search response; a response with lastId at 0 creates a fresh
     * list, and later pages are appended to it.
     */
    var delegates: MutableList<Delegate>? = null
    /**
     * A page counter sent with each search, not an item id: it grows by one for each response that
     * held at least one delegate, so after one non-empty page the next load asks for page 1.
     */
    var lastId = 0
    /**
     * True only when the last page came back full; it gates the scroll listener so no request is
     * made after a short page or before the first search.
     */
    var isMoreData = false
    private var adapter: SearchDelegateRecyclerAdapter? = null
    /**
     * Read once from the intent extras and handed unchanged to each adapter built in
     * displaySearchResult.
     */
    private var delegate: String = ""
    /**
     * Copied from the edit text only when the search button is pressed, so load-more requests keep
     * using that query even if the text is edited afterwards.
     */
    private var searchWord: String = ""
    lateinit var binding: ActivityDelegateSearchBinding


    /**
     * The page number passed to onLoadMore is ignored; the page requested comes from lastId.
     */
    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener =
        object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore(current_page: Int) {
                if (!isMoreData) return
                requestSearch()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDelegateSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewInit()
    }

    private fun viewInit() {
        try {
            // An absent extra or missing intent leaves an empty string.
            delegate = intent?.extras?.getString(ExtraName.DELEGATE_STR) ?: ""

            binding.includeToolbar?.backIv?.setOnClickListener {
                finish()
            }

            // A search needs at least 3 characters
            binding.searchButton?.setOnClickListener {
                if (TextUtils.isEmpty(binding.editSearch.text) || binding.editSearch.text.toString().length < 3) {
                    DlgAlert.DlgAlertBuilder().setTitle(getString(R.string.default_error_dlg_title))
                        .setMessage(getString(R.string.message_empty_search_word)).build()
                        .ErrorOk(this)
                    return@setOnClickListener
                }
                // Clearing before the request resets lastId to 0, so onSuccess replaces the list
                // instead of appending to the previous search's results.
                clearList()
                searchWord = binding.editSearch.text.toString()
                requestSearch()
                AppUtils.hideKeyboard(this)
            }

            initRecyclerView()
            // Also leaves isMoreData false, so scrolling before any search requests nothing.
            clearList()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    private fun initRecyclerView() {
        CommUtils.log("ksh", "initRecyclerView >>>>>>>>>>>>>>")
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        linearLayoutManager.scrollToPosition(0)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        // The listener is given the same layout manager the RecyclerView uses.
        endlessRecyclerOnScrollListener.setLinearLayoutManager(linearLayoutManager)
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    private fun clearList() {
        isMoreData = false
        lastId = 0
        delegates = null
        // The scroll listener is cleared along with lastId so paging for the new search starts
        // over.
        endlessRecyclerOnScrollListener.clear()
        // With no adapter attached, the next displaySearchResult builds a new adapter around the
        // new list.
        binding.recyclerView.adapter = null
    }

    private fun requestSearch() {
        try {
            // The network callbacks hide the progress bar again, on both response and failure.
            binding.progressBarInclude.progressBar.visibility = View.VISIBLE
            // Load-more pages ask for the query of the last search, and lastId picks the page.
            val call = RetrofitHelper.API?.delegateSearch(searchWord, lastId)
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {

                                val gson = GsonBuilder().create()
                                val delegateListResponse = gson.fromJson(jsonElement, DelegateListResponse::class.java)
                                // A lastId of 0 marks the first page of a search, so the list is
                                // replaced; any higher value appends.
                                if (lastId <= 0) delegates = ArrayList()
                                val delegateList = delegateListResponse.delegateLst
                                if (delegateList != null) {
                                    // A full page means more results may follow
                                    if (delegateList.size > AppConf.QTY_PER_PAGE_OF_LIST - 1) isMoreData = true
                                     else isMoreData = false
                                    // For example, with a page size of 20, a page of 20 delegates
                                    // sets isMoreData true and a page of 7 sets it false; an empty
                                    // page leaves lastId unchanged.
                                    if (delegateList.size > 0) lastId += 1
                                    delegates!!.addAll(delegateList)
                                }
                                // Runs even when the response holds no list, so a first page
                                // without results shows the empty state.
                                displaySearchResult()
                            }

                            override fun onError(response: CommResponse) {
                                // A status of "out" goes to the logout dialog; any other error
                                // shows the server's title and message.
                                if ("out" == response.STATUS) DialogUtils.showDialogLogoutInterface(
                                    this@DelegateSearchActivity,
                                    binding.progressBarInclude?.progressBar,
                                    response.TITLE, response.MESSAGE
                                ) else showDialog(response.TITLE, response.MESSAGE)
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                showDialog("Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else if (response.errorBody() != null) {
                        showDialog("Error", "${response.errorBody()?.string()}")
                    } else {
                        // Reached when the call failed without an error body, or succeeded with a
                        // null body.
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }

                // Called when no response arrived at all, such as a network or transport failure.
                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE
                    showDialog("Connection Error", "Check Your Connectivity")
                }
            })
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    fun displaySearchResult() {
        try {
            // Switches the progress view between its empty state and the list.
            if (delegates!!.size == 0) {
                binding.progressView.showEmpty()
            } else {
                binding.progressView.showContent()
            }

            // Later pages are added to the list the attached adapter already shows. After
            // clearList the adapter is built again with the new list and the delegate value
            // read from the intent.
            if (binding.recyclerView.adapter != null) return adapter!!.notifyDataSetChanged()
            adapter = SearchDelegateRecyclerAdapter(object : SearchDelegateRecyclerAdapter.OnItemClickListener {
                override fun onConfirmClick(userId: String) {
                    DlgAlert.DlgAlertBuilder()
                        .setTitle(getString(R.string.default_error_dlg_title))
                        .setMessage(getString(R.string.message_confirm_add_delegate))
                        .setOkButtonName(getString(R.string.txt_yes))
                        .setCancelButtonName(getString(R.string.txt_no))
                        .setOkButtonListener(View.OnClickListener {
                            // The chosen id is compared with the stored user's id before any
                            // request, so a user cannot pick themselves.
                            if (userId == SharedPref.getUser().userId) {
                                showDialog("Alert", "You can not delegate assets to yourself.")
                                return@OnClickListener
                            }
                            requestApplyDelegate(userId)
                        }).build().ConfirmOk(this@DelegateSearchActivity)

                }
            }, delegates, delegate)

            // Attaching the adapter here makes later pages take the notifyDataSetChanged path
            // above.
            binding.recyclerView.setAdapter(adapter)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    /**
     * Sends one user id to the server as the new delegate; the response is handled like the
     * search, except that success closes the screen.
     */
    fun requestApplyDelegate(users: String) {
        try {
            binding.progressBarInclude.progressBar.visibility = View.VISIBLE
            val call = RetrofitHelper.API?.delegateUsers(users)
            call?.enqueue(object : Callback<CommResponse> {
                override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE
                    if (response.isSuccessful && response.body() != null) {
                        RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                            override fun onSuccess(jsonElement: JsonElement?) {
                                // Success needs no further display, so the activity simply
                                // finishes.
                                finish()
                            }

                            override fun onError(response: CommResponse) {
                                if ("out" == response.STATUS) DialogUtils.showDialogLogoutInterface(
                                    this@DelegateSearchActivity,
                                    binding.progressBarInclude?.progressBar,
                                    response.TITLE, response.MESSAGE
                                ) else showDialog(response.TITLE, response.MESSAGE)
                            }

                            override fun onFailure(errorCode: Int, errorMessage: String?) {
                                showDialog("Error", "$errorMessage:$errorCode")
                            }
                        })
                    } else if (response.errorBody() != null) {
                        showDialog("Error", "${response.errorBody()?.string()}")
                    } else {
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }

                override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                    binding.progressBarInclude.progressBar.visibility = View.GONE
                    showDialog("Connection Error", "Check Your Connectivity")
                }
            })
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    /**
     * Shows the same yes/no dialog as the adapter's confirm click, but a yes goes straight to
     * requestApplyDelegate without comparing the id with the stored user.
     */
    fun confirmAdd(usersId: String) {
        DlgAlert.DlgAlertBuilder()
            .setTitle(getString(R.string.default_error_dlg_title))
            .setMessage(getString(R.string.message_confirm_add_delegate)).setOkButtonName(getString(R.string.txt_yes))
            .setCancelButtonName(getString(R.string.txt_no))
            .setOkButtonListener {
                requestApplyDelegate(usersId)
            }
            .build().ConfirmOk(this)
    }

    companion object {
        /**
         * Builds the extras for starting this screen, holding the delegate value under the key
         * "delegate_str"; a null delegate is stored as null.
         */
        fun getBundle(delegate: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("delegate_str", delegate)
            return bundle
        }
    }
}
