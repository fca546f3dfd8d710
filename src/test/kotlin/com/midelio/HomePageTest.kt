/*
 * Drives HomePage end to end under Robolectric. Session.login seeds GeSe and points the service
 * URL at the local WebService, then Session.start builds the activity and idles the main looper.
 * Each test then reads views or taps them. Checks cover the header's session values and
 * outstanding colour, bottom-navigation switching, the two five-page sliders, grid contents per
 * rights, the balance refresh against the server, and the activities the header buttons start.
 * login must precede start, because the screen shows the GeSe values present when it starts.
 */
package com.midelio

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midelio.fragment.HomeFragment
import com.midelio.fragment.ReportsFragment
import java.util.TimerTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private fun HomePage.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun opensHomeScreenWithTheSessionAndSwitchesToReportsAndBack() {
        Session.login(arrayOf("401"))
        val page = Session.start()
        assertEquals("Asha Traders", page.text(R.id.txt_firmname).text.toString())
        assertEquals("1000.00", page.text(R.id.txt_balance).text.toString())
        // The login values give a negative outstanding with the default RT member type, which must
        // show red; the next test gets green with DT and a positive amount.
        assertEquals("-250.00", page.text(R.id.txt_os).text.toString())
        assertEquals(page.getColor(R.color.red_900), page.text(R.id.txt_os).currentTextColor)
        assertEquals("Festive offers", page.text(R.id.home_foter).text.toString())
        assertEquals(View.VISIBLE, page.text(R.id.txt_recharge).visibility)
        // Timer.schedule on a cancelled java.util.Timer throws IllegalStateException. Keeping this
        // reference lets the test probe, after the fragment is replaced, whether the slider's
        // timer was cancelled.
        val slider = (page.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment).timer!!
        val nav = page.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId fires the navigation listener as a tap would. The fragment
        // replace is committed later, so idle has to run it before the check.
        nav.selectedItemId = R.id.nav_reports
        Session.idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.container) is ReportsFragment)
        // the home screen's slider timer stops with its view
        assertThrows(IllegalStateException::class.java) { slider.schedule(object : TimerTask() { override fun run() {} }, 0) }
        // Going back runs loadHomeFragment, which builds a new HomeFragment.
        nav.selectedItemId = R.id.nav_home
        Session.idle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    fun otherMembersOutstandingIsGreenEmptyNewsAndRechargeHeadingHidden() {
        // outstanding and stmsg are overwritten after login but before start, so the screen must
        // read them as it starts. DT is a member type other than GeSe.RTLevel.
        Session.login(arrayOf("401"), membertype = "DT")
        GeSe.outstanding = "250.00"
        GeSe.stmsg = ""
        val page = Session.start()
        assertEquals(page.getColor(R.color.green_800), page.text(R.id.txt_os).currentTextColor)
        // An empty stmsg hides the whole footer row, not only its text.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_home_footer).visibility)
        assertEquals(View.GONE, page.text(R.id.txt_recharge).visibility)
    }

    @Test
    fun bothSlidersHaveFivePagesAndTheFirstAdvances() {
        // Even with no rights, both sliders exist. The wait for currentItem 1 shows the first
        // slider's timer moves it forward; waitUntil gives up after ten seconds.
        Session.login(arrayOf())
        val page = Session.start()
        val first = page.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(5, first.adapter!!.count)
        assertEquals(5, page.findViewById<ViewPager>(R.id.viewpager_second_banner).adapter!!.count)
        Session.waitUntil { first.currentItem == 1 }
    }

    @Test
    fun gridsHoldTheTilesTheRightsGrant() {
        // 402, 431 and 486 map through Loginlib to one recharge tile, three transfer tiles and one
        // utility tile, and the three fixed tiles close the transfer list. 472 brings the Credit
        // Card tile and shows the pay-bill heading.
        Session.login(arrayOf("402", "431", "486", "472"))
        val page = Session.start()
        val grid = { id: Int -> Session.labels(page.findViewById<RecyclerView>(id)) }
        assertEquals(listOf("Postpaid"), grid(R.id.rv_recharge))
        assertEquals(listOf("Money Transfer", "Transaction Report", "Transaction Refund", "Scan and Pay", "CCAvenue", "Online Topup"),
            grid(R.id.rv_transfermoney))
        assertEquals(listOf("CMS"), grid(R.id.rv_otherutility))
        assertEquals(listOf("Credit Card"), grid(R.id.rv_paybill))
        assertEquals(View.VISIBLE, page.text(R.id.txt_paybill).visibility)
        // Logging in again replaces rights in GeSe. A fresh HomePage without 472 hides both the
        // pay-bill heading and its grid.
        Session.login(arrayOf("402"))
        val other = Session.start()
        assertEquals(View.GONE, other.text(R.id.txt_paybill).visibility)
        assertEquals(View.GONE, other.findViewById<View>(R.id.rv_paybill).visibility)
    }

    @Test
    fun balanceIconShowsTheBalanceFromTheServerOrItsError() {
        Session.login(arrayOf())
        val page = Session.start()
        // The tap sends a BAL request, which the server answers only for a member whose UID and
        // PWD match. waitUntil polls because the reply is handled after another thread delivers
        // it.
        page.findViewById<View>(R.id.img_bal).performClick()
        Session.waitUntil { page.text(R.id.txt_balance).text.toString() == "1520.50" }
        assertEquals("-250.00", GeSe.outstanding)
        // A wrong password matches no member, so the server answers STCODE 1 with this message. It
        // shows as a toast, and the balance keeps its login value.
        Session.login(arrayOf(), pwd = "wrong")
        val other = Session.start()
        other.findViewById<View>(R.id.img_bal).performClick()
        Session.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid login id or password" }
        assertEquals("1000.00", other.text(R.id.txt_balance).text.toString())
    }

    @Test
    fun addMoneyBellAndWhatsAppOpenTheirScreens() {
        Session.login(arrayOf())
        val page = Session.start()
        // nextStartedActivity removes the oldest started intent from the queue, so each call
        // checks the next tap in order.
        val started = { shadowOf(page).nextStartedActivity }
        page.findViewById<View>(R.id.ll_add_money).performClick()
        assertEquals(TopupRequest::class.java.name, started().component!!.className)
        page.findViewById<View>(R.id.fab_whatsapp).performClick()
        val chat = started()
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The number is GeSe.chatTitle from login, placed after +91 and a space.
        assertEquals(Uri.parse("https://wa.me/+91 9876543210"), chat.data)
        page.findViewById<View>(R.id.img_notification).performClick()
        assertEquals(NotificationList::class.java.name, started().component!!.className)
        // Opening the notification list also finishes HomePage.
        assertTrue(page.isFinishing)
    }
}
