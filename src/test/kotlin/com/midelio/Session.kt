package com.midelio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.BaseActivity
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: a member's session against the web-service replacement, and the app's start. */
object Session {
    private val server by lazy { WebService.start(0, "stubs/server/data.tsv") }

    /** A member of stubs/server/data.tsv, logged in. */
    fun login(rights: Array<String>?, pwd: String = "pass1", loginId: String = "9876500001", membertype: String = GeSe.RTLevel, kycs: Int = 1) {
        BaseActivity.Constvalue.serviceUrl = "http://localhost:" + server.address.port + "/"
        GeSe.loginId = loginId
        GeSe.smspwd = pwd
        GeSe.rights = rights
        GeSe.membertype = membertype
        GeSe.KYCS = kycs
        GeSe.KYCM = "Please complete your KYC"
        GeSe.firm = "Asha Traders"
        GeSe.bal = "1000.00"
        GeSe.outstanding = "-250.00"
        GeSe.stmsg = "Festive offers"
        GeSe.chatTitle = "9876543210"
    }

    fun start(): HomePage {
        val page = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        return page
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until the condition holds (replies come from another thread). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
            idle()
        }
    }

    /** The grid's tiles, each bound as the grid binds it, shown or scrolled off. */
    private fun tiles(grid: RecyclerView): List<View> {
        val adapter = grid.adapter!!
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(grid, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    private fun View.label() = findViewById<TextView>(R.id.item_text).text.toString()

    fun tile(grid: RecyclerView, label: String) = tiles(grid).first { it.label() == label }

    fun labels(grid: RecyclerView) = tiles(grid).map { it.label() }
}
