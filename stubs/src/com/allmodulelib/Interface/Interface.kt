// Stand-in for the maker's com.allmodulelib library (no registry serves it): the callbacks
// that the app implements.
package com.allmodulelib.Interface

import org.json.JSONObject

/** Receives a web-service reply. */
interface Websercall {
    fun websercallback(jsonobj: JSONObject)
}

/** A host screen that a grid hands a service to. */
interface clearControl {
    fun onClearControl()
    fun selectCall(pos: Int)
}

/** A screen that opens the transaction-status sheet. */
interface bottomshhet {
    fun onbottomsheetdialog()
}
