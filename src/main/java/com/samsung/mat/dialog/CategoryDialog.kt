/*
 * Shows a dialog for choosing either all asset categories or any subset of them, and reports the
 * choice. Construction runs initView, which sets the all-toggle from the stored selected code and
 * calls displayCategory to build one row per Category. Row clicks and the all-toggle change
 * selectFlag on the categories list and checkAllFlag. Save turns these into a comma-terminated
 * code string, stores the list and the string through SharedPref, and calls the
 * OnCategoryChangeListener, while Cancel only dismisses.
 */
package com.samsung.mat.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.samsung.mat.R
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.impl.OnCategoryChangeListener
import com.samsung.mat.model.Category
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils

/**
 * The context is force-unwrapped here and cast to Activity in initView, so a null or non-Activity
 * context throws during construction.
 */
class CategoryDialog(_context: Context?) : Dialog(_context!!), View.OnClickListener {
    private var statusChangeListener: OnCategoryChangeListener? = null
    private var categorySelect = ""
    private var llCategory: LinearLayout? = null
    /**
     * Filled when the object is created, before init runs. setCategory only replaces the list, so
     * the rows change on the next displayCategory call.
     */
    private var categories: List<Category>? = SharedPref.getCategoryList()

    private var checkItemAll: LinearLayout? = null
    private var checkImage: ImageView? = null
    private var checkAllFlag = false

    fun setCategoryChangListener(listener: OnCategoryChangeListener?) {
        statusChangeListener = listener
    }

    fun setCategory(cate: List<Category>?) {
        categories = cate
    }

    private fun initView(_context: Context?) {
        val activity = _context as Activity?
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_category_selection)
        findViewById<View>(R.id.btnSave).setOnClickListener(this)
        findViewById<View>(R.id.btnCancel).setOnClickListener(this)
        llCategory = findViewById<LinearLayout>(R.id.ll_category)
        categorySelect = ""

        checkItemAll = findViewById<LinearLayout>(R.id.click_item_all)
        // Each toggle rebuilds the rows. Turning all off after it was on leaves no row selected,
        // because the rebuild while it was on cleared every selectFlag.
        checkItemAll!!.setOnClickListener(View.OnClickListener { view ->
            if (checkAllFlag) {
                checkAllFlag = false
                checkImage!!.visibility = View.INVISIBLE
            } else {
                checkAllFlag = true
                checkImage!!.visibility = View.VISIBLE
            }
            displayCategory(activity)
        })
        checkImage = findViewById<ImageView>(R.id.checkImage)
        // A null stored code fails the == true test, so it is handled like a specific selection
        // and leaves all unchecked.
        if (SharedPref.getCategorySelectedCode()?.equals("") == true) { // category 선택값이 없을 경에는, all 선택으로 설정
            checkAllFlag = true
            checkImage!!.visibility = View.VISIBLE
        } else {
            checkAllFlag = false
            checkImage!!.visibility = View.INVISIBLE
        }
        displayCategory(activity)
    }

    fun displayCategory(activity: Activity?) {
        llCategory!!.removeAllViews()
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8f, activity!!.resources.displayMetrics)
        var i = 0
        var virtualCnt = 0
        for (category in categories!!) {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val rLayout = inflater.inflate(R.layout.item_category_list, null) as LinearLayout
            val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(5, 20, 5, 0)
            rLayout.layoutParams = lp
            val clickLayout = rLayout.findViewById<LinearLayout>(R.id.click_item)
            val categoryTitle = rLayout.findViewById<TextView>(R.id.categoryTitle)
            val categoryCount = rLayout.findViewById<TextView>(R.id.categoryCnt)
            val categoryType = rLayout.findViewById<ImageView>(R.id.categoryType)
            val scannableType = rLayout.findViewById<View>(R.id.scannableType)
            categoryTitle.text = category.CATEGORY_NAME
            categoryCount.text = category.COUNT.toString()
            UIUtils.setCategoryIcon(categoryType, category.MAPPING_CODE)
            if ("Y" == (category.QR_YN)) {
                scannableType.setBackgroundColor(activity.resources.getColor(R.color.asset_list_qr_color))
            } else {
                scannableType.setBackgroundColor(activity.resources.getColor(R.color.asset_list_non_qr_color))
            }
            // While all is chosen, every row shows as unselected and its model flag is reset, so
            // the all state and single picks never coexist.
            if (checkAllFlag) {
                clickLayout.isSelected = false
                categories!![i].selectFlag = false
            } else {
                if (category.selectFlag) {
                    clickLayout.isSelected = true
                } else {
                    clickLayout.isSelected = false
                }
            }
            // only the first virtual-asset category is shown
            if (category.MAPPING_CODE == AppConst.DTS_CODE) {
                virtualCnt++
            }
            // The tag carries the list index, so the click handler can find its Category in
            // categories.
            clickLayout.tag = i
            clickLayout.setOnClickListener { v ->
                val intIndex = v.tag as Int
                if (v.isSelected) {
                    v.isSelected = false
                    categories!![intIndex].selectFlag = false
                } else {
                    // Picking any row turns all off, but unpicking the last row does not turn it
                    // back on.
                    checkAllFlag = false
                    v.isSelected = true
                    checkImage!!.visibility = View.INVISIBLE
                    categories!![intIndex].selectFlag = true
                }
            }
            // Only the first DTS_CODE row stays visible: with three such categories, the second
            // and third are added as GONE. They still take indices, which keeps i aligned with
            // categories, and a set selectFlag on them still counts in requestSend.
            if (virtualCnt > 1 && category.MAPPING_CODE == AppConst.DTS_CODE) {
                rLayout.visibility = View.GONE
            }
            llCategory!!.addView(rLayout, i)
            i++
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSave -> {
                requestSend()
            }
            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

    private fun requestSend() {
        var categorySelectedCode = ""
        var count = 0
        // With all chosen, the result is an empty code with count 0. Otherwise each selected code
        // gets a trailing comma, so codes A and B give "A,B," with count 2.
        if (!checkAllFlag) {
            for (category in categories!!) {
                if (category.selectFlag) {
                    categorySelectedCode += "" + category.MAPPING_CODE + ","
                    count++
                }
            }
        }
        CommUtils.log("ksh", "requestSend>>$categorySelectedCode")
        // Nothing is stored when no listener is set, but the dialog still dismisses.
        if (statusChangeListener != null) {
            SharedPref.setCategoryList(categories)
            SharedPref.setCategorySelectedCode(categorySelectedCode)
            statusChangeListener!!.OnCategoryChanged(categorySelectedCode, count)
        }
        dismiss()
    }

    /**
     * This block is declared last so that every property initializer above has run before initView
     * assigns the fields. If it came earlier, later initializers such as llCategory = null would
     * overwrite what initView set.
     */
    init {
        initView(_context)
    }
}
