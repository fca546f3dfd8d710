package com.midelio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (mvn -B test -Dtest=StartApp): opens HomePage under Robolectric for
 * a member of stubs/server/data.tsv, served by the web-service replacement, refreshes the balance
 * and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun show(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ".repeat(depth) + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), depth + 1) }
    }

    @Test
    fun start() {
        Session.login(arrayOf("401", "402", "424", "431", "459", "482", "486"))
        val page = Session.start()
        page.findViewById<View>(R.id.img_bal).performClick()
        Session.waitUntil { page.findViewById<TextView>(R.id.txt_balance).text == "1520.50" }
        println("HomePage (" + page.title + ")")
        show(page.window.decorView, 0)
    }
}
