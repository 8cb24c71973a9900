// Stand-in for play-services-oss-licenses, which no registry here serves: the licences screen the app opens. It lists
// the third-party libraries the build uses, from the asset third_party_licenses.txt that the build writes
// (scripts/prepare.sh), one group:artifact:version a line.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Third-party licences"
        val libraries = assets.open("third_party_licenses.txt").bufferedReader().use { it.readLines() }.filter { it.isNotBlank() }
        setContentView(ListView(this).apply { adapter = ArrayAdapter(this@OssLicensesMenuActivity, android.R.layout.simple_list_item_1, libraries) })
    }
}
