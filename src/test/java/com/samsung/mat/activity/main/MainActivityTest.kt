/*
 * Checks the main screen opened through openMain(): dashboard counts and list, navigation from a
 * row and a tile, and the drawer header, bulk-approval item and audit-type switch. It also covers
 * the help image per screen, the back-button exit flow and category filtering. destination() reads
 * the current destination of the NavController from host(main), so navigation is checked against
 * navigation ids rather than started activities.
 */
package com.samsung.mat.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.asset_details.AssetDetailsActivity
import com.samsung.mat.activity.login.LoginSSOActivity
import com.samsung.mat.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

class MainActivityTest : AppTest() {

    /**
     * Set by open() at the start of every test.
     */
    private lateinit var main: MainActivity

    private fun open() {
        main = openMain()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * The !! fails the test if the controller has no current destination yet.
     */
    private fun destination() = host(main).navController.currentDestination!!.id

    @Test
    fun theDashboardSumsTheCountsAndListsEachCategorysRequiredAssets() {
        open()
        // The last figure is the sum of the other four: 4 + 1 + 1 + 1 = 7.
        assertEquals(listOf("4", "1", "1", "1", "7"),
            listOf(R.id.requiredCount, R.id.auditedCount, R.id.damagedCount, R.id.issueCount, R.id.assetTotal).map { text(it) })
        assertEquals("All categories", text(R.id.tv_category))
        assertTrue(text(R.id.subtitle).startsWith("There are 3 asset categories and 7 items"))
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // three sections: a header, the required assets and a SeeAll footer each
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.quickScan).visibility)
    }

    @Test
    fun aRowOpensTheAssetDetailsAndATileOpensTheInventory() {
        open()
        // Only asset rows carry a click_item view, so headers and footers are skipped.
        val row = rows(main.findViewById(R.id.recyclerView)).first { it.findViewById<View>(R.id.click_item) != null }
        row.findViewById<View>(R.id.click_item).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(AssetDetailsActivity::class.java.name, details.component!!.className)
        // The required-count tile navigates inside the same activity instead of starting a new
        // one.
        main.findViewById<View>(R.id.llRequired).performClick()
        assertEquals(R.id.nav_inventory, destination())
    }

    @Test
    fun theDrawerShowsTheUserAndBulkApprovalAndSwitchesTheAuditType() {
        open()
        val header = main.binding.navView.getHeaderView(0)
        assertEquals("John Doe", header.findViewById<TextView>(R.id.userName).text)
        assertTrue(main.binding.navView.menu.findItem(R.id.nav_bulk_approval).isVisible)
        // Switching to product samples reloads asynchronously, so the wait checks both the PS type
        // code and the arrival of its two categories before the selected audit id is read.
        header.findViewById<View>(R.id.nav_product).performClick()
        waitUntil("the product categories") { SharedPref.getCategoryType() == "PS" && SharedPref.getCategoryList().size == 2 }
        assertEquals("PS2026", SharedPref.getSelectedAuditID())
        // performIdentifierAction triggers the drawer item as a tap would.
        main.binding.navView.menu.performIdentifierAction(R.id.nav_userprofile, 0)
        assertEquals(R.id.nav_userprofile, destination())
    }

    @Test
    fun theHelpShowsTheImageOfTheCurrentScreen() {
        open()
        // RoboMenuItem feeds onOptionsItemSelected directly without inflating the toolbar menu; on
        // the dashboard the help dialog shows main_help.
        main.onOptionsItemSelected(RoboMenuItem(R.id.menu_help))
        val image = dialog().findViewById<ImageView>(R.id.ivHelp)
        assertEquals(R.drawable.main_help, shadowOf(image.drawable).createdFromResId)
        main.onOptionsItemSelected(RoboMenuItem(R.id.nav_notification))
        assertEquals(R.id.nav_notification, destination())
    }

    @Test
    fun backAsksToExitAndYesLogsOut() {
        open()
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        // With the drawer open, back only closes it and the activity keeps running.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.binding.drawerLayout.closeDrawer(GravityCompat.START, false)
        // With the drawer closed, back asks for confirmation instead of finishing at once.
        main.onBackPressed()
        assertEquals(main.getString(R.string.message_are_you_sure_exit), dialog().findViewById<TextView>(R.id.errorMessage).text.toString())
        tap(R.id.btnOk)
        // Confirming logs out asynchronously: the activity finishes and the stored cookie is
        // cleared.
        waitUntil("the logout") { main.isFinishing }
        assertEquals("", SharedPref.getCookie())
    }

    @Test
    fun choosingACategoryFiltersTheDashboard() {
        open()
        main.findViewById<View>(R.id.tv_category).performClick()
        val categories = dialog().findViewById<android.widget.LinearLayout>(R.id.ll_category)
        // Child 1 is the second category; selecting it and saving stores its mapping code followed
        // by a comma.
        categories.getChildAt(1).findViewById<View>(R.id.click_item).performClick()
        tap(R.id.btnSave)
        assertEquals("16253500,", SharedPref.getCategorySelectedCode())
        // The dashboard reloads for that one category, so the total drops from 7 to 3 and the
        // selector shows a count instead of All categories.
        waitUntil("the filtered dashboard") { text(R.id.assetTotal) == "3" }
        assertEquals("1 categories", text(R.id.tv_category))
    }
}
