/*
 * Renders the home screen's top tiles in a RecyclerView and turns each tap into navigation.
 * onBindViewHolder sets a tile's title and icon from an AdapterHomepageGeSe item. It then attaches
 * a click listener that compares the tile's name with string resources to choose a destination.
 * Several destinations require GeSe.KYCS to equal 1; otherwise a bottom sheet shows GeSe.KYCM and
 * leads to KYCUpload. Four tiles first make a PS_Get2FAStatus web call, and set2fastatus reads the
 * JSON reply to choose between the plain screen and the 2FA screen, while most launches play the
 * same slide animation and finish the hosting activity.
 */
package com.midelio.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.allmodulelib.BaseActivity
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import com.allmodulelib.Interface.Websercall
import com.allmodulelib.Interface.clearControl
import com.bamoneytransfernewdesign.BASendMoney
import com.dmrcmnmoneytransfernew.DMRCMSendMoney
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ipbpmoneytransfer.IPBPSendMoney
import com.nppmoneytransfernewdesign.SendMoney
import com.psmoneytransfernewdesign.PSSendMoney
import com.psmoneytransfernewdesign.PSTrnRefund
import com.psmoneytransfernewdesign.PSTrnReport
import com.midelio.CCAvenueActivity
import com.midelio.InstantPayUPI
import com.midelio.KYCUpload
import com.midelio.PAUPGActivity
import com.midelio.PSAeps
import com.midelio.PSMATM
import com.midelio.PS_Aeps2FA
import com.midelio.PsAadharPayActivity
import com.midelio.R
import com.midelio.ScanQRBarcodeActivity

import org.json.JSONObject

/**
 * The list may be null at construction, but getItemCount and onBindViewHolder dereference it with
 * !!, so it must be non-null by the time the RecyclerView asks for items. The context is cast to
 * Activity at every launch and to clearControl for the txt_aeps tile, so it has to be the hosting
 * activity rather than an application context.
 */
