/*
 * Taps tiles of the transfer grid on a HomePage seeded with rights, and checks which activity each
 * starts and with which extras. tap finds the tile by label through Session.tile, which binds
 * every position so that tiles off screen can still be clicked, then idles the looper. opened also
 * waits for an intent, for tiles that first ask the server. Further tests cover a label with no
 * route, members without KYC, and AEPS tiles that follow the server's 2FA answer.
 */
package com.midelio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.bamoneytransfernewdesign.BASendMoney
import com.dmrcmnmoneytransfernew.DMRCMSendMoney
import com.ipbpmoneytransfer.IPBPSendMoney
import com.midelio.fragment.Adpterhomtopicon
import com.nppmoneytransfernewdesign.SendMoney
import com.psmoneytransfernewdesign.PSSendMoney
import com.psmoneytransfernewdesign.PSTrnRefund
import com.psmoneytransfernewdesign.PSTrnReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoneyTransferGridTest {
    /**
     * Every DIGITALBANK code in Loginlib's table, so all rights-based transfer tiles appear
     * alongside the three fixed ones.
     */
    private val allRights = arrayOf("415", "431", "462", "463", "471", "492", "424", "467", "448", "473", "482")

    private fun tap(page: HomePage, label: String) {
        Session.tile(page.findViewById<RecyclerView>(R.id.rv_transfermoney), label).performClick()
        Session.idle()
    }

    /** Taps the tile and returns the screen it opens once the server's reply has come. */
    private fun opened(page: HomePage, label: String): Intent {
        tap(page, label)
        // peek leaves the intent in the queue, so the following nextStartedActivity returns it.
        // Polling is needed because the activity starts only once the server's reply is handled.
        Session.waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun eachTileOpensItsScreen() {
        Session.login(allRights)
        val page = Session.start()
        val screens = mapOf(
            "Send Money" to SendMoney::class.java, "Transaction Report" to PSTrnReport::class.java,
            "Transaction Refund" to PSTrnRefund::class.java, "Scan and Pay" to InstantPayUPI::class.java,
            "CCAvenue" to CCAvenueActivity::class.java, "Money Transfer" to PSSendMoney::class.java,
            "Money Transfer 2" to IPBPSendMoney::class.java, "Money Transfer 3" to BASendMoney::class.java,
            "Online Topup" to PAUPGActivity::class.java, "Scan and Pay 2" to ScanQRBarcodeActivity::class.java,
            "mATM" to PSMATM::class.java, "AEPS" to PSAeps::class.java)
        // Each tap's intent is taken at once. A tile that starts nothing therefore fails on its
        // own null intent rather than matching an older one.
        for ((label, screen) in screens) {
            tap(page, label)
            // The label is the assertion message, so a failure names the tile.
            assertEquals(label, screen.name, shadowOf(page).nextStartedActivity.component!!.className)
        }
        // Money Transfer 4 and 5 open the same screen and differ only in the SPTP extra: 5 and 2.
        for ((label, sptp) in listOf("Money Transfer 4" to "5", "Money Transfer 5" to "2")) {
            tap(page, label)
            val intent = shadowOf(page).nextStartedActivity
            assertEquals(DMRCMSendMoney::class.java.name, intent.component!!.className)
            assertEquals(sptp, intent.getStringExtra("SPTP"))
        }
    }

    @Test
    fun labelWithNoRouteShowsComingSoon() {
        Session.login(arrayOf())
        val page = Session.start()
        // A CMS tile is handed straight to Adpterhomtopicon in a bare RecyclerView, giving the
        // adapter a label it has no screen for.
        val tile = AdapterHomepageGeSe()
        tile.id = R.drawable.cms
        tile.name = "CMS"
        val grid = RecyclerView(page)
        grid.layoutManager = GridLayoutManager(page, 4)
        grid.adapter = Adpterhomtopicon(page, arrayListOf(tile))
        // Measuring and laying out with fixed bounds makes the RecyclerView create its first
        // child, so getChildAt(0) has a view to click.
        grid.measure(0, 0)
        grid.layout(0, 0, 400, 400)
        grid.getChildAt(0).performClick()
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast())
        // Null means no activity was started.
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }

    @Test
    fun memberWithoutKycGetsTheSheetWhoseOkOpensKycUpload() {
        // kycs 0 sets GeSe.KYCS to 0. The tiles below are then expected to show a sheet with
        // GeSe.KYCM as its text instead of opening their screen.
        Session.login(allRights, kycs = 0)
        val page = Session.start()
        for (label in listOf("Send Money", "Mini Statement", "Money Transfer 4")) {
            tap(page, label)
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals("Please complete your KYC", sheet.findViewById<TextView>(R.id.tv_text).text.toString())
            sheet.findViewById<View>(R.id.btn_ok).performClick()
            assertEquals(KYCUpload::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
            // Dismissed so that sheets do not stay open across iterations.
            sheet.dismiss()
        }
    }

    @Test
    fun aepsServicesFollowTheServers2faStatus() {
        Session.login(allRights)
        val page = Session.start()
        // For the default member, the server's answer sends Mini Statement straight to PSAeps. The
        // intent carries spinner position 2 and the tile's label as pagename.
        val aeps = opened(page, "Mini Statement")
        assertEquals(PSAeps::class.java.name, aeps.component!!.className)
        assertEquals(2, aeps.getIntExtra("Spinnerposition", -1))
        assertEquals("Mini Statement", aeps.getStringExtra("pagename"))
        assertEquals(PsAadharPayActivity::class.java.name, opened(page, "Aadhaar ATM").component!!.className)

        // Second member of data.tsv. The server's PSG2FAS reply takes TFAS and AANO from this
        // member's line, and Balance Enquiry goes to the 2FA screen with both values passed on.
        Session.login(allRights, loginId = "9876500002", pwd = "pass2")
        val other = Session.start()
        val twoFactor = opened(other, "Balance Enquiry")
        assertEquals(PS_Aeps2FA::class.java.name, twoFactor.component!!.className)
        assertEquals(1, twoFactor.getIntExtra("Spinnerposition", -1))
        assertEquals("XXXXXXXX8765", twoFactor.getStringExtra("AANO"))
        assertEquals("1", twoFactor.getStringExtra("TFAS"))

        // Whatever the request type, the server checks the credentials first. A wrong password
        // yields its error, which is toasted while HomePage stays open.
        Session.login(allRights, pwd = "wrong")
        val refused = Session.start()
        tap(refused, "Cash Deposit")
        Session.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid login id or password" }
        assertTrue(!refused.isFinishing)
    }
}
