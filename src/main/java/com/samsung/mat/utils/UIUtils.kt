/*
 * Stateless view helpers for asset-audit screens: they toggle view visibility from message text,
 * counts, flags and a stored audit window, map category and status codes to icons and labels, and
 * show a dialog when an asset lacks its scan code. Every helper except the string-count badge
 * overload is a companion function, so it is called without an instance. The audit-window check
 * reads start and end days from SharedPref, so visibility follows whatever those preferences hold
 * when the check runs. The badge helpers first find the app's launcher activity and then broadcast
 * a count for it.
 */
package com.samsung.mat.utils

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.mat.MyApp
import com.samsung.mat.R
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.model.AssetInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UIUtils {
    companion object {
        fun setVeiwVisibleByMessage(textView: TextView, message: String?) {
            // An empty or null message hides the view and takes no layout space; otherwise the
            // text is set before the view is shown.
            if (TextUtils.isEmpty(message)) {
                textView.visibility = View.GONE
            } else {
                textView.text = message
                textView.visibility = View.VISIBLE
            }
        }

        /**
         * Uses INVISIBLE rather than GONE, so the view keeps its space in the layout outside the
         * audit period.
         */
        fun checkAuditVisibility(productType: String?, view: View) {
            if (checkAuditPeriod(productType)) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * Only the exact string "FA" selects the FA keys; any other value, including null, reads
         * the PS start and end days.
         */
        fun checkAuditPeriod(type: String?): Boolean {
            val startDate: String?
            val endDate: String?
            startDate = if ("FA" == type) {
                SharedPref.getFaAuditStart()
            } else {
                SharedPref.getPsAuditStart()
            }
            endDate = if ("FA" == type) {
                SharedPref.getFaAuditEnd()
            } else {
                SharedPref.getPsAuditEnd()
            }
            // A null or empty bound on either side means no period is configured, and the method
            // returns false.
            if (startDate != null && startDate != "" && endDate != null && endDate != "") {
                try {
                    val dateFormat = SimpleDateFormat("yyyyMMdd")
                    // currentTime includes the time of day, while each parsed bound is midnight of
                    // its day. Any moment on the start day is therefore at or after startTime and
                    // passes the first test.
                    val currentTime = Calendar.getInstance().time
                    val startTime: Date = dateFormat.parse(startDate)
                    val endTime: Date = dateFormat.parse(endDate)
                    // Both strings are yyyyMMdd days, so comparing them ignores the time of day.
                    // At 14:00 on the end day, currentTime is later than endTime (midnight), so
                    // only this equality keeps the day inside the period.
                    val current = dateFormat.format(currentTime)
                    val end = dateFormat.format(endTime)
                    // The end day itself counts as inside the period
                    return currentTime.compareTo(startTime) >= 0 && currentTime.compareTo(endTime) <= 0 || current == end
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
            return false
        }

        /**
         * Hidden views use GONE, unlike checkAuditVisibility, so the layout closes the gap.
         */
        fun setVeiwVisibility(view: View, visible: Boolean) {
            if (visible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Zero hides the view, and any other count, negative included, shows it.
         */
        fun setViewVisibleByCount(view: View, count: Int) {
            if (count == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
            // Children of a LinearLayout are removed whether it is shown or hidden, so callers
            // must add the rows again after this call.
            if (view is LinearLayout) {
                view.removeAllViews()
            }
        }

        fun addUnderLine(textView: TextView?) {
            // The !! throws a NullPointerException for a null view. OR-ing the flag keeps any
            // paint flags already set.
            textView!!.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        fun setAssetQRColor(view: View, status: String?) {
            // Only "Y" gets the QR colour; null or any other status gets the non-QR colour.
            if ("Y" == status) {
                view.setBackgroundResource(R.color.asset_list_qr_color)
            } else {
                view.setBackgroundResource(R.color.asset_list_non_qr_color)
            }
        }

        fun checkQrcodeMessage(assetInfo: AssetInfo?, ctx: Context): Boolean {
            // For the DTS mapping code the asset number must be present, and for every other
            // mapping the QR code must be. A null assetInfo throws at the !!.
            val con =
                if (AppConst.DTS_CODE == assetInfo!!.MAPPING_CODE) (assetInfo.ASSET_NO != "" && assetInfo.ASSET_NO != null) else (assetInfo.QR_CODE != "" && assetInfo.QR_CODE != null)
            if (!con) {
                var message = """
                    QR Code/Barcode is missing.
                    
                    Please, contact Admin at ${ctx.getString(R.string.asset_contact_us)} immediately.
                    """.trimIndent()
                // Linkify turns any email address in the contact string into a tappable link
                // before the text reaches the dialog.
                val linkedText = SpannableString(message)
                Linkify.addLinks(linkedText, Linkify.EMAIL_ADDRESSES)
                val builder = DlgAlert.DlgAlertBuilder().apply {
                    setTitle(
                        ctx.getString(R.string.default_error_dlg_title_n)
                    )
                    setMessage(linkedText)
                    setOkButtonName(ctx.getString(R.string.txt_ok))
                }.buildS()
                // After handing the dialog to ConfirmOk, the method returns false right away, so
                // callers can stop their flow on that result.
                builder.ConfirmOk(ctx)
                return false
            }
            return true
        }

        fun checkLengthMessage(assetInfo: AssetInfo?, ctx: Context): Boolean {
            return true
        }

        fun setCategoryIcon(imageView: ImageView, code: String?) {
            // Branches are tried in order, so the AppConst.DTS_CODE branch only matches when no
            // earlier literal has the same value. An unknown or null code sets resource 0, which
            // leaves the view with no drawable.
            when (code) {
                "E2" -> imageView.setImageResource(R.drawable.icon_refrigerator)
                "E3" -> imageView.setImageResource(R.drawable.icon_washing_machine)
                "E4" -> imageView.setImageResource(R.drawable.icon_vacuum_cleaner)
                "E5" -> imageView.setImageResource(R.drawable.icon_micro_wv_oven)
                "H1" -> imageView.setImageResource(R.drawable.icon_memory)
                "G1" -> imageView.setImageResource(R.drawable.icon_im_mobile_phone)
                "A6" -> imageView.setImageResource(R.drawable.icon_ha_hts)
                "A3" -> imageView.setImageResource(R.drawable.icon_hv_bd_dvdp)
                "P2" -> imageView.setImageResource(R.drawable.icon_iot)
                "C3" -> imageView.setImageResource(R.drawable.icon_computer)
                "C2" -> imageView.setImageResource(R.drawable.icon_printer)
                "A1" -> imageView.setImageResource(R.drawable.icon_color_tv)
                "C1" -> imageView.setImageResource(R.drawable.icon_monitor)

                /* Fixed Asset */
                "16251100" -> imageView.setImageResource(R.drawable.icon_tools_fixtures)
                "16210100" -> imageView.setImageResource(R.drawable.icon_vehicles)
                "16110100" -> imageView.setImageResource(R.drawable.icon_machinery_equip)
                "16070100" -> imageView.setImageResource(R.drawable.icon_structures)
                "16030100" -> imageView.setImageResource(R.drawable.icon_building)
                "16010100" -> imageView.setImageResource(R.drawable.icon_land)
                "16970100" -> imageView.setImageResource(R.drawable.icon_otr_intang_assets)
                "16253500" -> imageView.setImageResource(R.drawable.icon_it_equipment)
                "16412501" -> imageView.setImageResource(R.drawable.icon_constr_tool)
                "16412503" -> imageView.setImageResource(R.drawable.icon_constr_equipment)
                "16412569" -> imageView.setImageResource(R.drawable.icon_constr_other)
                "16791100" -> imageView.setImageResource(R.drawable.icon_sw_prch_outside)
                AppConst.DTS_CODE -> imageView.setImageResource(R.drawable.icon_computer_hw)
                "16252300" -> imageView.setImageResource(R.drawable.icon_office_equipment)
                "16252100" -> imageView.setImageResource(R.drawable.icon_furniture)
                "16253300" -> imageView.setImageResource(R.drawable.icon_leasehold_improv)
                else -> imageView.setImageResource(0)
            }

        }

        fun setAssetStatusTitle(textView: TextView?, status: String?) {
            // A null view makes every branch a no-op. "required", null and any unlisted status all
            // show the same unaudited label.
            when (status) {
                "required" -> {
                    if (textView != null) {
                        textView.text = "Unaudited Item"
                    }
                }
                "broken", "completed", "disposed", "expired", "lost" -> {
                    if (textView != null) {
                        textView.text = "Audited Item"
                    }
                }
                "damaged" -> {
                    if (textView != null) {
                        textView.text = "QR Damaged Item"
                    }
                }
                "issued" -> {
                    if (textView != null) {
                        textView.text = "Issue Flagged Item"
                    }
                }
                "return" -> {
                    if (textView != null) {
                        textView.text = "Return Requested Item"
                    }
                }
                else -> {
                    if (textView != null) {
                        textView.text = "Unaudited Item"
                    }
                }
            }
        }

        fun setAssetStatusIcon(imageView: ImageView, status: String?) {
            // Unlike setAssetStatusIconDetail, "broken" is red here, and "issued", "disposed",
            // "expired", "lost" and null all fall through to yellow.
            when (status) {
                "required" -> imageView.setImageResource(R.drawable.icon_main_blue)
                "completed" -> imageView.setImageResource(R.drawable.icon_main_green)
                "damaged", "broken" -> imageView.setImageResource(R.drawable.icon_main_red)
                "return" -> imageView.setImageResource(R.drawable.icon_main_gray_return)
                else -> imageView.setImageResource(R.drawable.icon_main_yellow)
            }
        }

        fun setAssetStatusIconDetail(imageView: ImageView?, status: String?) {
            // A null view makes every branch a no-op. An unlisted or null status clears the image
            // rather than choosing a default icon.
            when (status) {
                "required" -> {
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_detail_blue)
                    }
                }
                "broken", "completed", "disposed", "expired", "lost" -> {
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_detail_green)
                    }
                }
                "damaged" -> {
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_detail_red)

                    }
                }
                "issued" -> {
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_detail_yellow)
                    }
                }
                "return" -> {
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.icon_detail_grey)
                    }
                }
                else -> {
                    if (imageView != null) {
                        imageView.setImageDrawable(null)
                    }
                }
            }
        }

        fun setAssetStatusHeaderView(
            groupView: View?,
            imageView: ImageView?,
            materialType: TextView?,
            status: String?
        ) {
            MyApp.getContext()
        }

        @Deprecated(message = "")
        fun setBadge(context: Context, count: Int) {
            // With no launcher activity for this package, nothing is broadcast.
            val launcherClassName = getLauncherClassName(context)
            if (launcherClassName == null) {
                return
            }
            // The broadcast carries the count together with this package and the launcher class
            // name, so a receiver can tell which icon to badge.
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", count)
            intent.putExtra(
                "badge_count_package_name",
                context.packageName
            )
            intent.putExtra("badge_count_class_name", launcherClassName)
            context.sendBroadcast(intent)
        }

        @Deprecated(message = "")
        fun getLauncherClassName(context: Context): String? {
            val pm = context.packageManager
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Flag 0 queries every activity that answers MAIN with the LAUNCHER category. The loop
            // returns the first one whose package name matches this app's package, ignoring case,
            // and returns null if none matches.
            val resolveInfos = pm.queryIntentActivities(intent, 0)
            for (resolveInfo in resolveInfos) {
                val pkgName: String = resolveInfo.activityInfo.applicationInfo.packageName
                if (pkgName.equals(
                        context.packageName,
                        ignoreCase = true
                    )
                ) {
                    return resolveInfo.activityInfo.name
                }
            }
            return null
        }
    }

    /**
     * Unlike the companion helpers, this overload needs a UIUtils instance. An empty string sends
     * a count of 0.
     */
    @Deprecated(message = "")
    fun setBadge(context: Context, strCount: String) {
        if (TextUtils.isEmpty(strCount)) {
            setBadge(context, 0)
        } else {
            try {
                // "5" broadcasts 5. A non-numeric string such as "5a" throws
                // NumberFormatException, which is caught and printed, and no broadcast is sent.
                setBadge(context, strCount.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



}
