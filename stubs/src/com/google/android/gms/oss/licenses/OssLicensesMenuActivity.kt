// Stand-in for play-services-oss-licenses, which no registry here serves: the licences screen the app opens; no licence list is generated here, so it shows only its title.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Third-party licences" })
    }
}
