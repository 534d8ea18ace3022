/*
 * Lets the user pick categories in a popup whose rows are rebuilt from the category list stored in
 * SharedPref each time it opens. show() loads that list, builds and wires the popup, then calls
 * displayCategory() to render one row per entry. The rows, the "all" toggle and the save button
 * share three fields: the categories list, checkAllFlag and menuAll. Row taps change each entry's
 * selectFlag in that list, and the save button reads those flags to build the code. show() must
 * assign menuAll before displayCategory() runs, because each row's listener clears its selection.
 */
package com.samsung.mat.fragment.slide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.samsung.mat.R
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.model.Category
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.SharedPref

/**
 * The category popup of the asset lists (inventory and bulk approval): picks categories from the
 * stored list, saves them with the selected code, labels the two category views and hands the
 * code ("A,B," or "" for all) to onSave.
 */
class CategoryPopup(
    private val activity: Activity,
    private val tvCategory: TextView,
    private val tvCategoryTitle: TextView,
    private val onSave: (String) -> Unit
) {
    /**
     * Replaced on every show(); a row's tag is its index in this list, so the list must not change
     * while the popup is open.
     */
    private var categories: MutableList<Category> = ArrayList()
    /**
     * Assigned in show(); if a row listener runs before that, the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuAll: CheckedTextView
    /**
     * True means "all categories": displayCategory() then clears every selectFlag. show() does not
     * reset it, so it carries over from the previous popup.
     */
    private var checkAllFlag = false

    fun show(v: View) {
        categories = ArrayList()
        // A null stored list leaves categories empty, so the popup shows no rows.
        SharedPref.getCategoryList()?.let {
            for (category in it) {
                categories.add(Category(category))
            }
        }

        val layoutInflater = activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.popup_menu_category_list, null)
        // Measured before showing so that view.measuredWidth is known when the popup is placed
        // below.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val mPopupMenuWindow = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        // A background is set so that the outside-touch setting takes effect on older platform
        // versions.
        mPopupMenuWindow.setBackgroundDrawable(BitmapDrawable())
        mPopupMenuWindow.setOutsideTouchable(true)
        mPopupMenuWindow.isFocusable = true
        mPopupMenuWindow.setOnDismissListener { CommUtils.log("ksh", "showDropDownMenu 22") }
        val llCategory = view.findViewById<LinearLayout>(R.id.ll_category)
        llCategory.removeAllViews()
        menuAll = view.findViewById(R.id.menu_all)
        // Turning "all" on re-renders with every selectFlag cleared. Turning it off re-renders
        // from flags that were cleared, so no row comes back checked.
        menuAll.setOnClickListener(View.OnClickListener { clicked: View ->
            if (!clicked.isSelected) {
                checkAllFlag = true
                clicked.isSelected = true
                displayCategory(llCategory)
            } else if (clicked.isSelected) {
                checkAllFlag = false
                clicked.isSelected = false
                displayCategory(llCategory)
            }
        })

        val btnSelect = view.findViewById<View>(R.id.btnSave)
        btnSelect.setOnClickListener {
            // The list, with its selectFlag values, is stored before the code is built, so the
            // next show() reads this selection back.
            SharedPref.setCategoryList(categories)
            var sb = ""

            // Each checked code gets a trailing comma: codes 10 and 20 give "10,20," and the label
            // "2 categories".
            if (!checkAllFlag) {
                var checkCnt = 0
                for (category in categories) {
                    if (category.selectFlag == true) {
                        sb = sb + category.MAPPING_CODE + ","
                        checkCnt++
                    }
                }

                // Saving with nothing checked is treated as "all": the code stays "" and the flag
                // is set.
                if (checkCnt == 0) {
                    tvCategory.text = "All categories"
                    tvCategoryTitle.text = "All categories"
                    checkAllFlag = true
                } else {
                    tvCategory.text = "$checkCnt categories"
                    tvCategoryTitle.text = "$checkCnt categories"
                }
            } else {
                tvCategory.text = "All categories"
                tvCategoryTitle.text = "All categories"
            }

            SharedPref.setCategorySelectedCode(sb)
            onSave(sb)
            mPopupMenuWindow.dismiss()
        }
        displayCategory(llCategory)


        val location = IntArray(2)
        v.getLocationInWindow(location)
        // x = anchor left + anchor width − popup width, which aligns the right edges. For example,
        // an anchor at 600 with width 100 and a popup 300 wide gives x = 400. y is just below the
        // anchor.
        mPopupMenuWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - view.measuredWidth + v.width, location[1] + v.height)
    }

    /**
     * Clears and rebuilds every row from categories, so a call reflects the current flags.
     */
    fun displayCategory(llCategory: LinearLayout) {
        llCategory.removeAllViews()
        var i = 0
        var disableCnt = 0
        for (category in categories) {
            val layoutInflater =
                activity.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @SuppressLint("InflateParams") val categoryView = layoutInflater.inflate(
                R.layout.item_category_inven_list,
                null
            ) as LinearLayout
            val clickItem = categoryView.findViewById<LinearLayout>(R.id.click_item)
            val categoryTitle = categoryView.findViewById<CheckedTextView>(R.id.categoryTitle)
            val categoryCount = categoryView.findViewById<TextView>(R.id.categoryCount)

            val title =
                "${category.CATEGORY_NAME} (${category.COUNT})"
            categoryTitle.text = category.CATEGORY_NAME
            categoryCount.text = "${category.COUNT}"
            // With "all" on, both the row view and the list entry are unselected.
            if (checkAllFlag == true) {
                clickItem.isSelected = false
                categories[i].selectFlag = false
            } else {
                if (category.selectFlag == true) {
                    clickItem.isSelected = true
                } else {
                    clickItem.isSelected = false
                }
            }
            if (AppConst.DTS_CODE == category.MAPPING_CODE) {
                disableCnt++
            }

            // The index tag lets the shared listener find its entry in categories.
            categoryTitle.tag = i
            categoryTitle.setOnClickListener(View.OnClickListener { clicked: View ->
                val position = clicked.tag as Int

                // Deselecting a row does not turn "all" back on. Selecting one clears "all"
                // without re-rendering the rows.
                if (clicked.isSelected == true) {
                    clicked.isSelected = false
                    categories[position].selectFlag = false
                } else {
                    checkAllFlag = false
                    clicked.isSelected = true
                    menuAll.isSelected = false
                    categories[position].selectFlag = true
                }

            })

            // only the first entry with this mapping code is shown
            if (disableCnt > 1 && AppConst.DTS_CODE == category.MAPPING_CODE) {
                categoryView.visibility = View.GONE
            }

            // Hidden rows are still added, so row order and tags keep matching positions in
            // categories.
            llCategory.addView(categoryView, i++)
        }
    }
}
