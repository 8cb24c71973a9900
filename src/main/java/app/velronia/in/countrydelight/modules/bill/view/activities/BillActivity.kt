/*
 * A fresh start adds MonthlyBillFragment; after recreation the fragment manager restores whatever
 * was in the container, which is why the savedInstanceState check guards it. setListener watches
 * two Boolean LiveData flags on the activity-scoped BillResultViewModel, which act as navigation
 * requests. Each observer puts its flag back to false before acting, so the action runs once and
 * does not run again when LiveData re-delivers.
 */
package app.velronia.`in`.countrydelight.modules.bill.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.databinding.ActivityBillBinding
import app.velronia.`in`.countrydelight.modules.bill.ui.fragments.BillSummaryFragment
import app.velronia.`in`.countrydelight.modules.bill.ui.fragments.MonthlyBillFragment
import app.velronia.`in`.countrydelight.modules.bill.viewmodels.BillResultViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * The monthly bill screen: MonthlyBillFragment under a back button. Opened by sendTo 5 and 28,
 * the BILL_PAGE deep link (which may pass "BILL_PAGE") and the chatbot. The fragments share
 * BillResultViewModel: "view summary" opens BillSummaryFragment, "download" opens the bill link.
 */
@AndroidEntryPoint(BaseActivity::class)
class BillActivity : Hilt_BillActivity() {

    private lateinit var binding: ActivityBillBinding
    private val viewModel: BillResultViewModel by viewModels()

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
        // This finishes the whole activity, even when the summary is showing, instead of going
        // back to the monthly bill.
        binding.imgBack.setOnClickListener { finish() }
        viewModel.showSummaryScreen.observe(this) { show ->
            if (show) {
                viewModel.showSummaryScreen.value = false
                // With no back-stack name, back returns to the monthly bill in the container.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, BillSummaryFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
        }
        viewModel.downloadBill.observe(this) { download ->
            if (download) {
                viewModel.downloadBill.value = false
                // A missing or blank link opens nothing. Otherwise startActivity needs an
                // installed app that handles ACTION_VIEW for that link.
                viewModel.mutableMonthlyBillModelLiveData.value?.billLink?.takeIf { it.isNotBlank() }?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }
}
