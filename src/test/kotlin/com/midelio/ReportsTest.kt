/*
 * Tests the reports screen reached through bottom navigation. It checks which tiles the grid holds
 * per member type and rights, the Coming Soon fallback, and the transaction-status sheet, from its
 * input checks through the server's TRNST reply to the Transactionstatus list. reports switches a
 * HomePage to the reports tab, and lookup fills and submits the sheet. opened launches the started
 * intent as a real Transactionstatus and reads its rows back.
 */
package com.midelio

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midelio.fragment.ReportsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    /**
     * The default argument builds a fresh HomePage from whatever login the caller made just
     * before.
     */
    private fun reports(page: HomePage = Session.start()): HomePage {
        page.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_reports
        Session.idle()
        return page
    }

    private fun grid(page: HomePage) = page.findViewById<RecyclerView>(R.id.rv_reportlist)

    @Test
    fun tilesFollowRightsForRtLevelAndAFixedListForOthers() {
        Session.login(arrayOf("401", "431", "605"))
        assertEquals(listOf("Transaction Status", "Transaction Report", "MT Refund", "MT Report", "AEPS Settlement Report",
            "Scan and Pay Report", "Topup Received List", "My Ledger", "Product Status", "Discount Matrix",
            "Earning Report", "IP Credit Report", "Live Service Report"), Session.labels(grid(reports())))
        // With DT the list differs from the RT one, and only the first two tiles match.
        Session.login(arrayOf("401", "431"), membertype = "DT")
        assertEquals(listOf("Transaction Status", "Transaction Report", "Topup Received List", "My Ledger", "Member Ledger",
            "Outstanding", "Discount Matrix", "Topup List", "Earning Report"), Session.labels(grid(reports())))
        // the home screen needs rights: they are gone once it shows
        val page = Session.start()
        // Rights are cleared after the home screen is built but before the tab switch, so only the
        // reports screen meets null rights and toasts.
        GeSe.rights = null
        reports(page)
        assertEquals("Rights Are Not Available", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherReportTilesAreComingSoon() {
        Session.login(arrayOf("401"))
        // Only the transaction-status tile has a route in AdapterReport; any other label toasts.
        Session.tile(grid(reports()), "Transaction Report").performClick()
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Returns the sheet so that callers can check it closed. The sheet is the latest dialog, shown
     * by the tile tap.
     */
    private fun lookup(page: HomePage, trnNo: String, mobile: String): android.app.Dialog {
        Session.tile(grid(page), "Transaction Status").performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.trnno).setText(trnNo)
        sheet.findViewById<EditText>(R.id.trn_custMob).setText(mobile)
        sheet.findViewById<View>(R.id.btn_trnstatus).performClick()
        return sheet
    }

    /**
     * Builds Transactionstatus from the captured intent and reads the ListView that is its only
     * content child. Each row comes back as the text the activity formatted.
     */
    private fun opened(page: HomePage): List<String> {
        Session.waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        val intent = shadowOf(page).nextStartedActivity
        val list = Robolectric.buildActivity(Transactionstatus::class.java, intent).setup().get().window.decorView
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    @Test
    fun statusLookupNeedsExactlyOneField() {
        Session.login(arrayOf("401"))
        val page = reports()
        // Filling both fields gives plsenterone, and filling neither gives plsenteranyone. The
        // toast is read right after the click, so these checks take place before any server
        // request.
        lookup(page, "TRN1001", "9123400001")
        assertEquals(page.getString(R.string.plsenterone), ShadowToast.getTextOfLatestToast())
        lookup(page, "", "")
        assertEquals(page.getString(R.string.plsenteranyone), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun statusLookupListsTheServersAnswer() {
        Session.login(arrayOf("401"))
        val page = reports()
        // Looking up by number, the server matches TRNNO among this member's transactions. A
        // single match comes back as a lone object rather than an array.
        val sheet = lookup(page, "TRN1002", "")
        val one = opened(page)
        assertEquals(1, one.size)
        assertTrue(one[0].contains("TRN1002") && one[0].contains("Pending") && one[0].contains("PID: PID7002"))
        // The sheet closes once the result arrives.
        assertFalse(sheet.isShowing)
        // With only the mobile filled, the server matches CUSTOMERMOBILE and returns an array,
        // here TRN1002 then TRN1003 in data-file order.
        lookup(page, "", "9123400002")
        val two = opened(page)
        assertEquals(2, two.size)
        assertTrue(two[0].contains("TRN1002") && two[1].contains("TRN1003"))
        // The shared list holds the latest lookup only: 2 entries, not the 3 from both lookups
        // added together.
        assertEquals(2, ReportsFragment.Constvalue.trnstatusList.size)
    }

    @Test
    fun unknownTransactionShowsTheServersMessageAndClosesTheSheet() {
        Session.login(arrayOf("401"))
        val page = reports()
        val sheet = lookup(page, "TRN9999", "")
        // No match makes the server answer STCODE 1 with this message, and the sheet closes as
        // well.
        Session.waitUntil { ShadowToast.getTextOfLatestToast() == "No transaction found" }
        assertFalse(sheet.isShowing)
    }
}
