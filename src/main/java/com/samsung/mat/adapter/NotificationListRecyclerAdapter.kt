/*
 * Shows Notification records in a RecyclerView using two row layouts. getItemViewType picks the
 * notice layout for NOTICE_TYPE A or N and the issue layout for any other type, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder casts back to that holder
 * type, so both methods must use the same type test. READ_YN sets the enabled flag of the title
 * and status icon, and taps are passed to the ItemClickListener by position.
 */
package com.samsung.mat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.samsung.mat.R
import com.samsung.mat.model.Notification
import com.samsung.mat.utils.UIUtils

class NotificationListRecyclerAdapter(
    private var notificationList: List<Notification>?,
    private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<NotificationListRecyclerAdapter.SimpleItemViewHolder>() {

    companion object {
        private const val ITEM_TYPE_NOTIFY = 0
        private const val ITEM_TYPE_ASSET = 1
    }

    /**
     * Replaces the backing list and rebinds every visible row, since notifyDataSetChanged reports
     * no finer detail.
     */
    fun setList(items: List<Notification>?) {
        notificationList = items
        notifyDataSetChanged()
    }

    /**
     * Only "A" and "N" count as notices; any other NOTICE_TYPE, including empty, gets the issue
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if ("A" == notificationList!![position].NOTICE_TYPE || "N" == notificationList!![position].NOTICE_TYPE) {
            ITEM_TYPE_NOTIFY
        } else ITEM_TYPE_ASSET
    }

    override fun getItemCount(): Int {
        return notificationList!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        return if (viewType == ITEM_TYPE_ASSET) { /* Issue */
            val issueView = layoutInflater.inflate(R.layout.item_noti_issue, viewGroup, false)
            IssueViewHolder(issueView)
        } else { /* Notify */
            val noticeView = layoutInflater.inflate(R.layout.item_noti_list, viewGroup, false)
            AllNotificationViewHolder(noticeView)
        }
    }

    /**
     * Both holder classes expose the same three text fields, but they are declared separately, so
     * each branch must cast to its own type.
     */
    override fun onBindViewHolder(simpleItemViewHolder: SimpleItemViewHolder, position: Int) {
        val notice = notificationList!![position]

        if (getItemViewType(position) == ITEM_TYPE_NOTIFY) { // notify
            val notifyHolder = simpleItemViewHolder as AllNotificationViewHolder
            UIUtils.setVeiwVisibleByMessage(notifyHolder.date, notice.CREATE_DT)
            UIUtils.setVeiwVisibleByMessage(notifyHolder.text, notice.TITLE)
            UIUtils.setVeiwVisibleByMessage(notifyHolder.content, notice.CONTENT)
            // Both states are set explicitly because holders are reused and would otherwise keep
            // the flag of a previously bound item.
            if ("Y" == notice.READ_YN) {
                notifyHolder.text.isEnabled = false
            } else {
                notifyHolder.text.isEnabled = true
            }
        } else { // issue
            val issueHolder = simpleItemViewHolder as IssueViewHolder
            UIUtils.setVeiwVisibleByMessage(issueHolder.date, notice.CREATE_DT)
            UIUtils.setVeiwVisibleByMessage(issueHolder.text, notice.TITLE)
            UIUtils.setVeiwVisibleByMessage(issueHolder.content, notice.CONTENT)
            if ("Y" == notice.READ_YN) {
                issueHolder.text.isEnabled = false
            } else {
                issueHolder.text.isEnabled = true
            }
        }

        // The position is captured when the row is bound, so the listener gets the index the row
        // had at that time.
        simpleItemViewHolder.click_item.setOnClickListener { itemClickListener.onClickItem(position) }

        if ("Y" == notice.READ_YN) {
            simpleItemViewHolder.icon.isEnabled = false
        } else {
            simpleItemViewHolder.icon.isEnabled = true
        }
    }

    /**
     * Base holder for the status icon and the clickable area that every layout must contain.
     */
    open class SimpleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.notiStatusIcon)
        var click_item: View = itemView.findViewById(R.id.click_item)
    }

    class AllNotificationViewHolder(itemView: View) : SimpleItemViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.notiTitle)
        var content: TextView = itemView.findViewById(R.id.notiBody)
        var date: TextView = itemView.findViewById(R.id.notiDate)
    }

    class IssueViewHolder(itemView: View) : SimpleItemViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.notiTitle)
        var content: TextView = itemView.findViewById(R.id.notiBody)
        var date: TextView = itemView.findViewById(R.id.notiDate)
    }

    /**
     * Callback for a tapped row, given the adapter position of that row.
     */
    interface ItemClickListener {
        fun onClickItem(position: Int)
    }
}
