/*
 * Shows delegate search results as rows with name, department and email, and reports a row's
 * USER_ID through OnItemClickListener when its select button is tapped. The comma-separated
 * delegateStr given to the constructor is split once in init into an email array. Rows whose EMAIL
 * matches an entry in that array get a hidden button, so already chosen delegates cannot be picked
 * again. setList swaps the backing list and redraws every row. The list and each element are
 * dereferenced with !!, so callers must supply a non-null list of non-null items.
 */
package com.samsung.mat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.R
import com.samsung.mat.model.Delegate

class SearchDelegateRecyclerAdapter(private val onItemClickListener: OnItemClickListener, private var delegates: List<Delegate?>?, delegateStr: String?) :
    RecyclerView.Adapter<SearchDelegateRecyclerAdapter.SimpleItemViewHolder>(){

    /**
     * Parsed emails of already chosen delegates; stays null when the constructor string was null
     * or empty, and then no button is hidden.
     */
    private var delegateStr: Array<String>? = null

    /**
     * Looks up the four row views once per inflated row, so binding does no view lookups.
     */
    class SimpleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var selectButton: ImageButton = itemView.findViewById(R.id.selectButton)
        var userName: TextView = itemView.findViewById(R.id.deleName)
        var deptName: TextView = itemView.findViewById(R.id.deleTop)
        var userEmail: TextView = itemView.findViewById(R.id.deleEmail)
    }

    /**
     * The chosen-email array is left as it is; only the rows change.
     */
    fun setList(items: List<Delegate?>?) {
        delegates = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return delegates!!.count()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleItemViewHolder {
        return LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.item_delegate_search, viewGroup, false
            )
            .let { view -> SimpleItemViewHolder(view) }
    }

    override fun onBindViewHolder(viewHolder: SimpleItemViewHolder, position: Int) {
        delegates!![position]!!.let { item ->
            viewHolder.userName.text = item.USER_NAME
            viewHolder.deptName.text = item.DEPT_NAME
            viewHolder.userEmail.text = item.EMAIL

            // Recycled holders may still carry a hidden button from a previous item
            viewHolder.selectButton.isInvisible = false

            // Hide the select button for delegates that are already chosen
            delegateStr?.let {
                if (it.size >= 0) {
                    // Exact, case-sensitive equality; a match with any one entry hides the button.
                    for (email in it) {
                        if (email == item.EMAIL) {
                            viewHolder.selectButton.isInvisible = true
                        }
                    }
                }
            }

            viewHolder.selectButton.setOnClickListener {
                // Reports USER_ID, not the email used for hiding.
                onItemClickListener.onConfirmClick(delegates!![position]!!.USER_ID)
            }
        }
    }

    interface OnItemClickListener {
        fun onConfirmClick(userId: String)
    }

    init {
        if(delegateStr != null && delegateStr != "") {
            val parsedDelegateStr = delegateStr.split(Regex(","))
            // Only trailing empty pieces are removed, so "a@x,,b@x," becomes a@x, an empty entry,
            // and b@x.
            this.delegateStr = parsedDelegateStr.dropLastWhile { it.isEmpty() }.toTypedArray()
        }
    }
}
