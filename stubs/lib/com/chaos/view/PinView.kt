/*
 * Stand-in for the PinView library (com.chaos.view.PinView), which no registry here serves: an
 * AppCompatEditText for a code of itemCount characters, its length capped at itemCount.
 */
package com.chaos.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var itemCount: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /** The width of one character's cell; the field grows to hold itemCount cells. */
    fun setItemWidth(width: Int) {
        minWidth = width * itemCount
    }
}
