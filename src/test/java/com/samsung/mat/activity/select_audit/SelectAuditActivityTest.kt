/*
 * Tests the audit-type selection screen: the today and period labels, choosing the fixed-asset
 * audit, help and logout. It also tests the date rules behind UIUtils.checkAuditPeriod and each
 * tile's enabled state. Period bounds are written to SharedPref as yyyyMMdd strings from day(), so
 * every case is relative to the current date. A new activity is built after the bounds change, so
 * its setup sees the new values.
 */
package com.samsung.mat.activity.select_audit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.login.LoginSSOActivity
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.utils.SharedPref
import com.samsung.mat.utils.UIUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SelectAuditActivityTest : AppTest() {

    /**
     * Returns today shifted by offset days in yyyyMMdd, e.g. day(-1) is yesterday; Calendar.add
     * rolls over month and year ends.
     */
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, offset)
        return SimpleDateFormat("yyyyMMdd").format(c.time)
    }

    @Test
    fun choosingFixedAssetLoadsItsCategoriesAndOpensTheMainScreen() {
        // signIn() leaves a signed-in session behind, so the activity can load the audit data.
        signIn()
        val activity = Robolectric.buildActivity(SelectAuditActivity::class.java).setup().get()
        assertEquals(SimpleDateFormat("EEEE, MMMM dd, yyyy").format(Date()), activity.findViewById<TextView>(R.id.tvToday).text)
        assertTrue(activity.findViewById<TextView>(R.id.tvFixedDate).text.startsWith("Jan 01 - "))
        // Choosing the tile stores the fixed-asset audit id, its three categories in the server's
        // order and the asset count before opening the main screen.
        activity.findViewById<View>(R.id.llFixedAssets).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("FA2026", SharedPref.getSelectedAuditID())
        assertEquals(listOf("16252500", "16253500", "16252100"), SharedPref.getCategoryList().map { it.MAPPING_CODE })
        assertEquals(7, SharedPref.getAssetCount())
    }

    @Test
    fun theHelpShowsItsImageAndTheLogoutLinkSignsOut() {
        signIn()
        val activity = Robolectric.buildActivity(SelectAuditActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ivHelp).performClick()
        val help = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivHelp)
        assertEquals(R.drawable.audittype_help, shadowOf(help.drawable).createdFromResId)
        activity.findViewById<View>(R.id.logoutTV).performClick()
        // Logout asks for confirmation; Yes returns to the SSO login.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertEquals(LoginSSOActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theAuditPeriodIncludesItsFirstAndLastDayOnly() {
        // Start and end both on today count as inside, so both bounds are inclusive.
        SharedPref.setFaAuditStart(day(0))
        SharedPref.setFaAuditEnd(day(0))
        assertTrue(UIUtils.checkAuditPeriod("FA"))
        // A period starting tomorrow and one that ended yesterday both fall outside.
        SharedPref.setFaAuditStart(day(1))
        SharedPref.setFaAuditEnd(day(30))
        assertFalse(UIUtils.checkAuditPeriod("FA"))
        SharedPref.setFaAuditStart(day(-30))
        SharedPref.setFaAuditEnd(day(-1))
        assertFalse(UIUtils.checkAuditPeriod("FA"))
        // An empty end date is rejected rather than treated as open-ended.
        SharedPref.setFaAuditEnd("")
        assertFalse(UIUtils.checkAuditPeriod("FA"))
    }

    @Test
    fun aTileIsEnabledOnlyInsideItsPeriodAndBothWhenNeitherIs() {
        SharedPref.setFaAuditStart(day(-5))
        SharedPref.setFaAuditEnd(day(5))
        // An empty product start makes that period invalid, so only the fixed-asset tile is
        // enabled and the product flag is off.
        SharedPref.setPsAuditStart("")
        var activity = Robolectric.buildActivity(SelectAuditActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.llFixedAssets).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.llProduct).isEnabled)
        assertFalse(SharedPref.isPSEnabled())

        // Now neither period contains today: fixed assets start in ten days and the product start
        // is still empty, and in that case both tiles are enabled.
        SharedPref.setFaAuditStart(day(10))
        SharedPref.setFaAuditEnd(day(20))
        activity = Robolectric.buildActivity(SelectAuditActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.llFixedAssets).isEnabled)
        assertTrue(activity.findViewById<View>(R.id.llProduct).isEnabled)
    }
}
