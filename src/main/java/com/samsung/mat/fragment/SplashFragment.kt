/*
 * Splash screen fragment that inflates its view binding and starts a wheel animation on the image
 * once the view exists. If the animation fails, the error is shown to the user as an alert instead
 * of crashing the screen.
 */
package com.samsung.mat.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import com.samsung.mat.R
import com.samsung.mat.databinding.FragmentSplashBinding
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.ErrorUtils

class SplashFragment : BaseFragment() {
    private var binding: FragmentSplashBinding? = null
    private val mHandler = Handler()
    private var mProgress: ProgressBar? = null
    private var mProgressStatus = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so this non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommUtils.log("${this@SplashFragment.javaClass.simpleName} >>>>>>>SplashActivity onCreate: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Started in onViewCreated rather than onCreateView, so the bound view hierarchy has
            // already been returned and is ready to animate.
            val animIncline = AnimationUtils.loadAnimation(
                requireActivity(), R.anim.splash_wheel
            )
            binding?.imageView?.startAnimation(animIncline)

        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "error has occurred.", e)
        }
    }
}
