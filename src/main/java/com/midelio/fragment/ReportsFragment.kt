/*
 * Builds a two-column grid of report tiles from the shared user state in CommonGeSe.GeSe, and
 * looks up a transaction's status from a bottom sheet. onCreateView reads the rights codes and
 * member type. Retailer-level members get tiles gated by checkArray plus some fixed tiles; other
 * members get a fixed set. The finished list goes to AdapterReport with this fragment as its
 * callback. When the adapter triggers onbottomsheetdialog, the sheet sends a TRNST request through
 * CommonWebservice. TransactionStatusCallback hands the reply to getTransactionstatus, which fills
 * Constvalue.trnstatusList and then starts the Transactionstatus screen.
 */
package com.midelio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allmodulelib.BaseActivity
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.GetSet.CommonGeSe
import com.allmodulelib.GetSet.TrnReportStatusGeSe
import com.allmodulelib.Interface.bottomshhet
import com.allmodulelib.Interface.clearControl
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelio.Adapter.AdapterReport
import com.midelio.R
import com.midelio.Transactionstatus
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment serves as the bottomshhet and clearControl listener passed to AdapterReport, and as
 * the target of TransactionStatusCallback, so both the adapter's tile taps and the web-service
 * reply come back into this class.
 */
class ReportsFragment : Fragment(), bottomshhet, clearControl {
    lateinit var reportlist: RecyclerView
    private lateinit var baseActivity: BaseActivity
    /**
     * A scratch reference reassigned for every tile; each tile gets a fresh AdapterHomepageGeSe,
     * so the entries in homeiconArray are distinct objects even though this field only holds the
     * last one.
     */
    var lv: AdapterHomepageGeSe? = null
    /**
     * Tiles in display order; the grid shows them in exactly the order they are added below.
     */
    var homeiconArray: ArrayList<AdapterHomepageGeSe>? = null
    /**
     * Assigned only in showBottomSheetDialog, and dismissed in getTransactionstatus, so a reply is
     * expected only after the sheet has been shown; an unassigned access there throws inside the
     * try and ends up in its catch.
     */
    lateinit var dialog: BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Used here only as a helper for toastValidationMessage and CommonWebservice.
        baseActivity = BaseActivity()
        val rootView = inflater.inflate(R.layout.fragment_repots, container, false)
        reportlist = rootView.findViewById(R.id.rv_reportlist)
        homeiconArray = ArrayList()
        // With no rights array, no tiles and no adapter are built; only an error toast is shown,
        // and the empty layout is still returned.
        if (CommonGeSe.GeSe.rights !=null){
            // Members at RTLevel get tiles filtered by their rights codes; every other member type
            // takes the else branch, which shows a fixed list with no rights checks.
            if (CommonGeSe.GeSe.membertype == CommonGeSe.GeSe.RTLevel) {

                // Report tiles shown depend on the rights codes granted to the user
                var is401 = checkArray(CommonGeSe.GeSe.rights!!, "401")
                var is402 = checkArray(CommonGeSe.GeSe.rights!!, "402")
                var is403 = checkArray(CommonGeSe.GeSe.rights!!, "403")
                // Any one of 401, 402 or 403 is enough to add both recharge tiles; for example,
                // rights of just "402" still add the status and the report tile.
                if(is401 || is403 || is402){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.trn_status
                    lv!!.name = resources.getString(R.string.txt_trnstatus)
                    homeiconArray!!.add(lv!!)

                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_rechargereport
                    lv!!.name = resources.getString(R.string.trn_report)
                    homeiconArray!!.add(lv!!)
                }

                // Each code check from here on is independent, so a user holding several codes
                // sees every matching tile, in the order of these blocks.
                var is431 = checkArray(CommonGeSe.GeSe.rights!!, "431")
                if(is431){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnrefund
                    lv!!.name = resources.getString(R.string.mttrn_refund)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.mttrn_report)
                    homeiconArray!!.add(lv!!)
                }

                var is415 = checkArray(CommonGeSe.GeSe.rights!!, "415")
                if(is415){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.dmt)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.dmt_refund)
                    homeiconArray!!.add(lv!!)
                }
                var is462 = checkArray(CommonGeSe.GeSe.rights!!, "462")
                if(is462){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnrefund
                    lv!!.name = resources.getString(R.string.mttrn_refund2)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.mttrn_report2)
                    homeiconArray!!.add(lv!!)
                }
                var is463 = checkArray(CommonGeSe.GeSe.rights!!, "463")
                if(is463){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnrefund
                    lv!!.name = resources.getString(R.string.mttrn_refund3)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.mttrn_report3)
                    homeiconArray!!.add(lv!!)
                }
                var is471 = checkArray(CommonGeSe.GeSe.rights!!, "471")
                if(is471) {
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.directmt_report)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.directmt_refund)
                    homeiconArray!!.add(lv!!)
                }
                var is492 = checkArray(CommonGeSe.GeSe.rights!!, "492")
                if(is492){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.mtransfer5_report)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_trnreport
                    lv!!.name = resources.getString(R.string.mtransfer5_refund)
                    homeiconArray!!.add(lv!!)
                }


                var is473 = checkArray(CommonGeSe.GeSe.rights!!, "473")
                if(is473){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_qrcode
                    lv!!.name = resources.getString(R.string.scanandpayrpt2)
                    homeiconArray!!.add(lv!!)
                }

                var is467 = checkArray(CommonGeSe.GeSe.rights!!, "467")
                if(is467){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_aeps
                    lv!!.name = resources.getString(R.string.aaharpayrpt)
                    homeiconArray!!.add(lv!!)
                }

                var is424 = checkArray(CommonGeSe.GeSe.rights!!, "424")
                if(is424) {
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_bank
                    lv!!.name = resources.getString(R.string.aeps_report)
                    homeiconArray!!.add(lv!!)
                }
                // Added for every RTLevel member, whatever their rights.
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.aeps
                lv!!.name = resources.getString(R.string.aeps_settelment_report)
                homeiconArray!!.add(lv!!)

                var is459 = checkArray(CommonGeSe.GeSe.rights!!, "459")
                if(is459){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_insurance
                    lv!!.name = resources.getString(R.string.txt_ccreport)
                    homeiconArray!!.add(lv!!)
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_insurance
                    lv!!.name = resources.getString(R.string.cc_refund)
                    homeiconArray!!.add(lv!!)
                }


                var is448 = checkArray(CommonGeSe.GeSe.rights!!, "448")
                if(is448) {
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_matm
                    lv!!.name = resources.getString(R.string.matm_report)
                    homeiconArray!!.add(lv!!)
                }

                var is486 = checkArray(CommonGeSe.GeSe.rights!!, "486")
                if(is486){
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.cms
                    lv!!.name = resources.getString(R.string.cms_report)
                    homeiconArray!!.add(lv!!)
                }
                // From here to the earning and credit tiles, each tile is added for every RTLevel
                // member without a rights check.
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_qrcode
                lv!!.name = resources.getString(R.string.scanandpayrpt)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_topupreclist
                lv!!.name = resources.getString(R.string.txt_topupreclist)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_myledger
                lv!!.name = resources.getString(R.string.txt_myledger)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_shopping
                lv!!.name = resources.getString(R.string.txt_productstatus)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_discount
                lv!!.name = resources.getString(R.string.txt_discountmatrix)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_save_money
                lv!!.name = resources.getString(R.string.txt_earningreport)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_insurance
                lv!!.name = resources.getString(R.string.ipcreditreport)
                homeiconArray!!.add(lv!!)

                // Either code 605 or code 482 is enough to show the live service tile.
                var istnsearch =
                    checkArray(CommonGeSe.GeSe.rights!!, "605") || checkArray(CommonGeSe.GeSe.rights!!, "482")
                if(istnsearch) {
                    lv = AdapterHomepageGeSe()
                    lv!!.id = R.drawable.ic_baseline_wifi_24
                    lv!!.name = resources.getString(R.string.live_service_report)
                    homeiconArray!!.add(lv!!)
                }


            }else{
                // Replaces the list made at the top with a new empty one, which then gets nine
                // fixed tiles.
                homeiconArray = ArrayList()
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.trn_status
                lv!!.name = resources.getString(R.string.txt_trnstatus)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_rechargereport
                lv!!.name = resources.getString(R.string.trn_report)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_topupreclist
                lv!!.name = resources.getString(R.string.txt_topupreclist)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_myledger
                lv!!.name = resources.getString(R.string.txt_myledger)
                homeiconArray!!.add(lv!!)
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_myledger
                lv!!.name = resources.getString(R.string.txt_mledger)
                homeiconArray!!.add(lv!!)

                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_shopping
                lv!!.name = resources.getString(R.string.outstanding)
                homeiconArray!!.add(lv!!)
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_discount
                lv!!.name = resources.getString(R.string.txt_discountmatrix)
                homeiconArray!!.add(lv!!)
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_save_money
                lv!!.name = resources.getString(R.string.topuplist)
                homeiconArray!!.add(lv!!)
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.ic_save_money
                lv!!.name = resources.getString(R.string.txt_earningreport)
                homeiconArray!!.add(lv!!)
            }

            // Always true at this point, since both branches above leave homeiconArray assigned.
            if (homeiconArray != null) {

                val context = context
                // When the fragment has no context, the adapter is null and the grid is left empty
                // instead of failing.
                val adapter =
                    if (homeiconArray != null && context != null) {
                        AdapterReport(context,homeiconArray,this)
                    } else {
                        null
                    }

                // Two columns; for example, eleven tiles fill six rows, with one tile in the last
                // row.
                val layoutManager = GridLayoutManager(context, 2)
                reportlist.layoutManager = layoutManager
                reportlist.itemAnimator = DefaultItemAnimator()
                reportlist.adapter = adapter
            }
        }else{
            baseActivity.toastValidationMessage(
                requireContext(),
                "Rights Are Not Available",
                R.drawable.error
            )
        }
        return rootView

    }

    /**
     * A process-wide list that outlives this fragment. getTransactionstatus fills it before
     * starting Transactionstatus, and clears it at the start of every parse and on any error.
     */
    object Constvalue {
        val trnstatusList = ArrayList<TrnReportStatusGeSe>()
    }

    override fun onClearControl() {
        TODO("Not yet implemented")
    }

    override fun selectCall(pos: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Called by AdapterReport to open the transaction-status sheet.
     */
    override fun onbottomsheetdialog() {
        showBottomSheetDialog()
    }

    /**
     * Each call builds a new dialog and overwrites the dialog field, so getTransactionstatus
     * dismisses the most recently shown sheet.
     */
    private fun showBottomSheetDialog() {
        dialog = BottomSheetDialog(
            requireActivity(),
            R.style.AppBottomSheetDialogTheme
        )
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_trnstatus)
        val edtTrnno = dialog.findViewById<View>(R.id.trnno) as EditText
        val edtcustMob = dialog.findViewById<View>(R.id.trn_custMob) as EditText
        val btn_trnstatus = dialog.findViewById<View>(R.id.btn_trnstatus) as Button
        btn_trnstatus.setOnClickListener {
            val tr_no = edtTrnno.text.toString()
            // Sent as CNO.
            val custMob = edtcustMob.text.toString()
            val length_tr = tr_no.length
            val length_custMob = custMob.length
            // Exactly one of the two fields must be filled. Both filled gives the plsenterone
            // message, and neither filled gives plsenteranyone; in both cases nothing is sent.
            if (length_tr > 0 && length_custMob > 0) {
                baseActivity.toastValidationMessage(
                    requireContext(),
                    resources.getString(R.string.plsenterone),
                    R.drawable.error
                )
                return@setOnClickListener
            }
            if (length_tr == 0 && length_custMob == 0) {
                baseActivity.toastValidationMessage(
                    requireContext(),
                    resources.getString(R.string.plsenteranyone),
                    R.drawable.error
                )
            } else {
                try {


                // The field left empty is still sent as an empty tag. For example, transaction
                // number "123" with no mobile sends TRNNO 123 and an empty CNO. The trimmed login
                // id and SMS password are sent with the GetTransactionStatus call on service.asmx,
                // and the reply arrives through TransactionStatusCallback.
                baseActivity.CommonWebservice(requireContext(),"<REQTYPE>TRNST</REQTYPE><TRNNO>" + tr_no + "</TRNNO>" +
                        "<CNO>" + custMob + "</CNO><UID>" + CommonGeSe.GeSe.loginId.trim() + "</UID>" +
                        "<PWD>" + CommonGeSe.GeSe.smspwd.trim() + "</PWD>","GetTransactionStatus","service.asmx",TransactionStatusCallback(this))
                } catch (e: Exception) {
                    // A failure here is shown, and the sheet stays open.
                    e.printStackTrace()
                    // The sheet stays open and the fields keep their values, so the request can be
                    // retried.
                    baseActivity.toastValidationMessage(requireContext(), e.toString(), R.drawable.error)
                }
            }
        }
        dialog.show()
    }
    /**
     * Parses a status reply. A non-zero STCODE shows STMSG as an error and closes the sheet. With
     * zero, STMSG may be an array of transactions or a single object, and each one becomes a
     * TrnReportStatusGeSe in the shared list.
     */
    internal fun getTransactionstatus(jsonobj: JSONObject) {
        // Cleared first, so a lookup that fails or finds nothing never leaves the previous
        // lookup's results for Transactionstatus.
        Constvalue.trnstatusList.clear()
        try {
            val STCODE: Int = jsonobj.getInt("STCODE")
            if (STCODE != 0) {
                baseActivity.toastValidationMessage(
                    requireContext(),
                    jsonobj.getString("STMSG"),
                    R.drawable.error
                )
                dialog.dismiss()
                return
            }
            // An STMSG of any other type, such as a plain string, matches neither branch. The list
            // stays empty, so the early return below runs and the sheet stays open with no
            // message.
            val stmsg = jsonobj.get("STMSG")
            if (stmsg is JSONArray) {
                val statusList: JSONArray = jsonobj.getJSONArray("STMSG")
                for (i in 0 until statusList.length()) {
                    val statusinnerobj = statusList.getJSONObject(i)
                    val element = TrnReportStatusGeSe()
                    // Every field except PID is required. A missing key throws JSONException,
                    // which is caught below: the list is emptied, no screen is opened and the
                    // error is shown.
                    element.trnNo = statusinnerobj.getString("TRNNO")
                    element.trndate = statusinnerobj.getString("TRNDATE")
                    element.custmobno = statusinnerobj.getString("CUSTOMERMOBILE")
                    element.amount = statusinnerobj.getString("AMOUNT")
                    element.statustext = statusinnerobj.getString("STATUSTEXT")
                    element.oprId = statusinnerobj.getString("OPRID")
                    element.sertype = statusinnerobj.getString("SERVICETYPE")
                    element.serId = statusinnerobj.getString("SERVICEID")
                    element.rtDiscountP = statusinnerobj.getString("RTDP")
                    element.rtDiscountR = statusinnerobj.getString("RTDR")
                    element.oprI = statusinnerobj.getString("OPRI")
                    // PID is optional; when it is absent, element.pid keeps whatever default
                    // TrnReportStatusGeSe gives it.
                    if (statusinnerobj.has("PID")) element.pid = statusinnerobj.getString("PID")
                    Constvalue.trnstatusList.add(element)
                }
            } else if (stmsg is JSONObject) {
                // Requires the same keys as the array branch, with the same result when one is
                // missing.
                val statusinnerobj = jsonobj.getJSONObject("STMSG")
                val element = TrnReportStatusGeSe()
                element.trnNo = statusinnerobj.getString("TRNNO")
                element.trndate = statusinnerobj.getString("TRNDATE")
                element.custmobno = statusinnerobj.getString("CUSTOMERMOBILE")
                element.amount = statusinnerobj.getString("AMOUNT")
                element.statustext = statusinnerobj.getString("STATUSTEXT")
                element.oprId = statusinnerobj.getString("OPRID")
                element.sertype = statusinnerobj.getString("SERVICETYPE")
                element.serId = statusinnerobj.getString("SERVICEID")
                element.rtDiscountP = statusinnerobj.getString("RTDP")
                element.rtDiscountR = statusinnerobj.getString("RTDR")
                element.oprI = statusinnerobj.getString("OPRI")
                if (statusinnerobj.has("PID")) {
                    element.pid = statusinnerobj.getString("PID")
                }
                Constvalue.trnstatusList.add(element)
            }
            // An empty STMSG array also lands here: the method returns quietly, and the sheet
            // stays open.
            if (Constvalue.trnstatusList.size <= 0) return
            // The list is complete before the screen starts, and the sheet is dismissed only after
            // the start call succeeds.
            val i = Intent(requireContext(), Transactionstatus::class.java)
            startActivity(i)
            dialog.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
            Constvalue.trnstatusList.clear()
            // requireContext above throws if the fragment is detached, which lands here;
            // context?.let then skips the toast instead of throwing again.
            context?.let { baseActivity.toastValidationMessage(it, ex.toString(), R.drawable.error) }
        }
    }
    /**
     * An exact, case-sensitive match against each code: " 401" or "4010" does not match "401", and
     * an empty array gives false.
     */
    fun checkArray(arr: Array<String>, targetValue: String): Boolean {
        return Arrays.asList(*arr).contains(targetValue)
    }

}
