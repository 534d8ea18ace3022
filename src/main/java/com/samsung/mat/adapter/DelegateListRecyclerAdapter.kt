/*
 * Lists delegates by name, email and department in a RecyclerView and reports delete taps through
 * ItemClickListener. The adapter never removes rows itself. After a delete, the listener's owner
 * must pass the updated list to setList, which replaces the whole list and redraws every row.
 */
package com.samsung.mat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.R
import com.samsung.mat.model.Delegate

class DelegateListRecyclerAdapter(private var delegates: List<Delegate>?,
                                  internal val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<DelegateListRecyclerAdapter.SimpleItemViewHolder>() {
    interface ItemClickListener {
        fun onClickDeleteButton(position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(items: List<Delegate>?){
        delegates = items
        notifyDataSetChanged()
    }

    /**
     * The list must be non-null whenever RecyclerView asks for a count, or this throws.
     */
    override fun getItemCount(): Int {
        return delegates!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SimpleItemViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_delegate_list, viewGroup, false)
        return SimpleItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SimpleItemViewHolder, i: Int) {

        val delegate = delegates!![i]
        viewHolder.userName.text = delegate.USER_NAME
        viewHolder.userEmailAddress.text = delegate.EMAIL
        viewHolder.userDeptName.text = delegate.DEPT_NAME

    }

    inner class SimpleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val listItemView: View
        val userName: TextView
        val userDeptName: TextView
        val userEmailAddress: TextView
        private val deleteButton : View
        init {

            // get views
            listItemView = itemView.findViewById(R.id.click_item)
            userName = itemView.findViewById(R.id.deleName)
            userDeptName = itemView.findViewById(R.id.deleTop)
            userEmailAddress = itemView.findViewById(R.id.deleEmail)
            deleteButton = itemView.findViewById(R.id.deleteButton)


            // The listener is set once per holder and reads absoluteAdapterPosition at tap time,
            // so it reports the row's current position even after the holder is reused. It is
            // RecyclerView.NO_POSITION if the holder is no longer bound to an item.
            deleteButton.setOnClickListener { itemClickListener.onClickDeleteButton(absoluteAdapterPosition) }

        }
    }
}
