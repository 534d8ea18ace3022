/*
 * Shows one notification's title and content in a title-less dialog with an OK button. The
 * notification is marked as read in the local database as soon as the dialog is constructed, so
 * the flag is set even if the dialog is never shown.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView

import com.samsung.mat.R
import com.samsung.mat.adapter.NotiDbAdapter
import com.samsung.mat.model.Notification

class NotiDetailDialog(context: Context, item: Notification) :
  Dialog(context), View.OnClickListener {
    private val item: Notification

    private var dbAdapter: NotiDbAdapter

    init {
        this.item = item
        // Mark the notification as read before showing it
        dbAdapter = NotiDbAdapter()
        // The adapter is opened, used for this single update and closed again inside the
        // constructor, so the dialog keeps no database handle open.
        dbAdapter.open(context)
        dbAdapter.UpdateReadYn(item.SEQ_NO)
        dbAdapter.close()
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        initView(context as Activity)
    }

    private fun initView(activity: Activity) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_noti_detail)
        findViewById<View>(R.id.btnOk).setOnClickListener(this@NotiDetailDialog)
        val title = findViewById<TextView>(R.id.detailTitle)
        val body = findViewById<TextView>(R.id.detailBody)
        title.text = item.TITLE
        body.text = item.CONTENT
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnOk -> dismiss()
        }
    }
}
