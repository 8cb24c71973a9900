/*
 * Draws the report held by the activity-scoped MilkTestReportViewModel. The activity starts the
 * load; this fragment only observes it. Each emission sets the shared progress flag and, on
 * success, rebuilds the rows below the error text. It then sets the shared error flag, which
 * decides whether the error text shows. reportRow inflates one row per report entry.
 */
package app.velronia.`in`.countrydelight.milktestreport.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.CellMilkTestReportLayoutBinding
import app.velronia.`in`.countrydelight.databinding.FragmentMilkReportBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel
import app.velronia.`in`.countrydelight.milktestreport.viewmodels.MilkTestReportViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One row per product of the activity's milk test report: the product, its score with the
 * widget's tag, and each insight's result. A failed load shows the error text instead.
 */
@AndroidEntryPoint(Fragment::class)
class MilkReportFragment : Hilt_MilkReportFragment() {

    private val viewModel: MilkTestReportViewModel by activityViewModels()
    private lateinit var binding: FragmentMilkReportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMilkReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reports = view.findViewById<LinearLayout>(R.id.ll_milk_reports)
        val error = view.findViewById<TextView>(R.id.tv_milk_report_error)
        viewModel.getMilkReportData.observe(viewLifecycleOwner) { result ->
            viewModel.showProgressBar.value = result is Result.Loading
            when (result) {
                is Result.Success -> {
                    val data = result.data?.data
                    // A reply whose error flag is true or missing counts as failed, since null !=
                    // false is true. So does a reply with no data.
                    viewModel.showError.value = result.data?.error != false || data == null
                    // Rows of an earlier answer are dropped; the error text stays first.
                    reports.removeViews(1, reports.childCount - 1)
                    // A null list leaves no rows, with only the error text remaining.
                    data?.list.orEmpty().forEach { reports.addView(reportRow(reports, it)) }
                }
                is Result.Error -> viewModel.showError.value = true
                else -> {}
            }
            // On Loading the error flag keeps its last value, so the error text keeps its earlier
            // visibility.
            error.visibility = if (viewModel.showError.value == true) View.VISIBLE else View.GONE
        }
    }

    private fun reportRow(parent: ViewGroup, report: MilkTestReportModel.Data.DataReportList): View {
        val row = CellMilkTestReportLayoutBinding.inflate(layoutInflater, parent, false).root
        row.findViewById<TextView>(R.id.tv_product_name).text = report.productName
        // With no widget the score text is null. trim removes the outer spaces left when the label
        // or tag is empty.
        row.findViewById<TextView>(R.id.tv_score).text = report.widget?.let { "${it.labelLevel1} ${it.score} ${it.tag}".trim() }
        row.findViewById<TextView>(R.id.tv_insights).text =
            report.insights.orEmpty().joinToString("\n") { "${it.labelLevel1}: ${it.resultValue} ${it.labelLevel2}".trim() }
        return row
    }
}
