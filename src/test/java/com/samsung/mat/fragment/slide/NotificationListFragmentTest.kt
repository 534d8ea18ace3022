/*
 * Robolectric tests of the notice list. Notices are fetched from the test server for the signed-in
 * user and the chosen audit, stored in the local notice database, listed newest first, refreshed,
 * opened and marked read. The last tests use NotiDbAdapter directly to check its paging, purge and
 * read flag. openNotifications signs in, picks the FA audit and builds the main activity before
 * opening the list, so main is set for ids() and list().
 */
package com.samsung.mat.fragment.slide

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.adapter.NotiDbAdapter
import com.samsung.mat.model.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NotificationListFragmentTest : AppTest() {

    private lateinit var main: MainActivity

    /**
     * A list not yet loaded counts as empty, so the wait in openNotifications can also expect no
     * notices.
     */
    private fun ids() = shown<NotificationListFragment>(main).notificationArrayList?.map { it.NOTICE_ID } ?: emptyList()

    private fun list() = rows(main.findViewById(R.id.recyclerView))

    private fun openNotifications(userId: String = "jdoe", password: String = "Welcome#2026", expected: List<Int>) {
        signIn(userId, password)
        chooseAudit("FA")
        main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_notification, 0)
        waitUntil("the notices") { shown<androidx.fragment.app.Fragment>(main) is NotificationListFragment && ids() == expected }
    }

    @Test
    fun theServersNoticesAreStoredAndListedNewestFirstAndRefreshAddsOnlyNewOnes() {
        // The server sends the user's notices for the audit's category type in descending
        // NOTICE_ID order, hence 3, 2, 1.
        openNotifications(expected = listOf(3, 2, 1))
        val rows = list()
        // an answer to an issue has the issue row, a notice the notice row
        assertEquals(R.drawable.selector_noti_confirm, org.robolectric.Shadows.shadowOf(
            rows[0].findViewById<android.widget.ImageView>(R.id.notiStatusIcon).drawable).createdFromResId)
        server.state.getAsJsonArray("NOTICES").add(JsonObject().apply {
            addProperty("USER_ID", "jdoe"); addProperty("CATEGORY_TYPE", "FA"); addProperty("NOTICE_ID", 4)
            addProperty("NOTICE_TYPE", "N"); addProperty("TITLE", "New"); addProperty("CONTENT", "A new notice")
            addProperty("SERIAL_NO", ""); addProperty("AGE_DAYS", 0)
        })
        // the user pulls the list down
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The server answers only notices with a NOTICE_ID above the one sent. Four stored rows
        // show the new notice was added once and the old ones were not stored again.
        waitUntil("the new notice") { ids() == listOf(4, 3, 2, 1) }
        val db = NotiDbAdapter().open(app)
        assertEquals(4, db.getNoticeList(0)!!.size)
        db.close()
    }

    @Test
    fun tappingANoticeShowsItAndMarksItRead() {
        openNotifications(expected = listOf(3, 2, 1))
        // Row 1 is notice 2, because the list is newest first.
        list()[1].findViewById<View>(R.id.click_item).performClick()
        assertEquals("Reminder", dialog().findViewById<TextView>(R.id.detailTitle).text.toString())
        assertEquals("Two of your assets are not audited yet.", dialog().findViewById<TextView>(R.id.detailBody).text.toString())
        tap(R.id.btnOk)
        waitUntil("the read notice") { shown<NotificationListFragment>(main).notificationArrayList!!.first { it.NOTICE_ID == 2 }.READ_YN == "Y" }
        // A read notice's title view is disabled.
        assertFalse(list()[1].findViewById<View>(R.id.notiTitle).isEnabled)
    }

    @Test
    fun aListAnswerAfterTheScreenIsLeftIsDropped() {
        main = openMain()
        leaveBefore(main) { go(main, R.id.nav_notification) }
    }

    @Test
    fun withNoNoticesTheEmptyViewShows() {
        openNotifications("bkim", "Summer#2026", emptyList())
        waitUntil("the empty view") { main.findViewById<View>(R.id.recyclerView).isShown.not() }
    }

    /**
     * ageDays is a Long, so the product is computed in Long; 200 days is 17,280,000,000 ms, beyond
     * Int's range.
     */
    private fun notice(id: Int, ageDays: Long) = Notification(NOTICE_ID = id, NOTICE_TYPE = "N", TITLE = "T$id",
        CREATE_DT = (System.currentTimeMillis() - ageDays * 24 * 3600 * 1000).toString())

    @Test
    fun theStoreKeepsAHundredAPageAndPurgesNoticesOlderThanSixMonths() {
        val db = NotiDbAdapter().open(app)
        for (id in 1..150) db.InsertNotice(notice(id, 1))
        // Notice 151 is 200 days old, past six months; the other 150 are one day old.
        db.InsertNotice(notice(151, 200))
        val page = db.getNoticeList(0)!!
        assertEquals(100, page.size)
        // The first page is headed by notice 151 despite its age. By the getLastId call it no
        // longer counts, and 150 heads the next read.
        assertEquals(151, page.first().NOTICE_ID)
        assertEquals(150, db.getLastId())
        assertEquals(150, db.getNoticeList(0)!!.first().NOTICE_ID)
        db.close()
    }

    @Test
    fun aNoticeIsStoredUnreadUntilItIsRead() {
        val db = NotiDbAdapter().open(app)
        db.InsertNotice(notice(1, 1))
        val stored = db.getNoticeList(0)!!.single()
        assertEquals("N", stored.READ_YN)
        db.UpdateReadYn(stored.SEQ_NO)
        assertEquals("Y", db.getNoticeList(0)!!.single().READ_YN)
        db.close()
    }
}
