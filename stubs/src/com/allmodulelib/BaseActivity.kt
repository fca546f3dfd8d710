// Stand-in for the maker's com.allmodulelib library (no registry serves it): the client of the
// maker's web service, pointed at its replacement (stubs/server), the menu lists and the
// message toast.
package com.allmodulelib

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.allmodulelib.GetSet.AdapterHomepageGeSe
import com.allmodulelib.GetSet.CommonGeSe.GeSe
import com.allmodulelib.Interface.Websercall
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

open class BaseActivity : AppCompatActivity() {
    object Constvalue {
        /** Where the web service lives; the system property service.url sets it. */
        var serviceUrl: String = System.getProperty("service.url", "http://localhost:8085/")
        var homeiconArray: ArrayList<AdapterHomepageGeSe>? = null
        var digitalbankiconArray: ArrayList<AdapterHomepageGeSe>? = null
        var rechargeiconArray: ArrayList<AdapterHomepageGeSe>? = null
        var bookingiconArray: ArrayList<AdapterHomepageGeSe>? = null
        var otherutilityiconArray: ArrayList<AdapterHomepageGeSe>? = null
    }

    /**
     * Posts the request, with the member's login id and password where it carries none, to
     * service/method off the main thread, and hands the JSON reply to the callback on the main
     * thread.
     */
    fun CommonWebservice(context: Context, request: String, method: String, service: String, callback: Websercall) {
        val body = if (request.contains("<UID>")) request else request + "<UID>" + GeSe.loginId + "</UID><PWD>" + GeSe.smspwd + "</PWD>"
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val connection = URL(Constvalue.serviceUrl + service + "/" + method).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(("<MRREQ>" + body + "</MRREQ>").toByteArray()) }
                val reply = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                main.post { callback.websercallback(reply) }
            } catch (e: Exception) {
                main.post { toastValidationMessage(context, e.toString(), 0) }
            }
        }.start()
    }

    /** Shows the message, with the icon where one is given. */
    fun toastValidationMessage(context: Context, message: String, icon: Int) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        if (icon != 0) toast.view = TextView(context).apply { text = message; setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0) }
        toast.show()
    }
}
