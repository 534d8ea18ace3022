/*
 * Shows the audit's notifications in a paged, pull-to-refresh list that is backed by a local
 * database. Each request sends the selected audit ID and the highest notification ID already
 * stored. The reply's items are inserted into the local store, and the page on screen is then read
 * back from that store, not from the reply. The paging state (lastPage, lastNotificationId,
 * isMoreData) is shared by the scroll listener, the refresh gesture and clearList, which all lead
 * into requestNotificationList. setAdapter must run before initViews, because the first request
 * needs the lastNotificationId it reads from the database.
 */
package com.samsung.mat.fragment.slide

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.main.MainViewModel
import com.samsung.mat.adapter.NotiDbAdapter
import com.samsung.mat.adapter.NotificationListRecyclerAdapter
import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.ui.SimpleDividerItemDecoration
import com.samsung.mat.comm.ui.impl.EndlessRecyclerOnScrollListener
import com.samsung.mat.comm.ui.impl.OnChangeListener
import com.samsung.mat.databinding.FragmentNotificationsBinding
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.model.Notification
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.NotificationListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationListFragment : BaseFragment() {
    private var adapter: NotificationListRecyclerAdapter? = null
    /**
     * Page index passed to the local database when the list is read back; the server request does
     * not use it. It grows by one on each load-more and goes back to zero in initViews and
     * clearList.
     */
    var lastPage: Int = 0
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var binding: FragmentNotificationsBinding
    var dbAdapter: NotiDbAdapter?= null
    private var recyclerViewLayoutManager: LinearLayoutManager? = null
    var notificationArrayList: ArrayList<Notification>? = null
    private var statusChangeListener: OnChangeListener? = null
    /**
     * Highest ID in the local notification table, sent with each server request; it is read again
     * from the database after every successful insert.
     */
    var lastNotificationId: Int = 0
    /**
     * Set from each reply: true only when the server returned more than one page's worth of items,
     * which is what lets the scroll listener ask for another page.
     */
    var isMoreData = false

    var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener() {
        // Called by the scroll listener near the end of the list; with no more data it does
        // nothing, otherwise it advances lastPage first so the read-back returns the next page.
        override fun onLoadMore(current_page: Int) {
            if (!isMoreData) {
                return
            }
            lastPage++
            requestNotificationList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The order matters: setAdapter hands the layout manager to the scroll listener and
            // loads lastNotificationId, and initViews' first request depends on both.
            setAdapter()
            initViews()
            setObservers()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun setObservers() {
        mainViewModel.getInitialData().observe(viewLifecycleOwner) {
        }
    }

    private fun setAdapter() {
        dbAdapter = NotiDbAdapter()
        // The database is opened only around each use and closed right after; here it is opened
        // just to read the starting ID.
        dbAdapter!!.open(requireContext())
        lastNotificationId = dbAdapter!!.getLastId()
        dbAdapter!!.close()

        recyclerViewLayoutManager = LinearLayoutManager(requireActivity())
        recyclerViewLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerViewLayoutManager!!.scrollToPosition(0)

        binding.recyclerView.layoutManager = recyclerViewLayoutManager
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireActivity()))
        endlessRecyclerOnScrollListener.setLinearLayoutManager(recyclerViewLayoutManager)
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    private fun initViews() {
        lastPage = 0
        binding.swiperefresh.setOnRefreshListener {
            // The swipe spinner is dismissed at once; the progress bar that
            // requestNotificationList shows signals loading instead.
            binding.swiperefresh.isRefreshing = false
            requestNotificationList()
        }

        requestNotificationList()
    }

    /**
     * Resets paging, reads the stored last ID again and detaches the adapter, so the next
     * displayNotificationList call builds a fresh adapter and listener instead of updating the old
     * one.
     */
    fun clearList() {
        isMoreData = false
        lastPage = 0

        dbAdapter!!.open(requireContext())
        lastNotificationId = dbAdapter!!.getLastId()
        dbAdapter!!.close()

        notificationArrayList = null
        endlessRecyclerOnScrollListener.clear()
        binding.recyclerView.adapter = null

        requestNotificationList()
    }

    private fun requestNotificationList() {
        try {
            // The server gets the selected audit and the last stored ID; if getAPI yields null, no
            // call is made and nothing is sent.
            val call = RetrofitHelper.getAPI()?.notifications(SharedPref.getSelectedAuditID(), lastNotificationId)
            binding.progressBarInclude.progressBar.visibility = View.VISIBLE

            if (call != null) {
                call.enqueue(object : Callback<CommResponse> {
                    override fun onResponse(call: Call<CommResponse>, response: Response<CommResponse>) {
                        // A reply that arrives after the screen was closed has nothing left to show it.
                        if (!isAdded) return
                        binding.progressBarInclude.progressBar.visibility = View.GONE

                        if (response.isSuccessful && response.body() != null) {
                            RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                                override fun onSuccess(jsonElement: JsonElement?) {
                                    val gson = GsonBuilder().create()
                                    val res = gson.fromJson(jsonElement, NotificationListResponse::class.java)

                                    // A reply longer than one page marks that more data exists:
                                    // with a page size of 20, a 21-item reply sets isMoreData and
                                    // drops the item at index 20, leaving 20 to store.
                                    if (res.notificationList.size > AppConf.QTY_PER_PAGE_OF_LIST) {
                                        isMoreData = true
                                        res.notificationList.removeAt(AppConf.QTY_PER_PAGE_OF_LIST)
                                    } else {
                                        isMoreData = false
                                    }

                                    val list = ArrayList(res.notificationList)

                                    dbAdapter!!.open(requireContext())
                                    for (noti in list) {
                                        dbAdapter!!.InsertNotice(noti)
                                    }

                                    // Because the last ID is updated after the insert, the next
                                    // request starts from the newest stored notification.
                                    dbAdapter?.getLastId()?.let { lastNotificationId = it }
                                    dbAdapter!!.close()

                                    notificationArrayList = ArrayList()

                                    dbAdapter!!.open(requireContext())
                                    // The displayed list is page lastPage read from the database,
                                    // so it can include items stored by earlier requests and not
                                    // only this reply.
                                    notificationArrayList = dbAdapter!!.getNoticeList(lastPage)
                                    dbAdapter!!.close()

                                    displayNotificationList()
                                }

                                override fun onError(response: CommResponse) {
                                    // A status of "out" shows the logout dialog, which is also
                                    // given the progress bar; any other error shows its own title
                                    // and message.
                                    if ("out" == response.STATUS) {
                                        DialogUtils.showDialogLogoutInterface(
                                            requireActivity(),
                                            binding?.progressBarInclude?.progressBar, response.TITLE, response.MESSAGE)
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

                    // A transport failure, where no reply arrives at all, hides the progress bar
                    // and shows a fixed connectivity message.
                    override fun onFailure(call: Call<CommResponse>, t: Throwable) {
                        if (!isAdded) return
                        binding.progressBarInclude.progressBar.visibility = View.GONE
                        showDialog("Connection Error", "Check Your Connectivity")
                    }
                })
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun showNotificationBodyMessage(item: Notification) {
        // Shows the chosen notification's title and content; a tap outside does not close it, but
        // Back does, since it is cancelable.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        dialog.setContentView(R.layout.dialog_noti_detail)

        val title = dialog.findViewById<TextView>(R.id.detailTitle)
        val body = dialog.findViewById<TextView>(R.id.detailBody)
        title.text = item.TITLE
        body.text = item.CONTENT

        val btnOK = dialog.findViewById<View>(R.id.btnOk)
        btnOK.setOnClickListener {
            // OK calls the listener set in displayNotificationList, which repeats the server
            // request, so the list is read back from the database after the read flag below was
            // stored.
            statusChangeListener!!.dataReload()
            dialog.dismiss()
        }

        // Replaces the fragment's dbAdapter with a new instance, then marks this item read by its
        // SEQ_NO before the dialog appears.
        dbAdapter = NotiDbAdapter()
        dbAdapter!!.open(requireContext())
        dbAdapter!!.UpdateReadYn(item.SEQ_NO)
        dbAdapter!!.close()

        dialog.show()
    }

    private fun displayNotificationList() {
        try {
            // A null or empty list switches the progress view to its empty state; the adapter
            // below is still created or updated either way.
            if (notificationArrayList != null && notificationArrayList!!.isNotEmpty()) {
                binding.progressView.showContent()
            } else {
                binding.progressView.showEmpty()
            }

            // The first display creates the adapter with its item-click handler and registers the
            // reload listener; later displays only pass the new list to setList.
            if (binding.recyclerView.adapter == null) {
                adapter = NotificationListRecyclerAdapter(notificationArrayList,
                    object : NotificationListRecyclerAdapter.ItemClickListener {
                        override fun onClickItem(position: Int) {
                            // A click indexes into notificationArrayList as it stands at that
                            // moment, so the position must match the list last given to the
                            // adapter.
                            showNotificationBodyMessage(notificationArrayList!![position])
                        }
                    })

                setChangListener(object : OnChangeListener {
                    override fun dataReload() {
                        requestNotificationList()
                    }
                })

                binding.recyclerView.adapter = adapter

            } else {
                adapter!!.setList(notificationArrayList)
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    fun setChangListener(listener: OnChangeListener?) {
        statusChangeListener = listener
    }
}
