/*
 * Shows a division's upcoming and past basket orders in two lists, and opens a calendar dialog for
 * a new one-time order. onCreate reads the DivisionModel from the arguments and flattens its
 * category products into one list that both LandingListAdapter instances share. onCreateView binds
 * the views and builds those adapters. The owner then pushes order lists in through
 * setUpcomingOrders and setPastOrders, which must run after onCreateView because they use the
 * views and adapters created there. Basket taps come back from the adapters and are forwarded to
 * the host activity captured in onAttach.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.EventHandler
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.products.calendar.MonthStatusModel

/**
 * Acts as the adapters' selection callback so it can relay taps to the activity-level listener.
 */
class NewBasketFragment : Fragment(),
    LandingListAdapter.BasketSelectionListener {

    private lateinit var tvUpcoming : TextView
    private lateinit var tvPast : TextView
    private lateinit var rvUpcoming: RecyclerView
    private lateinit var rvPast: RecyclerView
    private lateinit var minText: TextView
    /**
     * Set only from the arguments, and onCreateView dereferences it, so the fragment has to be
     * created through newInstance.
     */
    private var divModel: DivisionModel? = null
    private lateinit var tv_no_upcoming_order_found : TextView
    private lateinit var tv_no_past_order_found : TextView

    /**
     * Products from every category of divModel, shared by both adapters.
     */
    private var list: MutableList<ProductModel> = ArrayList()
    private var upcomingOrders: MutableList<BasketOrderModel> = ArrayList()
    private var pastOrders: MutableList<BasketOrderModel> = ArrayList()


    private var upcomingAdapter : LandingListAdapter? =null
    private var pastAdapter : LandingListAdapter? =null
    private var calendarDialogFragment: CalendarDialogFragment? = null
    /**
     * Holds the host activity when it implements the nested BasketSelectionListener, and stays
     * null otherwise.
     */
    private var listener: BasketSelectionListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            divModel = it.getSerializable("divModel") as DivisionModel
            list = getAllProducts(divModel!!.categories).toMutableList()
        }
    }

    /**
     * Concatenates category_products in category order: categories holding 2 and 3 products give a
     * list of 5, and no categories give an empty list.
     */
    private fun getAllProducts(tempList: List<ProductCategoryModel>): MutableList<ProductModel> {
        val list: MutableList<ProductModel> = ArrayList()
        for (model in tempList) {
            list.addAll(model.category_products)
        }
        return list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_new_basket, container, false)
        // The new-order tile both opens the calendar and logs the tap event.
        view.findViewById<ConstraintLayout>(R.id.cl_new_order).setOnClickListener {
            openCalendar()
            EventHandler.fnvNewOrderClick(requireContext())
        }

        rvUpcoming = view.findViewById(R.id.rv_upcoming)
        tv_no_upcoming_order_found=view.findViewById(R.id.tv_no_upcoming_order_found)
        tv_no_past_order_found=view.findViewById(R.id.tv_no_past_order_found)
        rvPast = view.findViewById(R.id.rv_past)
        minText=view.findViewById(R.id.min_text)

        // The division needs order_limit_info here to fill the minimum-order text.
        var orderLimitInfo= divModel!!.order_limit_info!!

        minText.text=orderLimitInfo.min_order_amount_text

        // Both adapters start with empty order lists; the third argument is false for the upcoming
        // list and true for the past one.
        upcomingAdapter = LandingListAdapter(list,upcomingOrders,false,this)
        pastAdapter = LandingListAdapter(list,pastOrders,true,this)

        // One divider decoration instance is added to both lists.
        val did = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider)
        did.setDrawable(drawable!!)


        rvPast.addItemDecoration(did)
        rvUpcoming.addItemDecoration(did)
        rvUpcoming.adapter = upcomingAdapter
        rvPast.adapter = pastAdapter

        return view
    }

    private fun openCalendar() {
        // Keeps the dialog reference so the month navigation and date-click methods below can
        // reach it; those methods need openCalendar to have run first.
        calendarDialogFragment = CalendarDialogFragment.newInstance(false, "one time")
        calendarDialogFragment!!.show(childFragmentManager, "")
    }

    fun onNextMonth() {
        calendarDialogFragment!!.nextMonth()
    }

    fun onBackMonth() {
        calendarDialogFragment!!.lastMonth()
    }

    fun onDateClick(monthStatusModel: MonthStatusModel) {
        calendarDialogFragment!!.dismiss()

    }

    /**
     * Copies the incoming list before handing it to the adapter, so later changes to the caller's
     * list don't reach it. An empty list only swaps the RecyclerView for the no-upcoming-order
     * text, and the adapter keeps whatever it held before.
     */
    fun setUpcomingOrders(upcomingOrders: MutableList<BasketOrderModel>) {
        if (upcomingOrders.size>0) {
            this.upcomingOrders = upcomingOrders.toMutableList()
            upcomingAdapter!!.setBasketList(this.upcomingOrders)
            rvUpcoming.visibility=View.VISIBLE
            tv_no_upcoming_order_found.visibility=View.GONE
        }
        else{
            rvUpcoming.visibility=View.GONE
            tv_no_upcoming_order_found.visibility=View.VISIBLE
        }
    }

    /**
     * Works like setUpcomingOrders, but for the past list and its own empty-state text.
     */
    fun setPastOrders(pastOrders: MutableList<BasketOrderModel>) {
        if (pastOrders.size>0){
        this.pastOrders = pastOrders.toMutableList()
        pastAdapter!!.setBasketList(this.pastOrders)
        rvPast.visibility=View.VISIBLE
        tv_no_past_order_found.visibility=View.GONE
        }
        else{
            rvPast.visibility=View.GONE
            tv_no_past_order_found.visibility=View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BasketSelectionListener)
            listener = context
    }

    interface BasketSelectionListener {
        fun onBasketSelected(model: BasketOrderModel, isPast: Boolean    )
    }

    companion object {

        @JvmStatic
        fun newInstance(divModel: DivisionModel) =
            NewBasketFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("divModel", divModel)
                }
            }
    }

    /**
     * Forwards an adapter tap to the host; this needs onAttach to have found a
     * BasketSelectionListener host.
     */
    override fun onBasketSelected(model: BasketOrderModel, isPast: Boolean) {
        listener!!.onBasketSelected(model, isPast)
    }


}
