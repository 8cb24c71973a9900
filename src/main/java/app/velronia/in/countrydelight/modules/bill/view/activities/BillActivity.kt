package app.velronia.`in`.countrydelight.modules.bill.view.activities

import android.os.Bundle

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.databinding.ActivityBillBinding
import app.velronia.`in`.countrydelight.modules.bill.ui.fragments.MonthlyBillFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * The monthly bill screen: MonthlyBillFragment under a back button. Opened by sendTo 5 and 28,
 * the BILL_PAGE deep link (which may pass "BILL_PAGE") and the chatbot.
 */
@AndroidEntryPoint(BaseActivity::class)
class BillActivity : Hilt_BillActivity() {

    private lateinit var binding: ActivityBillBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        setListener()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MonthlyBillFragment.newInstance())
                .commit()
        }
    }

    override fun initUI() {
        binding.tvTitle.text = getString(R.string.text_bill_details)
    }

    override fun setListener() {
        binding.imgBack.setOnClickListener { finish() }
    }
}
