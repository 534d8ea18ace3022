/*
 * Draws in onDrawOver, after the rows, so each line lies on top of row content and spans the
 * list's width inside its horizontal padding.
 */
package com.samsung.mat.comm.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.R

/**
 * Draws a thin divider (R.drawable.list_divider_default) below every row but the last.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider_default)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val line = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Loops to childCount - 1, so the last attached child, not necessarily the adapter's last
        // item, gets no line; with 0 or 1 children nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // Height is at least 1 px, so a drawable reporting an intrinsic height of -1 or 0
            // still draws one pixel.
            line.setBounds(left, top, right, top + line.intrinsicHeight.coerceAtLeast(1))
            line.draw(c)
        }
    }
}