class Adpterhomtopicon(val context: Context, private val data: ArrayList<AdapterHomepageGeSe>?) : RecyclerView
.Adapter<Adpterhomtopicon.ViewHolder>() {
    private var mWebView: WebView? = null


        // Used only for its CommonWebservice and toastValidationMessage helpers. It is
        // dereferenced with !! at each use, so setting it to null would make those calls throw.
        var baseActivity: BaseActivity? =  BaseActivity()


    // Holds the title view, the icon view and the whole row of a home_top item. The row is kept so
    // the click listener covers the entire tile, not just its icon or text.
    class ViewHolder (row:View) : RecyclerView.ViewHolder (row) {
        var txtTitle: TextView = row.findViewById(R.id.item_text)
        var imgIcon: ImageView = row.findViewById(R.id.item_image)
        var item:View = row
    }

    // Inflates home_top with attachToRoot false, because RecyclerView attaches the row itself. The
    // layout must define item_text and item_image, or the holder's non-null lookups fail.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_top,
                    parent, false)
            return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from the RecyclerView and so stays below getItemCount; the !! throws only
        // when the list itself is null.
        val se = data!![position]

        holder.txtTitle.text = se.name

        // se.id is passed straight to setImageResource, so each item's id is expected to be a
        // drawable resource id, not an index.
        holder.imgIcon.setImageResource(se.id)

        // The listener captures se at bind time, and rebinding a recycled holder replaces it.
        // Dispatch compares the tile's visible text to string resources in order, and the first
        // equal resource wins. A name matching none falls through to the Coming Soon toast, so
        // changing a resource's text without changing the item's name quietly turns that tile into
        // Coming Soon.
        holder.item.setOnClickListener {

            // Gated tile: when GeSe.KYCS equals 1 it opens SendMoney directly. Any other value,
            // including 0, shows the bottom sheet instead, and nothing is launched until the
            // sheet's button is pressed.
            if(se.name == context.resources.getString(R.string.send_money)){

                if (GeSe.KYCS != 1){

                    // The same bottom sheet block is repeated in every gated branch, so a change
                    // to its theme, text or destination has to be made in each copy.
                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    // requestWindowFeature has to come before setContentView, because a window
                    // feature can't be requested once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    // Both casts assume bottom_sheet_dialog contains btn_ok and tv_text. If either
                    // id is absent, findViewById returns null and the non-null cast throws.
                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    // The message comes from the shared GeSe.KYCM value, so the sheet shows
                    // whatever text was last stored there.
                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        // Starts KYCUpload, applies the slide animation to that launch, then
                        // finishes the host so Back from KYCUpload does not return to this screen.
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    // Showing the sheet does not finish the host; only a press on btn_ok leaves
                    // this screen.
                    dialog.show()
                }else{
                    // Same launch sequence used throughout: start the target, call
                    // overridePendingTransition right after startActivity so the animation applies
                    // to it, then finish the host.
                    val intent = Intent(context, SendMoney::class.java)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                    )
                     (context as Activity).finish()
                }


            }else if(se.name == context.resources.getString(R.string.trn_report)){

                // Unlike send_money, this tile opens its screen without checking GeSe.KYCS. The
                // same holds for trn_refund, scanandpay, ccavenue, mtransfer5, onlinetopup,
                // scanandpay2 and txt_matm.
                val intent = Intent(context, PSTrnReport::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                 (context as Activity).finish()
            }else if(se.name == context.resources.getString(R.string.trn_refund)){

                val intent = Intent(context, PSTrnRefund::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                 (context as Activity).finish()
            }else if(se.name == context.resources.getString(R.string.scanandpay)){

                val intent = Intent(context, InstantPayUPI::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                 (context as Activity).finish()
            }else if(se.name == context.resources.getString(R.string.ccavenue)){

                val intent = Intent(context, CCAvenueActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                 (context as Activity).finish()
            }else if(se.name == context.resources.getString(R.string.txt_minisate)){


                // The txt_minisate, txt_balanceen, txt_cashdeposite and txt_adharatm tiles share
                // one pattern. Each applies the GeSe.KYCS gate, then sends a PS_Get2FAStatus
                // request whose reply decides the next screen inside set2fastatus.
                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{

                    try {

                        // Sends the fixed PSG2FAS request to OtherService.asmx. Nothing is
                        // launched here, so navigation depends entirely on the callback being
                        // invoked with the reply.
                        baseActivity!!.CommonWebservice(context,"<REQTYPE>PSG2FAS</REQTYPE>","PS_Get2FAStatus","OtherService.asmx",
                                object :Websercall{
                                    override fun websercallback(jsonObject: JSONObject) {

                                       // The last argument becomes the Spinnerposition extra
                                       // forwarded by set2fastatus: 2 here, 1 for txt_balanceen,
                                       // and 0 for txt_cashdeposite and txt_adharatm.
                                       set2fastatus(jsonObject,context.resources.getString(R.string.txt_minisate),2)

                                    }
                                })

                    }catch (e:Exception){
                        // An exception thrown by the call is only printed, so the user stays on
                        // this screen with no message.
                        e.printStackTrace()
                    }

                }

            }else if(se.name == context.resources.getString(R.string.txt_balanceen)){


                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{

                    try {

                        baseActivity!!.CommonWebservice(context, "<REQTYPE>PSG2FAS</REQTYPE>", "PS_Get2FAStatus", "OtherService.asmx",
                                object : Websercall {
                                    override fun websercallback(jsonObject: JSONObject) {

                                        // Passes 1, so whichever screen set2fastatus opens
                                        // receives this tile's position value together with the
                                        // txt_balanceen text as pagename.
                                        set2fastatus(jsonObject,context.resources.getString(R.string.txt_balanceen),1)

                                    }
                                })

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }


            }else if(se.name == context.resources.getString(R.string.txt_cashdeposite)) {


                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{
                    try {

                        baseActivity!!.CommonWebservice(context, "<REQTYPE>PSG2FAS</REQTYPE>", "PS_Get2FAStatus", "OtherService.asmx",
                                object : Websercall {
                                    override fun websercallback(jsonObject: JSONObject) {

                                        // txt_cashdeposite and txt_adharatm both pass 0, so they
                                        // differ only by pagename. set2fastatus checks pagename to
                                        // send txt_adharatm to PsAadharPayActivity when TFAS is
                                        // "0"; otherwise both reach PS_Aeps2FA with
                                        // Spinnerposition 0.
                                        set2fastatus(jsonObject,context.resources.getString(R.string.txt_cashdeposite),0)

                                    }
                                })

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }



            } else if(se.name == context.resources.getString(R.string.txt_adharatm)){


                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{
                    try {

                        baseActivity!!.CommonWebservice(context, "<REQTYPE>PSG2FAS</REQTYPE>", "PS_Get2FAStatus", "OtherService.asmx",
                                object : Websercall {
                                    override fun websercallback(jsonObject: JSONObject) {

                                        // When TFAS is "0", this tile goes to PsAadharPayActivity,
                                        // which gets no extras, so the 0 passed here only reaches
                                        // PS_Aeps2FA.
                                        set2fastatus(jsonObject,context.resources.getString(R.string.txt_adharatm),0)

                                    }
                                })

                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }


            }else if(se.name == context.resources.getString(R.string.mtransfer)) {

                // The mtransfer to mtransfer4 tiles keep the GeSe.KYCS gate but skip the 2FA
                // request, each opening a different send money screen.
                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{
                    val intent = Intent(context, PSSendMoney::class.java)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                    )
                    (context as Activity).finish()
                }


            } else if(se.name == context.resources.getString(R.string.mtransfer2)) {

                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{

                    val intent = Intent(context, IPBPSendMoney::class.java)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                    )
                    (context as Activity).finish()

                }



            } else if(se.name == context.resources.getString(R.string.mtransfer3)) {

                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{

                    val intent = Intent(context, BASendMoney::class.java)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                    )
                    (context as Activity).finish()

                }

            } else if(se.name == context.resources.getString(R.string.mtransfer4)) {

                if (GeSe.KYCS != 1){

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                    dialog.setContentView(R.layout.bottom_sheet_dialog)

                    val btn_ok = dialog.findViewById<View>(R.id.btn_ok) as Button

                    val tv_text = dialog.findViewById<View>(R.id.tv_text) as TextView

                    tv_text.text = GeSe.KYCM

                    btn_ok.setOnClickListener {

                        val intent = Intent(context, KYCUpload::class.java)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                        )
                        (context as Activity).finish()

                    }

                    dialog.show()
                }else{
                    // mtransfer4 and mtransfer5 open the same DMRCMSendMoney screen and differ
                    // only by the SPTP extra.
                    val intent = Intent(context, DMRCMSendMoney::class.java)
                    // SPTP is stored as a String, "5" here and "2" for mtransfer5, so the receiver
                    // has to read it with getStringExtra. Reading it with getIntExtra would return
                    // the default value.
                    intent.putExtra("SPTP","5")
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.pull_in_right,
                        R.anim.push_out_left
                    )
                    (context as Activity).finish()
                }


            } else if(se.name == context.resources.getString(R.string.mtransfer5)) {


                // Unlike mtransfer4, this branch opens DMRCMSendMoney with SPTP "2" without any
                // GeSe.KYCS check.
                val intent = Intent(context, DMRCMSendMoney::class.java)
                intent.putExtra("SPTP","2")
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                (context as Activity).finish()

            } else if(se.name == context.resources.getString(R.string.onlinetopup)) {

                val intent = Intent(context, PAUPGActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                (context as Activity).finish()

            } else if(se.name == context.resources.getString(R.string.scanandpay2)) {

                val intent = Intent(context, ScanQRBarcodeActivity::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                (context as Activity).finish()
            } else if(se.name == context.resources.getString(R.string.txt_matm)) {

                val intent = Intent(context, PSMATM::class.java)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.anim.pull_in_right,
                    R.anim.push_out_left
                )
                (context as Activity).finish()

            } else if(se.name == context.resources.getString(R.string.txt_aeps)) {

                // AEPS is handled by the hosting screen
                (context as clearControl).selectCall(482)

            } else{
                // Fallback for tile text that matched none of the resources above. The txt_aeps
                // branch just before it launches nothing itself: it hands the tap to the host
                // through clearControl.selectCall, so it needs the context to implement that
                // interface.
                Toast.makeText(context,"Coming Soon",Toast.LENGTH_LONG).show()
            }

        }


    }

    // Throws if data is null, so the adapter must be built with a list; an empty list shows no
    // tiles.
    override fun getItemCount()  : Int {
        return data!!.size
    }

    // Handles the PS_Get2FAStatus reply for the four tiles that request it. pagename is the tapped
    // tile's text and spitem its position value; both are forwarded as extras so the next screen
    // knows which service was chosen. Each successful launch here also finishes the host activity.
    fun set2fastatus(jsonObject: JSONObject,pagename: String,spitem:Int){

        // getInt throws JSONException if STCODE is absent or not numeric. The getString calls
        // below also throw if TFAS or AANO is absent, so a reply with STCODE 0 must carry both
        // keys, even when TFAS is "0".
        if (jsonObject.getInt("STCODE") == 0) {

            jsonObject.getString("STMSG")
            // TFAS is compared as the exact string "0". A JSON number 0 also matches, because
            // getString converts it to "0", but a value such as "00" takes the 2FA path.
            val TFAS = jsonObject.getString("TFAS")
            val AANO  = jsonObject.getString("AANO")

            // Example: tapping txt_balanceen with STCODE 0 and TFAS "0" opens PSAeps with
            // Spinnerposition 1 and pagename set to the balance text. The same tap with TFAS "1"
            // opens PS_Aeps2FA instead, which also receives AANO and TFAS.
            if(TFAS == "0"){


                // pagename is compared to the resource text, so this check depends on the caller
                // passing context.resources.getString(R.string.txt_adharatm), as that tile's
                // branch does.
                if (pagename == context.resources.getString(R.string.txt_adharatm)){

                    val intent = Intent(context, PsAadharPayActivity::class.java)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                    )
                    (context as Activity).finish()

                }else{
                    val intent = Intent(context, PSAeps::class.java)
                    // Spinnerposition is put as an Int and pagename as a String, so the receiving
                    // screen has to read each with the matching getter.
                    intent.putExtra("Spinnerposition",spitem)
                    intent.putExtra("pagename",pagename)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                    )
                    (context as Activity).finish()
                }


            }else{
                    // Any TFAS other than "0" comes here for all four tiles, including
                    // txt_adharatm, so PsAadharPayActivity is reached only when TFAS is "0".
                    val intent = Intent(context, PS_Aeps2FA::class.java)
                    intent.putExtra("Spinnerposition",spitem)
                    intent.putExtra("pagename",pagename)
                    // AANO and TFAS are forwarded unchanged as Strings for the 2FA screen. AANO is
                    // used only on this path, although it was read before the TFAS check.
                    intent.putExtra("AANO",AANO)
                    intent.putExtra("TFAS",TFAS)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                            R.anim.pull_in_right,
                            R.anim.push_out_left
                    )
                    (context as Activity).finish()

            }


        }else{
            // A non-zero STCODE shows the server's STMSG as an error toast with the error drawable
            // and launches nothing, so the user stays on this screen.
            val STMSG = jsonObject.getString("STMSG")
            baseActivity!!.toastValidationMessage(context,STMSG,R.drawable.error)
        }

    }
}
