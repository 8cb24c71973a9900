package app.velronia.`in`.countrydelight.milktestreport.view.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityMilkTestReportBinding
import app.velronia.`in`.countrydelight.milktestreport.view.fragments.MilkReportFragment
import app.velronia.`in`.countrydelight.milktestreport.viewmodels.MilkTestReportViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The milk quality test report, opened from the home's milk test report card. The title is the
 * report's header; MilkReportFragment lists the report of each product. Both read the shared
 * MilkTestReportViewModel, which loads the report once per screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MilkTestReportActivity : Hilt_MilkTestReportActivity() {

    private val viewModel: MilkTestReportViewModel by viewModels()
    private lateinit var binding: ActivityMilkTestReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMilkTestReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { finish() }
        viewModel.getMilkReportData.observe(this) { result ->
            if (result is Result.Success) binding.model = result.data
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFrm.id, MilkReportFragment())
                .commit()
        }
        if (viewModel.getMilkReportData.value == null) {
            viewModel.getMilkReportData()
        }
    }
}
