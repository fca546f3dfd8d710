// Plain stand-ins for the app's screens that hang on payment gateways, biometric and card
// devices, the camera or the maker's servers, none of which this code holds. Each shows its
// name (or the page name it is handed) and the extras it was started with, nothing more.
package com.midelio

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class StandInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        title = extras?.getString("pagename") ?: javaClass.simpleName
        val text = TextView(this)
        text.text = (extras?.keySet() ?: emptySet()).joinToString("\n", javaClass.simpleName + "\n") { it + ": " + extras!!.get(it) }
        setContentView(text)
    }
}

class NotificationList : StandInActivity()
class TopupRequest : StandInActivity()
class KYCUpload : StandInActivity()
class CCAvenueActivity : StandInActivity()
class InstantPayUPI : StandInActivity()
class PAUPGActivity : StandInActivity()
class PSAeps : StandInActivity()
class PSMATM : StandInActivity()
class PS_Aeps2FA : StandInActivity()
class PsAadharPayActivity : StandInActivity()
class ScanQRBarcodeActivity : StandInActivity()
