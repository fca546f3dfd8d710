/*
 * Passes each JSON reply from the web service straight to ReportsFragment.getTransactionstatus for
 * parsing.
 */
package com.midelio.fragment

import com.allmodulelib.Interface.Websercall
import org.json.JSONObject

class TransactionStatusCallback(private val fragment: ReportsFragment) : Websercall {
    override fun websercallback(jsonobj: JSONObject) {
        fragment.getTransactionstatus(jsonobj)
    }
}
