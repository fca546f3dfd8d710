/*
 * Turns a member's rights codes into home-screen tiles. setHashMap fills a table from each code to
 * its tile specs, and setFunctions then resets the shared Constvalue lists and appends the tiles
 * of each code in GeSe.rights, then three fixed tiles. setHashMap must run on the same instance
 * before setFunctions: with an empty table, only the three fixed tiles appear. Each tile carries
 * its drawable in id and its resolved label text in name.
 */
package com.midelio

import android.content.Context
import com.allmodulelib.BaseActivity.Constvalue
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.GetSet.CommonGeSe.GeSe

/**
 * Builds the home screen's tile lists from the member's rights codes.
 */
class Loginlib(val context: Context) {
    /** Rights code to the tiles it grants: which list (HOME, DIGITALBANK, OTHERUTILITY), label, drawable. */
    private val hashMap = HashMap<String, List<IntArray>>()

    /**
     * Assigning a key again replaces its entry, so calling this twice rebuilds the same table. A
     * code with no entry here adds nothing in setFunctions.
     */
    fun setHashMap() {
        hashMap["401"] = listOf(intArrayOf(HOME, R.string.prepaid, R.drawable.ic_rechargereport))
        hashMap["402"] = listOf(intArrayOf(HOME, R.string.postpaid, R.drawable.ic_rechargereport))
        hashMap["403"] = listOf(intArrayOf(HOME, R.string.dth, R.drawable.ic_rechargereport))
        hashMap["415"] = listOf(intArrayOf(DIGITALBANK, R.string.send_money, R.drawable.ic_bank))
        // One code can grant several tiles, and they are added in list order: 431 gives Money
        // Transfer, Transaction Report and Transaction Refund, in that sequence.
        hashMap["431"] = listOf(
            intArrayOf(DIGITALBANK, R.string.mtransfer, R.drawable.ic_bank),
            intArrayOf(DIGITALBANK, R.string.trn_report, R.drawable.ic_trnreport),
            intArrayOf(DIGITALBANK, R.string.trn_refund, R.drawable.ic_trnrefund))
        hashMap["462"] = listOf(intArrayOf(DIGITALBANK, R.string.mtransfer2, R.drawable.ic_bank))
        hashMap["463"] = listOf(intArrayOf(DIGITALBANK, R.string.mtransfer3, R.drawable.ic_bank))
        hashMap["471"] = listOf(intArrayOf(DIGITALBANK, R.string.mtransfer4, R.drawable.ic_bank))
        hashMap["492"] = listOf(intArrayOf(DIGITALBANK, R.string.mtransfer5, R.drawable.ic_bank))
        hashMap["424"] = listOf(
            intArrayOf(DIGITALBANK, R.string.txt_minisate, R.drawable.ic_aeps),
            intArrayOf(DIGITALBANK, R.string.txt_balanceen, R.drawable.ic_aeps),
            intArrayOf(DIGITALBANK, R.string.txt_cashdeposite, R.drawable.ic_aeps))
        hashMap["467"] = listOf(intArrayOf(DIGITALBANK, R.string.txt_adharatm, R.drawable.aeps))
        hashMap["448"] = listOf(intArrayOf(DIGITALBANK, R.string.txt_matm, R.drawable.ic_matm))
        hashMap["473"] = listOf(intArrayOf(DIGITALBANK, R.string.scanandpay2, R.drawable.ic_qrcode))
        hashMap["482"] = listOf(intArrayOf(DIGITALBANK, R.string.txt_aeps, R.drawable.ic_aeps))
        hashMap["486"] = listOf(intArrayOf(OTHERUTILITY, R.string.cms, R.drawable.cms))
    }

    /** Makes the five lists anew and fills them with the tiles of the member's rights, in their order. */
    fun setFunctions() {
        // Each call installs fresh lists, so repeated calls do not pile up tiles.
        // rechargeiconArray and bookingiconArray are left empty by this method.
        Constvalue.homeiconArray = ArrayList()
        Constvalue.digitalbankiconArray = ArrayList()
        Constvalue.rechargeiconArray = ArrayList()
        Constvalue.bookingiconArray = ArrayList()
        Constvalue.otherutilityiconArray = ArrayList()
        // Each tile spec's first value is used as an index into this array. HOME, DIGITALBANK and
        // OTHERUTILITY must therefore stay 0, 1 and 2, in this order.
        val lists = arrayOf(Constvalue.homeiconArray!!, Constvalue.digitalbankiconArray!!, Constvalue.otherutilityiconArray!!)
        // Null rights count as none. Tiles follow the order of the codes in rights, then each
        // code's own list order. For example, rights 402, 431, 486 give Postpaid on HOME, three
        // tiles on DIGITALBANK and CMS on OTHERUTILITY.
        for (code in GeSe.rights ?: emptyArray()) {
            hashMap[code]?.forEach { lists[it[0]].add(tile(it[1], it[2])) }
        }
        // Every member has these.
        lists[DIGITALBANK].add(tile(R.string.scanandpay, R.drawable.ic_qrcode))
        // These come after the rights tiles, so they end the digital-bank list, as the tests' Scan
        // and Pay, CCAvenue, Online Topup tail shows.
        lists[DIGITALBANK].add(tile(R.string.ccavenue, R.drawable.creditcard))
        lists[DIGITALBANK].add(tile(R.string.onlinetopup, R.drawable.ic_save_money))
    }

    private fun tile(name: Int, drawable: Int): AdapterHomepageGeSe {
        val lv = AdapterHomepageGeSe()
        lv.id = drawable
        // The label is resolved to text here, in the context's current locale. The adapters later
        // compare this text, not the resource id.
        lv.name = context.resources.getString(name)
        return lv
    }

    /**
     * These values double as indexes into the lists array in setFunctions.
     */
    companion object {
        private const val HOME = 0
        private const val DIGITALBANK = 1
        private const val OTHERUTILITY = 2
    }
}
