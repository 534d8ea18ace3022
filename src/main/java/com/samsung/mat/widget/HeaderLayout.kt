package com.samsung.mat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The vertical header block of the home dashboard.
 */
class HeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
