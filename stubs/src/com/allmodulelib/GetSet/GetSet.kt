// Stand-in for the maker's com.allmodulelib library (no registry serves it): the value
// holders that the app reads and writes, with just the members it uses.
package com.allmodulelib.GetSet

/** One tile of a grid: its drawable resource and its label. */
class AdapterHomepageGeSe {
    var id = 0
    var name: String? = null
}

/** One banner of the home slider. */
class BannerImagesGeSe

/** One entry of a transaction-status reply. */
class TrnReportStatusGeSe {
    var trnNo = ""
    var trndate = ""
    var custmobno = ""
    var amount = ""
    var statustext = ""
    var oprId = ""
    var sertype = ""
    var serId = ""
    var rtDiscountP = ""
    var rtDiscountR = ""
    var oprI = ""
    var pid = ""
}

class CommonGeSe {
    /** The logged-in member's session. */
    object GeSe {
        val RTLevel = "RT"
        var membertype = ""
        var loginId = ""
        var smspwd = ""
        var firm = ""
        var bal = ""
        var outstanding = ""
        var stmsg = ""
        var chatTitle = ""
        var rights: Array<String>? = null
        var KYCS = 0
        var KYCM = ""
    }
}
