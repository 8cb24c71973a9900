/*
 * Shows one category's products for a single date and lets the user raise or lower each product's
 * quantity. newInstance packs the category, current subscriptions, date and earlier subscriptions
 * into the arguments, and onCreate unpacks them before onCreateView builds the adapter. subsList
 * itself is handed to the adapter, so adding to or removing from it changes the rows shown after
 * notifyDataSetChanged. Each plus or minus tap changes the SubscriptionModel passed in, redraws
 * the list and then passes that same object to the host through BasketFragmentListener.changeSubs.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipBuyDialog
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.subscriptions.SingleDayProductAdapter
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.UtilitySecond

/**
 * These keys are shared by newInstance and onCreate, so both sides must use the same names.
 */
private const val ARG_PARAM1 = "param_list"
private const val ARG_PARAM2 = "param_subs"
private const val ARG_PARAM3 = "param_date"
private const val ARG_PARAM4 = "param_old_subs"

class BasketFragment : Fragment(), SingleDayProductAdapter.ProductClickListener {
    private var model: ProductCategoryModel? = null
    private var subsList: MutableList<SubscriptionModel> = arrayListOf()
    /**
     * Earlier quantities, used in onSubsAddListener as a ceiling when the date is not a delivery
     * date.
     */
    private var oldSubsList: MutableList<SubscriptionModel> = arrayListOf()
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    private lateinit var rvProds: RecyclerView
    var adapter: SingleDayProductAdapter? = null
    private var date: String? = null

    private var listener: BasketFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // All four arguments must be present, because casting a missing value to these
            // non-null types throws.
            model = it.getSerializable(ARG_PARAM1) as ProductCategoryModel
            subsList = it.getSerializable(ARG_PARAM2) as ArrayList<SubscriptionModel>
            oldSubsList = it.getSerializable(ARG_PARAM4) as ArrayList<SubscriptionModel>
            date = it.getString(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_basket, container, false)
        rvProds = view.findViewById(R.id.rv_prods)
        // model and date must already be set by onCreate, because both are read with !!.
        adapter = SingleDayProductAdapter(
            subsList,
            model!!.category_products,
            date!!,
            this,
            true
        )
        rvProds.adapter = adapter
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider)
        decoration.setDrawable(drawable!!)
        rvProds.addItemDecoration(decoration)

        return view
    }


    companion object {

        @JvmStatic
        fun newInstance(param1: ProductCategoryModel, subsList: List<SubscriptionModel>, date: String,oldSubsList: List<SubscriptionModel>) =
            BasketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, subsList as ArrayList<SubscriptionModel>)
                    putSerializable(ARG_PARAM3, date)
                    putSerializable(ARG_PARAM4, oldSubsList as ArrayList<SubscriptionModel>)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The add and subtract handlers reach the host through listener!!, so the host activity
        // must implement BasketFragmentListener.
        if (context is BasketFragmentListener) {
            listener = context
        }
    }

    /**
     * There are three outcomes. A product not yet in subsList is added with its quantity
     * unchanged. On a delivery date the quantity rises by one up to max_order_unit; for example, a
     * limit of 3 takes 2 to 3, and a tap at 3 only shows the toast. Otherwise the quantity is
     * capped by the matching oldSubsList entry.
     */
    override fun onSubsAddListener(subsModel: SubscriptionModel) {
        if (subsList.filter { it.product.id == subsModel.product.id }.isEmpty()) {
            subsList.add(subsModel)
        } else {
            // The case depends on UtilitySecond.isExist, given the basket date and the product's
            // delivery_dates.
            if (UtilitySecond.isExist(date!!, subsModel.product.delivery_dates)) {
                if (subsModel.product.max_order_unit> subsModel.quantity) {
                    subsModel.quantity += 1
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.text_toast_max_quantity_message,subsModel.product.max_order_unit.toString()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Off a delivery date the quantity can only climb back to the earlier quantity.
                // The first oldSubsList entry with the same id is used; with none, it stays as is.
                if (oldSubsList.firstOrNull { it.id == subsModel.id }
                        ?.let { it.quantity > subsModel.quantity } == true
                ) {
                    subsModel.quantity += 1
                }

            }
        }
        // The host gets the same object that was changed, after every row has been rebound.
        adapter!!.notifyDataSetChanged()
        listener!!.changeSubs(subsModel)
    }

    /**
     * Only entries with a null id are dropped from subsList at exactly 0. For example, an unsaved
     * entry at 1 goes to 0 and is removed, while a saved entry at 1 stays in the list with 0, and
     * the host is told either way.
     */
    override fun onSubsSubtractListener(subsModel: SubscriptionModel) {
        subsModel.quantity -= 1
        if (subsModel.id == null && subsModel.quantity == 0.0) {
            subsList.remove(subsModel)
        }
        adapter!!.notifyDataSetChanged()

        listener!!.changeSubs(subsModel)
    }

    /**
     * The dialog is hosted by childFragmentManager, so it belongs to this fragment rather than to
     * the activity.
     */
    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog = FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(childFragmentManager, "")
    }

    override fun onResume() {
        super.onResume()
        // Every row is rebound on each resume, so the rows show the current quantities of the
        // shared models.
        rvProds.adapter?.notifyDataSetChanged()
    }

    interface BasketFragmentListener {
        fun changeSubs(subsModel: SubscriptionModel)
    }
}
