/*
 * Robolectric tests of the inventory list. They open it from a home tile or button, filter it with
 * the state toggles and the category popup, page it by last serial, and use each row's option
 * menu. openFrom must run first, since it sets main, which serials() and rows() read. It then
 * waits until the fragment shows the expected number of rows.
 */
package com.samsung.mat.fragment.slide

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.code_input.CodeInputActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InventoryFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    private fun serials(): List<String> = shown<InventoryFragment>(main).assetInfoArrayList.map { it.SERIAL_NO!! }

    private fun openFrom(tile: Int, expected: Int) {
        main = openMain()
        main.findViewById<View>(tile).performClick()
        waitUntil("the inventory") { shown<androidx.fragment.app.Fragment>(main) is InventoryFragment && serials().size == expected }
    }

    private fun rows() = rows(main.findViewById(R.id.recyclerView))

    @Test
    fun theRequiredTileListsTheRequiredAssetsAndTheTogglesWidenTheList() {
        openFrom(R.id.llRequired, 4)
        assertEquals(listOf("SN1001", "SN2001", "SN3001", "SN3002"), serials())
        main.findViewById<View>(R.id.tbtn_Completed).performClick()
        // Turning Completed on adds the one completed asset to the four required ones, giving five
        // rows.
        waitUntil("required and audited") { serials().size == 5 }
        // turning every toggle off keeps the one just clicked on
        main.findViewById<View>(R.id.tbtn_Required).performClick()
        waitUntil("audited only") { serials() == listOf("SN1002") }
        main.findViewById<View>(R.id.tbtn_Completed).performClick()
        waitUntil("the last toggle kept") { serials() == listOf("SN1002") }
        assertTrue((main.findViewById<View>(R.id.tbtn_Completed) as android.widget.ToggleButton).isChecked)
    }

    @Test
    fun homesScannableAndNonScannableButtonsFilterTheList() {
        // SN1001 and SN2001 are the scannable required rows; SN3001 and SN3002 are the others.
        openFrom(R.id.btnScannable, 2)
        assertEquals(listOf("SN1001", "SN2001"), serials())
        main.onBackPressedDispatcher.onBackPressed()
        // The home list must be loaded again before its non-scannable button is clicked.
        waitUntil("home and its list") { shown<androidx.fragment.app.Fragment>(main) is HomeFragment &&
            shown<HomeFragment>(main).binding.recyclerView.adapter?.itemCount ?: 0 > 0 }
        main.findViewById<View>(R.id.btnNonScannable).performClick()
        waitUntil("the non-scannable assets") { shown<androidx.fragment.app.Fragment>(main) is InventoryFragment && serials() == listOf("SN3001", "SN3002") }
    }

    @Test
    fun theQuickScanFollowsTheFixedAssetPeriodWhenTheSampleAuditIsOver() {
        // Ending only the PS audit must leave the quick scan button visible.
        server.state.getAsJsonObject("AUDITS").getAsJsonObject("PS").addProperty("END", "20260102")
        openFrom(R.id.llRequired, 4)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.quickScan).visibility)
    }

    @Test
    fun theCategoryPopupFiltersTheList() {
        openFrom(R.id.llRequired, 4)
        main.findViewById<View>(R.id.tv_category).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        val rows = popup.findViewById<LinearLayout>(R.id.ll_category)
        // The third category row is the one holding SN3001 and SN3002 alone.
        rows.getChildAt(2).findViewById<View>(R.id.categoryTitle).performClick()
        popup.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the furniture") { serials() == listOf("SN3001", "SN3002") }
        // The label counts the chosen categories.
        assertEquals("1 categories", main.findViewById<android.widget.TextView>(R.id.tv_category).text)
    }

    @Test
    fun aFullPageAsksForTheNextOneAfterItsLastSerial() {
        val assets = server.state.getAsJsonArray("ASSETS")
        val template = assets[0].asJsonObject
        // This adds 150 copies of the first asset, SX0001 to SX0150, each with its own serial and
        // QR code. Zero padding keeps string order equal to number order, which matters because
        // the server pages by comparing serials as strings.
        for (i in 1..150) {
            assets.add(template.deepCopy().apply {
                addProperty("SERIAL_NO", "SX%04d".format(i))
                addProperty("QR_CODE", "QX%04d".format(i))
            })
        }
        // With the four seeded required rows the total is 154: the first page holds 101 of them
        // and the second the remaining 53.
        openFrom(R.id.llRequired, 101)
        val fragment = shown<InventoryFragment>(main)
        assertTrue(fragment.isMoreData)
        fragment.requestAssetList()
        waitUntil("the second page") { serials().size == 154 }
        // 154 distinct serials show that the second page began after the first page's last serial
        // and repeated no row.
        assertEquals(154, serials().toSet().size)
        assertEquals(false, fragment.isMoreData)
        // a page past the last row is empty and leaves the list as it is
        fragment.requestAssetList()
        settleRequests()
        assertEquals(154, serials().size)
    }

    @Test
    fun aRowsMenuOpensTheManualEntryOrTheConfirmation() {
        openFrom(R.id.llRequired, 4)
        // The serial view's text ends with the serial but may hold more, so rows are matched by
        // suffix.
        val scannable = rows().first { it.findViewById<android.widget.TextView>(R.id.serialNoTv).text.endsWith("SN1001") }
        press(scannable.findViewById(R.id.optionButton))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.menu_manual).performClick()
        // Manual entry on a scannable row starts the code input activity.
        assertEquals(CodeInputActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val desk = rows().first { it.findViewById<android.widget.TextView>(R.id.serialNoTv).text.endsWith("SN3001") }
        press(desk.findViewById(R.id.optionButton))
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.menu_scan).performClick()
        // The scan item on SN3001, a non-scannable asset, opens a ConfirmDialog instead.
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog)
    }
}
