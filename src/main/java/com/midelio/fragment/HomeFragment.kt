/*
 * Builds the home screen: onCreateView binds the views and wires buttons for top-up,
 * notifications, a chat link and a balance refresh. It fills two banner pagers from bannerList and
 * lays out five four-column icon grids from the shared arrays in BaseActivity.Constvalue,
 * rebuilding those arrays through Loginlib when any is missing or empty. Firm, balance,
 * outstanding and news text come from static GeSe values read when the view is made. The balance
 * icon calls CommonWebservice, and its callback writes GeSe.bal and GeSe.outstanding.
 * createslideshow starts a Timer that advances the first pager, and onDestroyView cancels it, so
 * each view owns one timer.
 */
package com.midelio.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.allmodulelib.BaseActivity
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.GetSet.BannerImagesGeSe
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import com.allmodulelib.Interface.Websercall
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.novitypayrecharge.adpter.HomePageAdapter
import com.midelio.Adapter.CollectionSliderimage
import com.midelio.HomePage
import com.midelio.Loginlib
import com.midelio.NotificationList
import com.midelio.R
import com.midelio.TopupRequest
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.util.ArrayList
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

open class HomeFragment : Fragment() {
    lateinit var txt_paybill: TextView
    lateinit var rechargelist: RecyclerView
    /**
     * Set by createslideshow on every onCreateView, replacing the previous Timer, and cancelled in
     * onDestroyView.
     */
    var timer: Timer? = null
    lateinit var paybilllist: RecyclerView
    lateinit var otherutilist: RecyclerView
    lateinit var bookinglist: RecyclerView
    var vpslider: ViewPager? = null
    var envirenment: String? = null
    var image = true
    var textViewMarqToLeft: TextView? = null
    var imgbal: ImageView? = null
    private var loginlib: Loginlib? = null
    /**
     * Read from GeSe.stmsg once, when the fragment object is constructed, so a later change to
     * GeSe.stmsg appears only in a new fragment instance.
     */
    var newsInfo = GeSe.stmsg
    var lv: AdapterHomepageGeSe? = null
    var rechargeiconArray: ArrayList<AdapterHomepageGeSe>? = null
    private var bannerImagesarraylist: List<BannerImagesGeSe>? = null
    var homeActivity = HomePage()
    var mobileno: String? = null
    var whatsappfab: FloatingActionButton? = null
    lateinit var transfermenulist: RecyclerView
    var tokenId: String? = null
    var logourl: String? = null
    var requestId = ""
    var txtmoney: TextView? = null

