/*
 * Fills the same order-summary layout as the multi-product summary, but with only the item list
 * and the order total. Every other section is hidden, including the delivery and packaging rows.
 * newInstance stores the list and the amount in the arguments. onViewCreated reads them back,
 * falling back to an empty list and 0.0.
 */
package app.velronia.`in`.countrydelight.order_confirm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentMultpleOrderSummaryBinding
import app.velronia.`in`.countrydelight.order_confirm.ui.adapter.OrdersAdapter
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * This key differs from the list key used by MultipleOrderSummaryFragment, so arguments built for
 * one fragment cannot be read by the other.
 */
private const val ARG_LIST = "param_list"
private const val ARG_ORDER_AMOUNT = "order_amount"

/**
 * The order summary of a single-product order on the confirmation screen: the ordered items and
 * the order total, in the same layout as the multi-product summary without its charge rows.
 * The recommended-products list callers pass is not shown here (no caller sends one).
 */
class OrderSummaryFragment : Fragment() {

    private lateinit var binding: FragmentMultpleOrderSummaryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultpleOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing or non-list value becomes an empty list, which shows no rows. The element type
        // is not checked by the cast.
        val list = (args.getSerializable(ARG_LIST) as? List<SubscriptionRequestModel>) ?: emptyList()
        // A missing amount shows as the rupee sign followed by the trimmed 0.0.
        val orderAmount = args.getDouble(ARG_ORDER_AMOUNT, 0.0)

        binding.showFreebie = false
        binding.basketItemView.visibility = View.GONE
        binding.subscriptionTypeLayout.visibility = View.GONE
        binding.discountLayout.visibility = View.GONE
        binding.deliveryChargesLayout.visibility = View.GONE
        binding.packagingChargesLayout.visibility = View.GONE
        binding.clSubscribedNote.visibility = View.GONE

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets no division model here.
        binding.rvOrders.adapter = OrdersAdapter(list, null)
        binding.tvTotal.text = getString(R.string.txt_rupees) + Utils.getTrimmedValue(orderAmount)
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<SubscriptionRequestModel>, recommended: List<Any?>, orderAmount: Double) =
            OrderSummaryFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList so the Bundle holds a Serializable
                    // value.
                    putSerializable(ARG_LIST, ArrayList(list))
                    putDouble(ARG_ORDER_AMOUNT, orderAmount)
                }
            }
    }
}
