/*
 * Renders each entry of the shared ReportsFragment.Constvalue.trnstatusList as one multi-line text
 * row in a plain ListView that forms the whole content view. The list is read once, in onCreate,
 * so it must be filled before this activity starts.
 */
package com.midelio

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.midelio.fragment.ReportsFragment

/**
 * Lists the entries of the last transaction-status lookup.
 */
class Transactionstatus : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.txt_trnstatus)
        // An empty pid drops the PID line, while every other field is printed even when blank.
        val rows = ReportsFragment.Constvalue.trnstatusList.map {
            "Transaction: " + it.trnNo + "\nDate: " + it.trndate + "\nCustomer mobile: " + it.custmobno +
                "\nAmount: " + it.amount + "\nStatus: " + it.statustext + "\nOperator id: " + it.oprId +
                "\nService: " + it.sertype + (if (it.pid.isEmpty()) "" else "\nPID: " + it.pid)
        }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
        setContentView(list)
    }
}
