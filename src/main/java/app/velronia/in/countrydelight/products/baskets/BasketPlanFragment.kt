/*
 * Shows one category's basket products in a RecyclerView with dividers, and lets the user add,
 * remove, edit and step the quantity of plan subscriptions. The category, the existing
 * subscriptions and the order list arrive as serialized arguments. Each click callback changes
 * orderList or the quantity of the model it is given, refreshes the adapter, and then passes the
 * whole orderList to the host through BasketPlanFragmentListener. The adapter holds this same
 * orderList instance, so a refresh shows every change.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.Context
import android.graphics.drawable.Drawable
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
import app.velronia.`in`.countrydelight.products.PlanSubscriptionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.utils.Utility
import java.util.ArrayList
import java.util.Calendar

class BasketPlanFragment : Fragment(), BasketPlanAdapter.BasketProductListener {

    private var model: ProductCategoryModel? = null
    private var subsList: List<PlanSubscriptionModel> = mutableListOf()
    /**
     * The same list instance is passed to the adapter and to the listener, so it has to be changed
     * in place and never reassigned after the view is created.
     */
    private var orderList: MutableList<PlanSubscriptionModel> =
        mutableListOf()
    private lateinit var rvProds: RecyclerView
    private var date: String? = null
    var cal: Calendar? = null
    private var listener: BasketPlanFragmentListener? = null
    var adapter: BasketPlanAdapter? = null
    private var fragmentMembershipBuyDialog: FragmentMembershipBuyDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The casts assume the bundle was built by newInstance, with all three keys present
            // and the lists stored as ArrayList.
            model = it.getSerializable(ARG_PARAM1) as ProductCategoryModel
            subsList =
                it.getSerializable(ARG_PARAM2) as ArrayList<PlanSubscriptionModel>
            orderList =
                it.getSerializable(ARG_PARAM3) as ArrayList<PlanSubscriptionModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_basket, container, false)
        rvProds = view.findViewById(R.id.rv_prods)
        cal = Calendar.getInstance()

        date = Utility.getStringFromCalendar(cal!!)
        // The adapter keeps references to orderList and subsList rather than copies, which is why
        // a plain notifyDataSetChanged is enough after each change.
        adapter = BasketPlanAdapter(
            orderList,
            subsList,
            model!!.category_products,
            "", this
        )
        rvProds.adapter = adapter

        val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider)!!
        itemDecor.setDrawable(drawable)
        rvProds.addItemDecoration(itemDecor)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface, but every click
        // callback uses listener!!, so the host must implement BasketPlanFragmentListener.
        if (context is BasketPlanFragmentListener) {
            listener = context
        }
    }

    interface BasketPlanFragmentListener {
        fun changeSubs(subsModels: List<PlanSubscriptionModel>)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        @JvmStatic
        fun newInstance(
            param1: ProductCategoryModel,
            subsList: List<PlanSubscriptionModel>,
            orderList: List<PlanSubscriptionModel>
        ): BasketPlanFragment {
            return BasketPlanFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    // The casts require the caller to pass lists that are really ArrayList
                    // instances, because putSerializable needs a Serializable type.
                    putSerializable(ARG_PARAM2, subsList as ArrayList<PlanSubscriptionModel>)
                    putSerializable(ARG_PARAM3, orderList as ArrayList<PlanSubscriptionModel>)
                }
            }
        }
    }

    override fun onSubsAddClick(subsModel: PlanSubscriptionModel) {

        // Entries are matched by product id, not by object identity. When the product is already
        // in the order, the quantity of the passed model goes up. For example, a quantity of 2
        // becomes 3.
        if (orderList.filter { it.product!!.id == subsModel.product!!.id }.isEmpty()) {
            orderList.add(subsModel)
        } else {
            subsModel.quantity += 1
        }
        adapter!!.notifyDataSetChanged()
        listener!!.changeSubs(orderList)
    }

    override fun onInfoClick(buyMembershipPopup: BuyMemberShipPopup) {
        fragmentMembershipBuyDialog =
            FragmentMembershipBuyDialog.newInstance(buyMembershipPopup, "plp")
        fragmentMembershipBuyDialog!!.show(childFragmentManager, "")
    }

    override fun onSubsSubtractClick(subsModel: PlanSubscriptionModel) {
        // A row is removed only when it has no id and its quantity reaches zero. A subscription
        // that has an id stays in orderList at zero, so the host still receives it.
        subsModel.quantity -= 1

        if (subsModel.id == null && subsModel.quantity == 0) {
            orderList.remove(subsModel)
        }
        adapter!!.notifyDataSetChanged()
        listener!!.changeSubs(orderList)
    }

    override fun onSubsEditClick(subsModel: PlanSubscriptionModel) {
        // Editing only makes sure the product is in the order. The quantity is left as it is.
        if (orderList.filter { subsModel.product!!.id == it.product!!.id }.isEmpty()) {
            orderList.add(subsModel)
        }
        adapter!!.notifyDataSetChanged()
        listener!!.changeSubs(orderList)
    }

    override fun onSubsIncreaseClick(subsModel: PlanSubscriptionModel) {
        // The first tap on a product adds it without raising the quantity. After that the quantity
        // grows only while it is below max_order_unit. With a max of 3, a quantity of 2 becomes 3,
        // and a quantity of 3 shows the toast with "3".
        if (orderList.filter { it.product!!.id == subsModel.product!!.id }.isEmpty()) {
            orderList.add(subsModel)
        } else if (subsModel.product!!.max_order_unit > subsModel.quantity) {
            subsModel.quantity += 1
        } else {
            Toast.makeText(
                context,
                getString(
                    R.string.text_toast_max_quantity_message,
                    subsModel.product!!.max_order_unit.toString()
                ),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        adapter!!.notifyDataSetChanged()
        listener!!.changeSubs(orderList)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the rows on return, because the shared models may have changed while the
        // fragment was paused.
        rvProds.adapter?.notifyDataSetChanged()
    }
}
