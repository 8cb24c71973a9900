package app.velronia.`in`.countrydelight.new_support

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.velronia.`in`.countrydelight.databinding.ActivityWriteToUsBinding
import app.velronia.`in`.countrydelight.new_contact_support.faqs.ContactSubFragment

class WriteToUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWriteToUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWriteToUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
        val transObj=supportFragmentManager.beginTransaction()
        // Only on a first start: after recreation the fragment restored into mainFrame stays.
        // commitAllowingStateLoss means the transaction may be lost if state was already saved.
        transObj.replace(binding.mainFrame.id,
            ContactSubFragment.newInstance(true)).commitAllowingStateLoss()
        }

    }

}
