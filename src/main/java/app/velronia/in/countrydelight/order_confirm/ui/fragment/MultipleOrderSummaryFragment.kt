/*
 * Fills the shared order-summary layout for an order with several products, using the values
 * newInstance puts in its arguments. The items go to an OrdersAdapter with the division model. The
 * delivery and packaging rows appear only for a charge above zero. The total shows the passed
 * order amount exactly as given, not summed from the items or charges. The freebie, basket,
 * subscription-type, discount and subscribed-note parts of the layout are always hidden here.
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
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionRequestModel
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * Bundle keys for this fragment's arguments; writer and reader must use the same strings.
 */
private const val ARG_PARAM1 = "param_pc"
/**
 * ARG_PARAM2 carries the delivery charges and ARG_PARAM1 the packaging charges. newInstance and
 * onViewCreated must keep that same pairing, or the two amounts swap rows.
 */
private const val ARG_PARAM2 = "param_dc"
private const val ARG_PARAM3 = "param_discount"
private const val ARG_PARAM4 = "isCustomFnV"
private const val ARG_PARAM5 = "basketData"
private const val ARG_PARAM6 = "isFnVOrderUpdated"
private const val ARG_PARAM7 = "isFromVIP"
private const val ARG_LIST = "param2"
private const val ARG_FREE_PRODUCT = "ARG_FREE_PRODUCT"
private const val ARG_DIV_MODEL = "divModel"
private const val ARG_ORDER_AMOUNT = "order_amount"

/**
 * The order summary of a multi-product order on the confirmation screen: the ordered items, the
 * delivery and packaging charges and the order total.
 */
class MultipleOrderSummaryFragment : Fragment() {

    private lateinit var binding: FragmentMultpleOrderSummaryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultpleOrderSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // newInstance stores an ArrayList, which is Serializable. A missing or differently typed
        // value becomes an empty list. The cast does not check the element type, so wrong elements
        // surface only when the adapter reads them.
        val list = (args.getSerializable(ARG_LIST) as? List<SubscriptionRequestModel>) ?: emptyList()
        // A missing charge reads as 0.0, which hides its row below.
        val deliveryCharges = args.getDouble(ARG_PARAM2, 0.0)
        val packagingCharges = args.getDouble(ARG_PARAM1, 0.0)
        // This is null when newInstance was given no division model, and the adapter then receives
        // null.
        val divModel = args.getSerializable(ARG_DIV_MODEL) as? DivisionModel
        val orderAmount = args.getDouble(ARG_ORDER_AMOUNT, 0.0)
        val rupee = getString(R.string.txt_rupees)

        binding.showFreebie = false
        binding.basketItemView.visibility = View.GONE
        binding.subscriptionTypeLayout.visibility = View.GONE
        binding.discountLayout.visibility = View.GONE
        binding.clSubscribedNote.visibility = View.GONE

        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrders.adapter = OrdersAdapter(list, divModel)

        // Only a charge strictly above zero shows its row. For example, 0.0 gives GONE, while 12.5
        // gives VISIBLE. The amount text is set either way.
        binding.deliveryChargesLayout.visibility = if (deliveryCharges > 0) View.VISIBLE else View.GONE
        binding.tvDeliveryCharges.text = rupee + Utils.getTrimmedValue(deliveryCharges)
        binding.packagingChargesLayout.visibility = if (packagingCharges > 0) View.VISIBLE else View.GONE
        binding.packagingCharges.text = rupee + Utils.getTrimmedValue(packagingCharges)
        // The total text is the rupee string followed by the trimmed order amount.
        binding.tvTotal.text = rupee + Utils.getTrimmedValue(orderAmount)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            list: List<SubscriptionRequestModel>,
            deliveryCharges: Double,
            packagingCharges: Double,
            divModel: DivisionModel?,
            orderAmount: Double
        ) = MultipleOrderSummaryFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putSerializable needs a
                // Serializable value, and a plain List type does not promise one.
                putSerializable(ARG_LIST, ArrayList(list))
                putDouble(ARG_PARAM2, deliveryCharges)
                putDouble(ARG_PARAM1, packagingCharges)
                // A null divModel can be stored; it reads back as null.
                putSerializable(ARG_DIV_MODEL, divModel)
                putDouble(ARG_ORDER_AMOUNT, orderAmount)
            }
        }
    }
}
