/*
 * A FrameLayout that keeps one extra empty view as its last child and switches visibility between
 * it and the other children. The empty view is inflated and hidden at construction, appended once
 * the XML children exist, and then showEmpty or showContent sets every child's visibility.
 */
package com.samsung.mat.comm.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.samsung.mat.R

/**
 * A frame around a screen's content that shows either that content or the empty state
 * (progress_empty_view, on emptyBackgroundColor).
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val emptyView: View = LayoutInflater.from(context).inflate(R.layout.progress_empty_view, this, false)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)
        if (a.hasValue(R.styleable.ProgressView_emptyBackgroundColor)) {
            emptyView.setBackgroundColor(a.getColor(R.styleable.ProgressView_emptyBackgroundColor, 0))
        }
        a.recycle()
        emptyView.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the XML children are inflated, so emptyView is appended after them.
        addView(emptyView)
    }

    fun showEmpty() = show(empty = true)

    fun showContent() = show(empty = false)

    private fun show(empty: Boolean) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child is visible when being emptyView matches the request: showEmpty shows only
            // emptyView, and showContent shows every other child and hides emptyView.
            child.visibility = if ((child === emptyView) == empty) View.VISIBLE else View.GONE
        }
    }
}
