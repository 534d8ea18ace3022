/*
 * Declares a fragment that adds nothing beyond what BaseFragment provides.
 */
package com.samsung.mat.fragment.slide

import com.samsung.mat.fragment.BaseFragment

class HomeBFragment : BaseFragment()
