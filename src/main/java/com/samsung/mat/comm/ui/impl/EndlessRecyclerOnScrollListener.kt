package com.samsung.mat.comm.ui.impl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Requests the next page when the user scrolls within visibleThreshold items of the end of a
 * LinearLayoutManager list.
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    companion object {
        var TAG = EndlessRecyclerOnScrollListener::class.java.simpleName
    }

    private var previousTotal = 0 // The total number of items in the dataset after the last load
    private var loading = true // True if we are still waiting for the last set of data to load.
    private val visibleThreshold = 2 // The minimum amount of items to have below your current scroll position before loading more.
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var current_page = 1
    private var mLinearLayoutManager: LinearLayoutManager? = null
    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        mLinearLayoutManager = linearLayoutManager
    }

    /**
     * Makes the next growth from zero items count as a finished load and restarts page numbering
     * at 1; the loading flag is left as it is.
     */
    fun clear() {
        current_page = 1
        previousTotal = 0
    }

    abstract fun onLoadMore(current_page: Int)
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Without a layout manager, scroll events are ignored and no page is requested.
        if (mLinearLayoutManager == null) {
            return
        }
        visibleItemCount = recyclerView.getChildCount()
        totalItemCount = if (mLinearLayoutManager != null) mLinearLayoutManager!!.getItemCount() else 0
        firstVisibleItem = if (mLinearLayoutManager != null) mLinearLayoutManager!!.findFirstVisibleItemPosition() else 0
        if (loading) {
            // A load counts as finished only when the item count grows. If a load adds no items,
            // loading stays true and no further page is requested.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Example: 20 items, 5 on screen and the first visible at 13 gives 20 - 5 = 15 <= 13 + 2,
        // so page 2 is requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // End has been reached
            current_page++
            onLoadMore(current_page)
            // Blocks repeat requests for the same page while later scroll events arrive.
            loading = true
        }
    }
}
