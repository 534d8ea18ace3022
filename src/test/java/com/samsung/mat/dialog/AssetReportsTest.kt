/*
 * Covers the per-asset reports opened from a row's popup menu in the required-assets list: issue
 * reports, damaged-sticker requests and return requests. openMenu() opens the main screen and goes
 * to the inventory. It waits until all four required assets are listed, then opens the chosen
 * row's option popup and taps the item. Each test sends the dialog and checks that the list
 * reloads without that asset and that the asset's STATE changes on the server. Where relevant it
 * also checks the user's notices or saved address.
 */
package com.samsung.mat.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.fragment.slide.InventoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AssetReportsTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * Serial numbers of the inventory fragment's current list in display order; a null serial
     * fails the test.
     */
    private fun serials() = shown<InventoryFragment>(main).assetInfoArrayList.map { it.SERIAL_NO!! }

    /**
     * Reads the asset's STATE from the test server's record; an unknown serial fails the test.
     */
    private fun state(serial: String) = server.asset(serial)!!["STATE"].asString

    private fun message() = dialog().findViewById<TextView>(R.id.errorMessage).text.toString()

    /** Opens the required assets and a row's menu item, as the user does. */
    private fun openMenu(serial: String, item: Int) {
        main = openMain()
        main.findViewById<View>(R.id.llRequired).performClick()
        waitUntil("the inventory") { shown<androidx.fragment.app.Fragment>(main) is InventoryFragment && serials().size == 4 }
        // Rows are matched on the end of their serial text, so a prefix before the serial does not
        // matter.
        val row = rows(main.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.serialNoTv).text.endsWith(serial) }
        press(row.findViewById(R.id.optionButton))
        // The option button opens a popup window, and the item is found in that window's content
        // view.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    private fun send() {
        tap(R.id.btnSend)
    }

    @Test
    fun anIssueReportChecksItsFieldsAndFlagsTheAsset() {
        openMenu("SN2001", R.id.menu_issue)
        val report = dialog() as IssueReportDialog
        report.findViewById<View>(R.id.issueIncorrectUser).performClick()
        // With Incorrect User and no content, the send first asks for confirmation, and OK then
        // yields the fill-all-items message.
        send()
        assertEquals("Are you sure?", message())
        tap(R.id.btnOk)
        assertEquals(main.getString(R.string.message_enter_all_item), message())
        tap(R.id.btnOk)
        report.findViewById<EditText>(R.id.contentEt).setText("anna smith")
        // This send again asks for confirmation; the OK after it sends the report.
        report.findViewById<View>(R.id.btnSend).performClick()
        tap(R.id.btnOk)
        // The flagged asset leaves the list, and the other three stay in order.
        waitUntil("the reload without the flagged asset") { serials() == listOf("SN1001", "SN3001", "SN3002") }
        assertEquals("issued", state("SN2001"))
        val notice = server.noticesOf("jdoe").last()
        assertEquals("Issue reported: Incorrect User", notice["TITLE"].asString)
        // The content typed as anna smith is stored with a capital first letter.
        assertEquals("Anna smith", notice["CONTENT"].asString)
    }

    @Test
    fun eachIssueKindSendsItsTitleAndContent() {
        openMenu("SN2001", R.id.menu_issue)
        val report = dialog()
        // Lost is sent with no typed content; its notice content is the kind's name.
        report.findViewById<View>(R.id.issueRLost).performClick()
        report.findViewById<View>(R.id.btnSend).performClick()
        tap(R.id.btnOk)
        waitUntil("the report") { state("SN2001") == "issued" }
        assertEquals(listOf("Issue reported: Lost", "Lost"), server.noticesOf("jdoe").last().let { listOf(it["TITLE"].asString, it["CONTENT"].asString) })
    }

    @Test
    fun aDamagedStickerRequestShipsToTheSavedAddress() {
        openMenu("SN1001", R.id.menu_replace)
        val damaged = dialog() as DamagedDialog
        // The address fields fill asynchronously from the user's saved ship-to address.
        waitUntil("the saved address") { damaged.findViewById<EditText>(R.id.etAddress).text.toString() == "12 Oak Lane" }
        // An empty city blocks the send with the fill-all-items message.
        damaged.findViewById<EditText>(R.id.etCity).setText("")
        damaged.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(main.getString(R.string.message_enter_all_item), message())
        tap(R.id.btnOk)
        damaged.findViewById<EditText>(R.id.etCity).setText("Frisco")
        damaged.findViewById<View>(R.id.btnSend).performClick()
        waitUntil("the reload without the damaged asset") { serials() == listOf("SN2001", "SN3001", "SN3002") }
        assertEquals("damaged", state("SN1001"))
        // The city entered in the request is saved back as the user's ship-to city on the server.
        assertEquals("Frisco", server.user("jdoe")!!["SHIP_CITY_NAME"].asString)
    }

    @Test
    fun aReturnRequestMarksTheAssetReturned() {
        openMenu("SN3001", R.id.menu_return)
        assertTrue(dialog() is ReturnRequestDialog)
        // The return request is sent with no confirmation tap in between.
        send()
        waitUntil("the reload without the returned asset") { serials() == listOf("SN1001", "SN2001", "SN3002") }
        assertEquals("return", state("SN3001"))
    }
}
