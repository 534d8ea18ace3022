/*
 * Shows a screen inflated from FragmentTncBinding and keeps the binding only while the view
 * exists. Any exception thrown during view setup is passed to ErrorUtils.DlgAlert.
 */
package com.samsung.mat.fragment.backwith

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.samsung.mat.databinding.FragmentTncBinding
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.utils.ErrorUtils

class TNCFragment : BaseFragment() {

    private var binding: FragmentTncBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTncBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding once the view is destroyed stops the fragment from holding the old
        // view hierarchy, so code that touches binding after this point sees null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            viewInit()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }

    private fun viewInit() {

    }
}