    var Userno = ""
    var baseActivity: BaseActivity? = null
    @SuppressLint("UseRequireInsteadOfGet")
    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        bannerImagesarraylist = ArrayList<BannerImagesGeSe>()
        transfermenulist = view.findViewById(R.id.rv_transfermoney)
        rechargelist = view.findViewById(R.id.rv_recharge)
        paybilllist = view.findViewById(R.id.rv_paybill)
        otherutilist = view.findViewById(R.id.rv_otherutility)
        bookinglist = view.findViewById(R.id.rv_booking)
        whatsappfab = view.findViewById(R.id.fab_whatsapp)
        txt_paybill = view.findViewById(R.id.txt_paybill)
        textViewMarqToLeft = view.findViewById(R.id.home_foter)
        imgbal = view.findViewById(R.id.img_bal)
        vpslider = view.findViewById(R.id.viewpager)
        loginlib = Loginlib(requireContext())
        baseActivity = BaseActivity()
        if (whatsappfab != null) {
            whatsappfab!!.setOnClickListener(View.OnClickListener {
                // The chat link is built from GeSe.chatTitle behind a fixed country prefix and
                // opened by whichever app handles ACTION_VIEW.
                val url = "https://wa.me/+91 " + GeSe.chatTitle
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse(url))
                startActivity(i)
            })
        }
        homeActivity.loadHomeFragment()
        view.findViewById<LinearLayout>(R.id.ll_add_money).setOnClickListener {
            startActivity(
                Intent(requireContext(), TopupRequest::class.java)
            )
        }
        view.findViewById<ImageView>(R.id.img_notification).setOnClickListener {
            startActivity(
                Intent(requireActivity(), NotificationList::class.java)
            )
            // The host activity is finished after NotificationList starts, so Back from the list
            // does not return to this screen.
            requireActivity().finish()
        }

        var txt_os = view.findViewById<TextView>(R.id.txt_os)
        txt_os.setText(GeSe.outstanding)

        // A leading minus marks an amount owed: "-250" turns red and "250" turns green. The colour
        // is chosen only here, when the view is built.
        if(GeSe.outstanding.startsWith("-", true)) {
            txt_os.setTextColor(requireActivity().getColor(R.color.red_900))
        }
        else {
            txt_os.setTextColor(requireActivity().getColor(R.color.green_800))
        }
        imgbal!!.setOnClickListener(View.OnClickListener {
            try {
                // The balance request sends a BAL request to GetBalance and handles the JSON reply
                // in websercallback.
                baseActivity!!.CommonWebservice(requireContext(),
                    "<REQTYPE>BAL</REQTYPE>","GetBalance", "service.asmx",object : Websercall{
                        override fun websercallback(jsonobj: JSONObject) {
                            try {
                                val STCode = jsonobj.getInt("STCODE")
                                // STCODE 0 means success, and STMSG is then an object holding
                                // BALANCE and optionally OS.
                                if (STCode == 0) {
                                    val details = jsonobj.getJSONObject("STMSG")
                                    GeSe.bal = details.getString("BALANCE")
                                    // When OS is absent, the previous outstanding value is kept.
                                    if (details.has("OS")) {
                                        GeSe.outstanding = details.getString("OS")
                                    }
                                    // Only the balance text is rewritten. txt_os keeps the value
                                    // and colour it got when the view was built, until the next
                                    // onCreateView.
                                    requireView().findViewById<TextView>(R.id.txt_balance)!!.setText(GeSe.bal)

                                } else {
                                    // On a non-zero code, STMSG is read as a plain string and
                                    // shown as an error toast.
                                    baseActivity!!.toastValidationMessage(requireContext(),jsonobj.getString("STMSG"), R.drawable.error)
                                }
                            } catch (ex: Exception) {
                                // Any JSON error, or requireView throwing because the view is
                                // already gone, is printed and the reply is dropped.
                                ex.printStackTrace()
                            }
                        }
                    })
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        })


        val collectionSliderimage = CollectionSliderimage(
            bannerList,
            requireContext()
        )
        // The second pager shows the same bannerList through its own adapter and moves only by
        // swiping, because the timer drives vpslider alone.
        val second_viewpager = view.findViewById<ViewPager>(R.id.viewpager_second_banner)
        second_viewpager!!.setAdapter(collectionSliderimage)
        var second_dotsIndicator: DotsIndicator = view.findViewById<DotsIndicator>(R.id.dots_indicator_2)
        second_dotsIndicator.attachTo(second_viewpager)
        val mAdapter = CollectionSliderimage(
            bannerList,
            requireContext()
        )
        vpslider!!.setAdapter(mAdapter)

        var dotsIndicator: DotsIndicator = view.findViewById<DotsIndicator>(R.id.dots_indicator)
        dotsIndicator.attachTo(vpslider!!)



        // The slideshow starts after vpslider has its adapter, so the first tick, 300 ms later,
        // has pages to move to.
        createslideshow()
        // The shared icon lists are rebuilt when any of the five is null or empty. When all five
        // are already filled from an earlier view, they are reused as they stand.
        if (BaseActivity.Constvalue.homeiconArray == null || BaseActivity.Constvalue.homeiconArray!!.size == 0 || BaseActivity.Constvalue.digitalbankiconArray == null || BaseActivity.Constvalue.digitalbankiconArray!!.size == 0 || BaseActivity.Constvalue.rechargeiconArray == null || BaseActivity.Constvalue.rechargeiconArray!!.size == 0 || BaseActivity.Constvalue.bookingiconArray == null || BaseActivity.Constvalue.bookingiconArray!!.size == 0 || BaseActivity.Constvalue.otherutilityiconArray == null || BaseActivity.Constvalue.otherutilityiconArray!!.size == 0) {
            loginlib!!.setHashMap()
            loginlib!!.setFunctions()

            // GeSe.rights must be non-null here. The credit-card tile is appended when the rights
            // hold any of these three codes, and this happens only during a rebuild, so filled
            // lists do not get it twice.
            if (checkArray(GeSe.rights!!, "459") || checkArray(GeSe.rights!!, "472") || checkArray(GeSe.rights!!, "487")
            ) {
                lv = AdapterHomepageGeSe()
                lv!!.id = R.drawable.creditcard
                lv!!.name = (resources.getString(R.string.creditcard))
                BaseActivity.Constvalue.rechargeiconArray!!.add(lv!!)
            }
            if (checkArray(GeSe.rights!!, "424")) {
            }

        }
        // Each adapter is built only when its list and the context exist. Otherwise the
        // RecyclerView gets a null adapter and shows nothing.
        var homeAdapter: HomePageAdapter? = null
        if (BaseActivity.Constvalue.rechargeiconArray != null && context != null) {
            homeAdapter = context?.let { HomePageAdapter(it, BaseActivity.Constvalue.rechargeiconArray) }
        }
        // The grid has four columns, and vertical scrolling is turned off so the grid never
        // scrolls inside itself.
        paybilllist.setLayoutManager(object : GridLayoutManager(getContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        paybilllist.setItemAnimator(DefaultItemAnimator())
        paybilllist.setAdapter(homeAdapter)

        // The pay-bill heading and grid are shown or hidden together, based on rechargeiconArray
        // having items. The other grids stay visible even when empty.
        if (BaseActivity.Constvalue.rechargeiconArray != null && !BaseActivity.Constvalue.rechargeiconArray!!.isEmpty()) {
            paybilllist.setVisibility(View.VISIBLE)
            txt_paybill.setVisibility(View.VISIBLE)
        } else {
            paybilllist.setVisibility(View.GONE)
            txt_paybill.setVisibility(View.GONE)
        }
        var otherutilityAdapter: HomePageAdapter? = null
        if (BaseActivity.Constvalue.otherutilityiconArray != null && context != null) {
            otherutilityAdapter =
                context?.let { HomePageAdapter(it, BaseActivity.Constvalue.otherutilityiconArray) }
        }
        otherutilist.setLayoutManager(object : GridLayoutManager(getContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        otherutilist.setItemAnimator(DefaultItemAnimator())
        otherutilist.setAdapter(otherutilityAdapter)

        var bookingAdapter: HomePageAdapter? = null
        if (BaseActivity.Constvalue.bookingiconArray != null && context != null) {
            bookingAdapter =
                context?.let { HomePageAdapter(it, BaseActivity.Constvalue.bookingiconArray) }
        }
        bookinglist.setLayoutManager(object : GridLayoutManager(getContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        bookinglist.setItemAnimator(DefaultItemAnimator())
        bookinglist.setAdapter(bookingAdapter)

        var transfermoneyAdapter: Adpterhomtopicon? = null
        // The money-transfer grid uses Adpterhomtopicon over digitalbankiconArray rather than
        // HomePageAdapter.
        if (BaseActivity.Constvalue.digitalbankiconArray != null && getContext() != null) {
            transfermoneyAdapter =
                Adpterhomtopicon(getContext()!!, BaseActivity.Constvalue.digitalbankiconArray)
        }
        transfermenulist.setLayoutManager(object : GridLayoutManager(getContext(), 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        transfermenulist.setItemAnimator(DefaultItemAnimator())
        transfermenulist.setAdapter(transfermoneyAdapter)

        var homeiconAdapter: HomePageAdapter? = null
        if (BaseActivity.Constvalue.homeiconArray != null && context != null) {
            // rechargelist is filled from homeiconArray, while rechargeiconArray feeds paybilllist
            // above.
            homeiconAdapter = context?.let { HomePageAdapter(it, BaseActivity.Constvalue.homeiconArray) }
        }
        rechargelist.setLayoutManager(object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        rechargelist.setItemAnimator(DefaultItemAnimator())
        rechargelist.setAdapter(homeiconAdapter)
        // The recharge heading stays only for members whose type equals GeSe.RTLevel.
        if (GeSe.membertype != GeSe.RTLevel) {
            view.findViewById<TextView>(R.id.txt_recharge).visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.txt_firmname).setText(GeSe.firm)
        view.findViewById<TextView>(R.id.txt_balance).setText(GeSe.bal)

        if (newsInfo == "") { // if text is blank, then make the card gone.
            var ll_home_footer = view.findViewById<LinearLayout>(R.id.ll_home_footer)
            if (ll_home_footer != null) {
                ll_home_footer.visibility = View.GONE
            }
        } else {
            var ll_home_footer = view.findViewById<LinearLayout>(R.id.ll_home_footer)
            if (ll_home_footer != null) {
                ll_home_footer.visibility = View.VISIBLE
            }
            if (textViewMarqToLeft != null) {
                // Selecting the TextView is what lets marquee-ellipsized text scroll, and
                // single-line mode keeps the news on one row.
                textViewMarqToLeft!!.setSelected(true);
            }
            if (textViewMarqToLeft != null) {
                textViewMarqToLeft!!.setSingleLine(true);
            }
            if (textViewMarqToLeft != null) {
                textViewMarqToLeft!!.setText(newsInfo);
            }
        }
        return view
    }
    /**
     * Starts a Timer that moves vpslider one page per period. The Timer's background thread posts
     * each step to a Handler, which runs it on the UI thread.
     */
    open fun createslideshow() {
        // Handler() binds to the calling thread's looper, which is the main thread when called
        // from onCreateView, so pager changes happen on the UI thread.
        val handler = Handler()
        val update = Runnable {
            // Pages 0, 1, 2, 3 and 4 are shown in turn. Once current_position reaches MAX_STEP
            // (5), it resets and page 0 shows again, so the cycle length follows MAX_STEP rather
            // than bannerList.size.
            if (current_position == MAX_STEP) {
                current_position = 0
            }
            vpslider!!.setCurrentItem(current_position++, true)
        }
        timer = Timer()
        // The first tick comes after DELAY_MS (300 ms) and then one every PERIOD_MS (4000 ms), so
        // each banner holds for about four seconds.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, DELAY_MS.toLong(), PERIOD_MS.toLong())
    }

    // The slider's timer lives as long as the view it moves; the next view starts its own.
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Returns true only on an exact, case-sensitive match of targetValue in arr. An empty array
     * gives false.
     */
    fun checkArray(arr: Array<String>, targetValue: String): Boolean {
        return Arrays.asList(*arr).contains(targetValue)
    }

    /**
     * The next slideshow page index lives on the fragment, not the view. After a view is rebuilt,
     * the first tick therefore jumps to the stored index.
     */
    private var current_position = 0

    /**
     * These banner images feed both pagers, and the five entries match MAX_STEP.
     */
    var bannerList = arrayOf(
        "https://banners.example/Web/Images/Front/slider/011.jpg",
        "https://banners.example/Web/Images/Front/slider/012.jpg",
        "https://banners.example/Web/Images/Front/slider/013.jpg",
        "https://banners.example/Web/Images/Front/slider/014.jpg",
        "https://banners.example/Web/Images/Front/slider/015.jpg",
    )

    companion object {
        /* initialize delay and period time */
        private const val DELAY_MS = 300 //delay in milliseconds before task is to be executed
        private const val PERIOD_MS = 4000 // time in milliseconds between successive task executions.
        // Sets the number of pages in the auto-advance cycle. Keep it equal to bannerList's size
        // so every banner is shown and no step stalls on the last page.
        private const val MAX_STEP = 5
    }
}
