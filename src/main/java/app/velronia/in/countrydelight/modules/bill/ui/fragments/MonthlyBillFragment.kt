/*
 * Shows one month's bill in a screen that shares BillResultViewModel with its host activity,
 * letting the user step between months, switch product-category tabs, open a summary and request a
 * download. The month arrows change viewModel.monthIndex and post a new currentMonthAndYear.
 * Observing that value calls getMonthlyBill and updates the date label. The bill observer then
 * binds the model, rebuilds the tabs and lists the first category's deliveries. Tab clicks come
 * back through onCustomClick, which re-reads the current bill and shows the chosen category's
 * deliveries.
 */
package app.velronia.`in`.countrydelight.modules.bill.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import app.velronia.`in`.countrydelight.common.listeners.OnCustomClick
import app.velronia.`in`.countrydelight.common.tabadapter.TabAdapter
import app.velronia.`in`.countrydelight.databinding.FragmentMonthlyBillBinding
import app.velronia.`in`.countrydelight.milktestreport.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.bill.ui.adapters.MonthlyDeliveriesAdapter
import app.velronia.`in`.countrydelight.modules.bill.viewmodels.BillResultViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class MonthlyBillFragment : Hilt_MonthlyBillFragment(), OnCustomClick<Int> {
    /**
     * Scoped to the activity, so monthIndex and the posted flags outlive this fragment's view and
     * are seen by any other observer of the same model.
     */
    private val viewModel: BillResultViewModel by activityViewModels()
    private lateinit var binding: FragmentMonthlyBillBinding
    /**
     * Built on first use with this fragment passed in; onCustomClick below receives tab indexes.
     */
    private val tab_adp: TabAdapter by lazy {
        TabAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_monthly_bill, container, false)
        // Observers are registered right after inflation and inside a try block, so a failure here
        // is only printed and the view is still returned.
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvTabs.adapter = tab_adp
        binding.buttonViewSummary.setOnClickListener {
            viewModel.showSummaryScreen.postValue(true)
        }
        binding.buttonDownloadBill.setOnClickListener {
            // With no current month the analytics event is skipped, but the download flag is still
            // posted.
            viewModel.currentMonthAndYear.value?.let {
                MoengageEventHandler.downloadMonthlyBill(requireActivity(), "Monthly Bill",
                    DateTimeUtils.getDisplayableMonth(it))
            }
            viewModel.downloadBill.postValue(true)
        }
        // Sets only the right arrow's starting state; the left arrow keeps its layout default
        // until the first arrow click.
        if (viewModel.monthIndex >= viewModel.maxMonthIndex) {
            binding.viewBillImgRightShift.visibility = View.GONE
        } else {
            binding.viewBillImgRightShift.visibility = View.VISIBLE
        }
        binding.viewBillImgLeftShift.setOnClickListener {
            // There is no lower-bound check: the left arrow is hidden once the index reaches 0,
            // e.g. index 1 becomes 0 and the arrow disappears, which stops further clicks.
            viewModel.monthIndex--
            if (viewModel.monthIndex <= 0) {
                binding.viewBillImgLeftShift.visibility = View.GONE
            } else {
                binding.viewBillImgLeftShift.visibility = View.VISIBLE
            }
            // Stepping back always leaves a later month to return to.
            binding.viewBillImgRightShift.visibility = View.VISIBLE
            // Needs a current month already set (non-null assertion); posting it triggers the
            // observer below, which fetches the new bill.
            viewModel.currentMonthAndYear.postValue(
                DateTimeUtils.getPreviousMonthAndYear(viewModel.currentMonthAndYear.value!!)
            )
        }
        binding.viewBillImgRightShift.setOnClickListener {
            // Example: maxMonthIndex 3, index 2 becomes 3, so the left arrow shows and the right
            // arrow hides.
            viewModel.monthIndex++
            if (viewModel.monthIndex > 0) {
                binding.viewBillImgLeftShift.visibility = View.VISIBLE
            } else {
                binding.viewBillImgLeftShift.visibility = View.GONE
            }
            if (viewModel.monthIndex >= viewModel.maxMonthIndex) {
                binding.viewBillImgRightShift.visibility = View.GONE
            } else {
                binding.viewBillImgRightShift.visibility = View.VISIBLE
            }
            viewModel.currentMonthAndYear.postValue(
                DateTimeUtils.getNextMonthAndYear(viewModel.currentMonthAndYear.value!!)
            )
        }
    }

    private fun observeLiveData() {
        viewModel.currentMonthAndYear.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Starts the fetch for the new month; the label is updated at once rather than
                // waiting for the bill.
                viewModel.getMonthlyBill()
                binding.viewBillTvDate.text = DateTimeUtils.getDisplayableMonth(it)
            }
        })

        viewModel.mutableMonthlyBillModelLiveData.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                binding.model = it
                setTabHeader(it)
                if (!it.disclaimer_msg.isNullOrEmpty()) {
                    binding.llDisclaimer.visibility = View.VISIBLE
                    binding.tvDisclaimerText.text = it.disclaimer_msg
                } else {
                    binding.llDisclaimer.visibility = View.GONE
                }
                ///visibility decisions
                try {
                    if (it.totalAmount != null) {
                        if (it.totalAmount!!.toDouble() > 0) {
                            binding.buttonViewSummary.visibility = View.VISIBLE
                            binding.textViewDiscountSummary.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE keeps the button's layout space, unlike GONE used for the
                            // discount text.
                            binding.buttonViewSummary.visibility = View.INVISIBLE
                            binding.textViewDiscountSummary.visibility = View.GONE
                        }
                    }
                    if (it.totalDiscount != null) {
                        if (it.totalDiscount!!.toDouble() > 0) {
                            binding.textViewDiscountSummary.visibility = View.VISIBLE
                        } else {
                            binding.textViewDiscountSummary.visibility = View.GONE
                        }
                    }
                    if (it.categories.isNullOrEmpty()) {
                        binding.layoutCategoryDetails.visibility = View.GONE
                    } else {
                        binding.layoutCategoryDetails.visibility = View.VISIBLE
                    }
                    if (!it.categories.isNullOrEmpty()) {
                        // Each new bill starts on the first category; if that entry is null, the
                        // list gets null deliveries.
                        setAdapter(it.categories!!.get(0)?.deliveries)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Null categories are skipped, and missing fields default to an empty name or image and
     * categoryId 1.
     */
    private fun setTabHeader(monthlyBillModel: MonthlyBillModel?) {
        val list = ArrayList<ProductCategoryModel>()
        monthlyBillModel?.categories?.forEach {
            it?.let { it1 ->
                list.add(
                    ProductCategoryModel(
                        name = it1.categoryName ?: "",
                        categoryId = it1.categoryId ?: 1,
                        imageUrl = it1.iconImage ?: "",
                    )
                )
            }
        }
        // Tabs appear only for two or more categories; otherwise the row is hidden and the adapter
        // keeps its old list.
        if (list.size > 1) {
            binding.rvTabs.visibility = View.VISIBLE
            tab_adp.setList(list)
        } else {
            binding.rvTabs.visibility = View.GONE
        }
    }

    /**
     * The index matches the tab list, which also skipped null categories, so it is applied to
     * filterNotNull(); an out-of-range index throws.
     */
    override fun onCustomClick(index: Int) {
        tab_adp.updatePosition(index)
        viewModel.mutableMonthlyBillModelLiveData.value?.let {
            it.categories?.let { it1 ->
                setAdapter(it1.filterNotNull().get(index).deliveries)
            }
        }
    }

    private fun setAdapter(list: List<MonthlyBillModel.Category.Delivery>?) {
        // Each call builds a fresh adapter, which replaces the previous deliveries list.
        val adapter = MonthlyDeliveriesAdapter(list,
            object : MonthlyDeliveriesAdapter.OnItemsClickListener {
                override fun onNominalFeeClick(position: Int, model: MonthlyBillModel.Product) {
                    showNominalFeePopup(model.nominal_fee)
                }

                override fun onInfoIconClick(totalDetailedInfoModel: TotalDetailedInfoModel) {
                    MoengageEventHandler.gstPricesInfoIconClick(requireActivity(), "my bills")
                    CDDialog.showPricesInfoPopup(requireActivity(), totalDetailedInfoModel)
                }
            })
        binding.recyclerViewDeliveries.adapter = adapter
    }

    /**
     * A product without a nominal fee opens no dialog.
     */
    private fun showNominalFeePopup(nominalFee: MonthlyBillModel.Product.NominalFee?) {
        nominalFee?.let {
            CDDialog.showOkWithoutCrossIcon(requireActivity(), it.title, it.remark, it.cta_text)
        }
    }

    companion object {
        /**
         * Takes no arguments; all state comes from the shared view model.
         */
        @JvmStatic
        fun newInstance(): MonthlyBillFragment {
            return MonthlyBillFragment()
        }
    }
}
