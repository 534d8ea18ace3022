/*
 * Robolectric tests that drive the bulk-approval screen of the main activity against the test
 * server, then check both the screen and the server's asset states. openBulkApproval must run
 * first because it sets main, which serials() and confirmAll() both read. confirmAll clicks the
 * confirm button, checks the dialog's count against the listed rows and accepts the dialog.
 * serials() reads the fragment's loaded rows rather than its views, so each wait succeeds once the
 * data has arrived.
 */
package com.samsung.mat.fragment.slide

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class BulkApprovalFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    private fun serials() = shown<BulkApprovalFragment>(main).assetInfoArrayList.map { it.SERIAL_NO!! }

    private fun openBulkApproval(rows: Int = 4) {
        main = openMain()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_bulk_approval, 0)
        // Both parts of the wait are needed, because the row count is what shows that the load has
        // finished, not the fragment's type alone.
        waitUntil("the bulk approval list") { shown<androidx.fragment.app.Fragment>(main) is BulkApprovalFragment && serials().size == rows }
    }

    private fun confirmAll() {
        main.findViewById<View>(R.id.btn_bulk_confirm).performClick()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        // The count in the question is whatever the list holds now: four by default, or two after
        // the category filter below.
        assertEquals("Are you sure you want to approve all ${serials().size} assets in the current list?", shadowOf(alert).message)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the success message") { dialog().findViewById<TextView>(R.id.errorTitle)?.text.toString() == "Success" }
    }

    @Test
    fun confirmApprovesEveryListedAssetAndReloads() {
        openBulkApproval()
        confirmAll()
        // an empty answer dims the button
        waitUntil("the emptied list") { serials().isEmpty() && main.findViewById<View>(R.id.btn_bulk_confirm).alpha == 0.5f }
        // The server's bulk confirm marks every asset that matches the list's filters as
        // completed, so all four required rows change.
        assertEquals(listOf("completed", "completed", "completed", "completed"),
            listOf("SN1001", "SN2001", "SN3001", "SN3002").map { server.asset(it)!!["STATE"].asString })
        assertFalse(main.findViewById<View>(R.id.btn_bulk_confirm).isEnabled)
        // performClick calls the listener even on a disabled view, which is how the test reaches
        // the empty-list message.
        main.findViewById<View>(R.id.btn_bulk_confirm).performClick()
        assertEquals("No assets available for bulk approval.", dialog().findViewById<TextView>(R.id.errorMessage).text.toString())
    }

    @Test
    fun anEmptyLaterPageKeepsTheRowsAndAReplyAfterLeavingIsDropped() {
        val assets = server.state.getAsJsonArray("ASSETS")
        // This adds 97 copies of the first asset, SX0001 to SX0097. Zero padding keeps string
        // order equal to number order, and SX sorts after every SN serial, so the copies follow
        // the seeded rows.
        for (i in 1..97) assets.add(assets[0].asJsonObject.deepCopy().apply { addProperty("SERIAL_NO", "SX%04d".format(i)) })
        openBulkApproval(101)
        val fragment = shown<BulkApprovalFragment>(main)
        assertTrue(fragment.isMoreData)
        // The server lists only serials after the last_serialno it is given, so a request past row
        // 101 returns nothing. The rows and the enabled button must survive that empty answer.
        fragment.requestBulkApprovalList()
        settleRequests()
        assertEquals(101, serials().size)
        assertTrue(main.findViewById<View>(R.id.btn_bulk_confirm).isEnabled)
        leaveBefore(main) { fragment.assetListReload() }
    }

    @Test
    fun theQuickScanFollowsTheFixedAssetPeriodWhenTheSampleAuditIsOver() {
        server.state.getAsJsonObject("AUDITS").getAsJsonObject("PS").addProperty("END", "20260102")
        openBulkApproval()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.quickScan).visibility)
    }

    @Test
    fun theCategoryFilterNarrowsWhatIsApproved() {
        openBulkApproval()
        main.findViewById<View>(R.id.tv_category).performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        popup.findViewById<LinearLayout>(R.id.ll_category).getChildAt(2).findViewById<View>(R.id.categoryTitle).performClick()
        popup.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the furniture") { serials() == listOf("SN3001", "SN3002") }
        assertEquals("1 categories", main.findViewById<TextView>(R.id.tv_category).text)
        confirmAll()
        // SN1001 lies outside the chosen category, so the approval leaves it required.
        assertEquals("completed", server.asset("SN3001")!!["STATE"].asString)
        assertEquals("required", server.asset("SN1001")!!["STATE"].asString)
    }
}
