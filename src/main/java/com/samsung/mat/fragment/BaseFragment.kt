/*
 * Base fragment that provides a single-button alert helper and a protected DlgAlert slot for
 * subclasses.
 */
package com.samsung.mat.fragment

import android.app.Activity
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment

import com.samsung.mat.comm.ui.DlgAlert

open class BaseFragment : Fragment() {

    protected var dlgAlert: DlgAlert? = null

    override fun onInflate(activity: Activity, attrs: AttributeSet, savedInstanceState: Bundle?) {
        // When the fragment is inflated from a layout tag, it commits a transaction removing
        // itself before the superclass handles the inflation.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
        super.onInflate(activity, attrs, savedInstanceState)
    }

    fun showDialog(title: String, message: String?) {
        DlgAlert.DlgAlertBuilder()
            .setTitle(title)
            .setMessage(message)
            .build()
            .ConfirmOk(requireContext())
    }
}
