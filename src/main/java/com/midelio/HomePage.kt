package com.midelio

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.allmodulelib.Interface.clearControl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midelio.fragment.HomeFragment
import com.midelio.fragment.ReportsFragment

/**
 * The app's start: shows HomeFragment, and its bottom navigation switches between the home and
 * the reports screens.
 */
class HomePage : AppCompatActivity(), clearControl {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_page)
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener {
            if (it.itemId == R.id.nav_reports) show(ReportsFragment()) else loadHomeFragment()
            true
        }
        if (savedInstanceState == null) {
            loadHomeFragment()
        }
    }

    /** Shows the home screen; does nothing on an instance that Android never started. */
    fun loadHomeFragment() {
        if (application != null) {
            show(HomeFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onClearControl() {
    }

    /** The AEPS tile of the money-transfer grid (rights code 482) opens the AEPS screen. */
    override fun selectCall(pos: Int) {
        if (pos == 482) {
            startActivity(Intent(this, PSAeps::class.java))
        }
    }
}
