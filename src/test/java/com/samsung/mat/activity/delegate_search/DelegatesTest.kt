/*
 * Covers the delegate list in the main screen's drawer and the delegate search screen: listing,
 * removing and adding delegates, the search word check, paging and the refusal to delegate to
 * oneself. Results are checked against the server's stored delegations as well as against the list
 * adapters. The search helper signs in and opens the search screen directly with the
 * delegated-emails extra that the list's add button would pass, then runs a search.
 */
package com.samsung.mat.activity.delegate_search

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.main.MainActivity
import com.samsung.mat.fragment.slide.DelegateListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DelegatesTest : AppTest() {

    private fun message() = dialog().findViewById<TextView>(R.id.errorMessage).text.toString()

    private fun openDelegates(): MainActivity {
        // openMain waits for the dashboard; the drawer action then swaps in the delegate fragment,
        // which is ready once it is shown and its adapter holds the one delegate in the server's
        // data.
        val main = openMain()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_delegate, 0)
        waitUntil("the delegates") { shown<androidx.fragment.app.Fragment>(main) is DelegateListFragment &&
            main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        return main
    }

    @Test
    fun theListShowsTheUserAndDelegatesAndRemovesOneAfterYes() {
        val main = openDelegates()
        assertEquals("John Doe", main.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("jdoe@example.com", main.findViewById<TextView>(R.id.userEmail).text.toString())
        val row = rows(main.findViewById(R.id.recyclerView)).single()
        assertEquals("Brian Kim", row.findViewById<TextView>(R.id.deleName).text.toString())
        // Delete asks first; the server changes only after OK.
        row.findViewById<View>(R.id.deleteButton).performClick()
        assertEquals(main.getString(R.string.message_confirm_delete_delegate), message())
        tap(R.id.btnOk)
        waitUntil("the removal") { main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 0 }
        assertEquals(emptyList<String>(), server.delegatesOf("jdoe"))
    }

    @Test
    fun aDelegateTheServerKeepsStaysListedWithTheServersMessage() {
        val main = openDelegates()
        // Removing the delegation on the server before OK makes the delete request fail; the app
        // shows the server's message and keeps the row.
        server.state.getAsJsonArray("DELEGATIONS").remove(0)
        rows(main.findViewById(R.id.recyclerView)).single().findViewById<View>(R.id.deleteButton).performClick()
        tap(R.id.btnOk)
        waitUntil("the refusal") { message() == "No such delegation." }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun theAddButtonSearchesWithTheDelegatedEmailsAndTheListShowsTheNewDelegate() {
        signIn()
        chooseAudit("FA")
        // The controller is kept so the activity can be paused and resumed later, which is when
        // the list reloads.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding.navView.menu.performIdentifierAction(R.id.nav_delegate, 0)
        val list = { main.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount }
        waitUntil("the delegates") { list() == 1 }
        main.findViewById<View>(R.id.quickAdd).performClick()
        val intent = nextStarted()
        // The extra lists the current delegates' emails, each followed by a comma.
        assertEquals("bkim@example.com,", intent.getStringExtra("delegate_str"))
        val search = launch<DelegateSearchActivity>(intent)
        search.findViewById<EditText>(R.id.editSearch).setText("smith")
        search.findViewById<View>(R.id.searchButton).performClick()
        waitUntil("the result") { search.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        // Selecting a result asks for confirmation before the add request is sent.
        results(search)["asmith@example.com"]!!.performClick()
        assertEquals(search.getString(R.string.message_confirm_add_delegate), message())
        tap(R.id.btnOk)
        waitUntil("the search to close") { search.isFinishing }
        assertEquals(listOf("bkim", "asmith"), server.delegatesOf("jdoe"))
        // Pause then resume reloads the list; two entries show the new delegate came back from the
        // server.
        controller.pause().resume()
        waitUntil("the new delegate") { list() == 2 }
    }

    private fun search(text: String, delegated: String = "bkim@example.com,"): DelegateSearchActivity {
        signIn()
        val intent = Intent(app, DelegateSearchActivity::class.java).putExtra("delegate_str", delegated)
        val activity = Robolectric.buildActivity(DelegateSearchActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.editSearch).setText(text)
        activity.findViewById<View>(R.id.searchButton).performClick()
        return activity
    }

    private fun results(activity: DelegateSearchActivity): Map<String, View> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Keys each laid-out row by the email it shows, paired with that row's select button.
        return rows(list).associate { it.findViewById<TextView>(R.id.deleEmail).text.toString() to it.findViewById(R.id.selectButton) }
    }

    @Test
    fun aSearchNeedsThreeCharactersAndHidesWhoIsAlreadyADelegate() {
        val short = search("ki")
        // Two characters are refused with a message before any search request.
        assertEquals(short.getString(R.string.message_empty_search_word), message())
        val activity = search("example")
        waitUntil("the results") { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        val select = results(activity)
        // The address already in the delegated extra keeps its row but hides its select button.
        assertEquals(View.INVISIBLE, select["bkim@example.com"]!!.visibility)
        assertEquals(View.VISIBLE, select["asmith@example.com"]!!.visibility)
    }

    @Test
    fun theNextPageOfTheSearchIsAddedBelowTheFirst() {
        val users = server.state.getAsJsonArray("USERS")
        // 101 extra users, copies of the first with numbered ids, fill more than one page of 100.
        for (i in 1..101) users.add(users[0].asJsonObject.deepCopy().apply { addProperty("USER_ID", "tester%03d".format(i)) })
        val activity = search("tester")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the first page") { list.adapter?.itemCount == 100 }
        val shown = list.adapter
        // Text typed after the search must not change the query; the next page still brings the
        // last matching user.
        activity.findViewById<EditText>(R.id.editSearch).setText("typed, not searched")
        activity.endlessRecyclerOnScrollListener.onLoadMore(2)
        waitUntil("the second page") { list.adapter?.itemCount == 101 }
        // The second page is appended to the same adapter instead of replacing it.
        org.junit.Assert.assertSame(shown, list.adapter)
    }

    @Test
    fun choosingOneselfIsRefused() {
        val activity = search("example")
        waitUntil("the results") { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        results(activity)["jdoe@example.com"]!!.performClick()
        // OK on the add confirmation; the refusal only comes after it, and the server's
        // delegations stay as they were.
        tap(R.id.btnOk)
        assertEquals("You can not delegate assets to yourself.", message())
        assertEquals(listOf("bkim"), server.delegatesOf("jdoe"))
    }
}
