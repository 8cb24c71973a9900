/*
 * Shows one list of basket orders, either past or running, built from the lists passed through
 * newInstance. onCreate reads the orders, products and past flag back from the arguments.
 * onCreateView then either builds a LandingListAdapter with a divider or, when there are no
 * orders, shows the empty view with a message chosen by the past flag. Taps from the adapter are
 * tracked and then forwarded to the host activity found in onAttach.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.BasketEventHandlers
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.ProductModel

// the fragment initialization parameters
private const val ARG_SUBS = "param1"
private const val ARG_PRODS = "param2"
private const val ARG_PAST = "param3"

/**
 * A simple [Fragment] subclass.
 * Use the [OtherBasketFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OtherBasketFragment : Fragment(),
    LandingListAdapter.BasketSelectionListener {
    /**
     * Holds the orders to show; onCreate replaces it with the ARG_SUBS list.
     */
    private var list: MutableList<BasketOrderModel> = ArrayList()
    private var prods: MutableList<ProductModel> = ArrayList()

    private lateinit var rvList: RecyclerView
    private lateinit var view_no_subs: ConstraintLayout

    private var listener: OtherBasketsListener? = null
    private lateinit var tvStatusDesc : TextView

    /**
     * Stays true when the fragment has no arguments. It picks between the past and running
     * empty-state texts and is passed on to the adapter.
     */
    private var isPast: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These are unchecked casts that rely on the bundle holding the ArrayList instances
            // put there by newInstance.
            list = it.getSerializable(ARG_SUBS) as MutableList<BasketOrderModel>
            prods = it.getSerializable(ARG_PRODS) as MutableList<ProductModel>
            isPast = it.getBoolean(ARG_PAST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_other_basket, container, false)
        rvList = view.findViewById(R.id.rv_list)
        view_no_subs = view.findViewById(R.id.view_no_subs)
        tvStatusDesc = view.findViewById(R.id.tv_status_desc)

        // For example, an empty past list shows view_no_subs with "There are no past orders" and
        // hides rvList, and no adapter is set in that case.
        if (list.size > 0) {
            val did = DividerItemDecoration(context, RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider)
            did.setDrawable(drawable!!)
            rvList.addItemDecoration(did)
            val adapter = LandingListAdapter(prods,list,isPast,this)
            rvList.adapter = adapter
        } else {
            view_no_subs.visibility = View.VISIBLE
            rvList.isVisible = false
            if (isPast) {
                tvStatusDesc.text = "There are no past orders"
            } else {
                tvStatusDesc.text = "There are no running orders"
            }
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OtherBasketsListener)
            listener = context
    }

    interface OtherBasketsListener {
        fun onOtherBasketSelected(
            model: BasketOrderModel,
            isPast: Boolean
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            prods: MutableList<ProductModel>,
            list: List<BasketOrderModel>,
            isPast: Boolean
        ) =
            OtherBasketFragment().apply {
                arguments = Bundle().apply {
                    // Callers must pass ArrayList instances; any other List implementation makes
                    // this cast throw ClassCastException.
                    putSerializable(ARG_SUBS, list as ArrayList)
                    putSerializable(ARG_PRODS, prods as ArrayList)
                    putBoolean(ARG_PAST, isPast)
                }
            }
    }

    override fun onBasketSelected(
        model: BasketOrderModel,
        isPast: Boolean
    ) {

        // Tracking is wrapped so that a failure there is only printed and the selection still
        // reaches the listener.
        try {
            BasketEventHandlers.trackBasketChoose(requireContext(), isPast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Needs the host activity to implement OtherBasketsListener; onAttach leaves listener null
        // otherwise.
        listener!!.onOtherBasketSelected(model, isPast)
    }

}
