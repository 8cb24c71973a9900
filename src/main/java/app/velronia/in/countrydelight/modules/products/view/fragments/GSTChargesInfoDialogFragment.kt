/*
 * Shows a dialog that breaks down the cart's charges. Three fixed rows come from the cart model
 * passed in the arguments: the total before discount, the discount as the difference, and the
 * items total. After them comes one row per `itemsTotalInfo` entry from the activity-scoped view
 * model's GST data, each marked as the start, middle or end of a group. The model is read in
 * `onCreate`, before the view exists. The observer set up in `onViewCreated` rebuilds the whole
 * list on each non-null emission, while a progress dialog covers the wait.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDialogGstChargesInfoBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderChargesDetailsModel.OrderChargesDetails
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OrderChargesDetailsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

class GSTChargesInfoDialogFragment: DialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads GST data that was loaded into the activity's
     * `ProductViewModel`.
     */
    private val viewModel by activityViewModels<ProductViewModel>()
    private lateinit var binding: FragmentDialogGstChargesInfoBinding
    /**
     * Stays null if the dialog was built without `newInstance`. In that case the first and third
     * rows show null totals, and the discount works out to 0.0 - 0.0 = 0.0.
     */
    private var cartValueModel: CartValueModel? = null

    companion object {
        /**
         * The model goes into the arguments, so a dialog that the framework makes again
         * (rotation, process restore) still has it.
         */
        fun newInstance(cartValueModel: CartValueModel) = GSTChargesInfoDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("cartValueModel", cartValueModel) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in `newInstance`, or the model stays null.
        cartValueModel = arguments?.getParcelable("cartValueModel")
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_AlertDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching to the fragment, which adds the returned
        // root itself.
        binding = FragmentDialogGstChargesInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in `onCreateView` so that `viewLifecycleOwner` is available for
        // the observer.
        initUI()
        setListener()
    }

    private fun initUI() {
        // The progress dialog stays up until a non-null GST value arrives, or until this dialog is
        // dismissed.
        CustomProgressDialog.show(requireContext())
        // Observing with `viewLifecycleOwner` detaches the observer when the view is destroyed.
        // Null emissions are skipped, so `clMain` is not made visible for them.
        viewModel.gstChargesLiveData.observe(viewLifecycleOwner) { gstChargesResponseModel ->
            gstChargesResponseModel?.let {
                binding.tvTitle.text = it.header
                // The list is rebuilt from scratch on every emission, so repeated values never
                // duplicate rows.
                val tmpList = arrayListOf<OrderChargesDetails>()
                tmpList.add(
                    OrderChargesDetails(
                        title = getString(R.string.items_before_discount),
                        subTitle = null,
                        subTotal = cartValueModel?.totalProductMRP,
                        isDeduction = false,
                        isDashedLineTop = true,
                        isFree = false,
                        isBold = false
                    )
                )
                // Example: with an MRP total of 500.0 and an actual price of 420.0, this row shows
                // 80.0 flagged as a deduction. Missing values count as 0.0.
                tmpList.add(
                    OrderChargesDetails(
                        title = getString(R.string.discount),
                        subTitle = null,
                        isDeduction = true,
                        subTotal = (cartValueModel?.totalProductMRP ?: 0.0) - (cartValueModel?.totalProductActualPrice ?: 0.0),
                        isDashedLineTop = true,
                        isAskForHighlight = true,
                        isFree = false,
                        isBold = false
                    )
                )
                tmpList.add(
                    OrderChargesDetails(
                        title = getString(R.string.items_total),
                        subTitle = null,
                        subTotal = cartValueModel?.totalProductActualPrice,
                        isDeduction = true,
                        isDashedLineTop = true,
                        isAskForHighlight = false,
                        isFree = false,
                        isBold = false,
                        isGSTOrItemsTotal = true
                    )
                )
                // The `when` branches are checked in order, so index 0 always takes the start
                // branch. With one entry, that row is only a start and gets no end flag. With two
                // entries, they become start and end. With three, they become start, middle and
                // end.
                it.itemsTotalInfo.forEachIndexed { index, itemsTotalInfo ->
                    when (index) {
                        0 -> {
                            tmpList.add(
                                OrderChargesDetails(
                                    title = itemsTotalInfo.title,
                                    subTitle = null,
                                    subTotal = itemsTotalInfo.amount,
                                    isDeduction = false,
                                    isItemInGroup = true,
                                    isStartGroup = true,
                                    isDashedLineTop = true,
                                    isFree = itemsTotalInfo.isFree,
                                    isBold = false,
                                )
                            )
                        }
                        it.itemsTotalInfo.size - 1 -> {
                            tmpList.add(
                                OrderChargesDetails(
                                    title = itemsTotalInfo.title,
                                    subTitle = null,
                                    subTotal = itemsTotalInfo.amount,
                                    isDeduction = false,
                                    isItemInGroup = true,
                                    isEndGroup = true,
                                    isFree = itemsTotalInfo.isFree,
                                    isBold = false,
                                )
                            )
                        }
                        else -> {
                            tmpList.add(
                                OrderChargesDetails(
                                    title = itemsTotalInfo.title,
                                    subTitle = null,
                                    subTotal = itemsTotalInfo.amount,
                                    isDeduction = false,
                                    isDashedLineTop = false,
                                    isMiddleGroup = true,
                                    isItemInGroup = true,
                                    isFree = itemsTotalInfo.isFree,
                                    isBold = false,
                                )
                            )
                        }
                    }
                }
                if (tmpList.size > 0) {
                    // The divider goes on the last grouped row, or on the items total row when
                    // there are no grouped entries.
                    tmpList[tmpList.size.minus(1)].isShowDividerLine = true
                }
                // A new adapter is set on each emission rather than updating the old one.
                binding.rvOrderChargesDetails.adapter = OrderChargesDetailsAdapter(tmpList)
                (binding.rvOrderChargesDetails.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                binding.clMain.visibility = View.VISIBLE
                CustomProgressDialog.dismiss()
            }
        }
    }

    private fun setListener() {
        binding.tvSubmit.setOnClickListener {
            // Dismissal goes through `onDismiss`, which also closes any progress dialog still
            // showing.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers the case where the dialog closes before any GST data arrives, which would
        // otherwise leave the progress dialog on screen.
        CustomProgressDialog.dismiss()
    }

}
