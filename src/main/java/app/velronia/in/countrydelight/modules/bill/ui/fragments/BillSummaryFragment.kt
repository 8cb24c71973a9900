/*
 * Shows the monthly bill summary held in a BillSummaryViewModel-style BillResultViewModel shared
 * at activity scope. It also lets the user request the bill download. onCreateView assigns the
 * binding, and onViewCreated then starts observing and wires the download button. Each bill
 * emission rebinds the model, shows or hides the disclaimer, and rebuilds one row per product. A
 * row's info icon opens a dialog built from that product's nominal fee.
 */
package app.velronia.`in`.countrydelight.modules.bill.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentBillSummaryBinding
import app.velronia.`in`.countrydelight.databinding.LayoutRowMonthlyBillProductBinding
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.bill.viewmodels.BillResultViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BillSummaryFragment : Hilt_BillSummaryFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): BillSummaryFragment {
            return BillSummaryFragment()
        }
    }

    private lateinit var binding: FragmentBillSummaryBinding
    private val TAG = BillSummaryFragment::class.simpleName
    /**
     * Scoped to the host activity, so this fragment reads and writes the same bill, month and
     * download values as anything else using that activity's instance.
     */
    private val viewModel by activityViewModels<BillResultViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be set here before onViewCreated and the observer touch it. Reading the
        // lateinit field earlier throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bill_summary, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only failures while registering the observer are caught here, which lets the button
        // listener below still be set. Exceptions thrown later inside the observer callback are
        // not covered.
        try {
            observeLiveData()
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding.apply {
            buttonDownloadSummaryBill.setOnClickListener {
                // The analytics event needs a month, but the download flag is posted either way.
                // With a null currentMonthAndYear, no event is sent yet downloadBill still becomes
                // true.
                viewModel.currentMonthAndYear.value?.let { it1 ->

                    MoengageEventHandler.downloadMonthlySummary(
                        requireActivity(),
                        "Bill Summary",
                        DateTimeUtils.getDisplayableMonth(it1)
                    )
                }
                // postValue hands the value to the main thread, so observers receive true
                // asynchronously rather than within this click.
                viewModel.downloadBill.postValue(true)
            }

        }


    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. The
        // observer is registered anew each time the view is created.
        viewModel.mutableMonthlyBillModelLiveData.observe(viewLifecycleOwner) { model ->
            model?.let {

                binding.model = model

                // Both null and an empty message hide the disclaimer block.
                if (model.disclaimer_msg.isNullOrEmpty()) {
                    binding.llDisclaimer.visibility = View.GONE
                } else {
                    binding.llDisclaimer.visibility = View.VISIBLE
                    binding.tvDisclaimerText.text = model.disclaimer_msg
                }

                // Rows from the previous emission are cleared first, so a repeated bill does not
                // duplicate the product list.
                binding.lytProductList.removeAllViews()
                if (!model.productSummary.isNullOrEmpty())
                    for (product in model.productSummary) {
                        val layoutInflater =
                            CountryDelightApplication.getAppInstance()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val itemView: LayoutRowMonthlyBillProductBinding =
                            DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_row_monthly_bill_product,
                                null,
                                false
                            )
                        // Each listener captures its own product. A product or fee that is null
                        // makes the tap do nothing.
                        itemView.ivInfo.setOnClickListener {
                            showNominalFeePopup(
                                product?.nominal_fee
                            )
                        }
                        itemView.product = product
                        binding.lytProductList.addView(itemView.root)
                    }
            }
        }

    }

    private fun showNominalFeePopup(nominalFee: MonthlyBillModel.Product.NominalFee?) {
        nominalFee?.let {

            // Title, remark and button text all come from the tapped product's nominal fee.
            CDDialog.showOkWithoutCrossIcon(requireActivity(),nominalFee.title,nominalFee.remark,nominalFee.cta_text)
        }

    }
}
