/*
 * Shows saved basket orders in a bottom sheet with two tabs, upcoming and past. newInstance packs
 * the past list, the upcoming list and the division into arguments, and onCreate reads them back
 * into the three fields. onViewCreated puts an upcoming-orders OtherBasketFragment into the
 * container. A tab listener then replaces that child whenever a tab is selected. Each child gets
 * the division's products flattened into one list, the chosen order list, and a flag that is false
 * for upcoming and true for past. The fragment must be built through newInstance, because
 * onViewCreated dereferences every field with !!.
 */
package app.velronia.`in`.countrydelight.products.baskets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

import java.io.Serializable

/**
 * These keys must match between newInstance and onCreate: param1 holds past orders, param2
 * upcoming orders, and param3 the division.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"

/**
 * Only a selection reaches callBack, with the tab's position. Reselecting the current tab or
 * leaving a tab does nothing, so tapping the tab already shown does not rebuild the child.
 */
private fun TabLayout.onTab(callBack: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            //when a tab is selected
            callBack(tab!!.position)

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            //when a tab is selected again

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            //when a tab is unselected
        }

    })
}

class SavedOrderFragment : BottomSheetDialogFragment() {
    /**
     * These stay null when no arguments are set, and the !! uses in onViewCreated then throw.
     */
    private var pastOrder: List<BasketOrderModel>? = null
    private var upcomingOrder: List<BasketOrderModel>? = null
    private var divModel: DivisionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These casts are unchecked, and a missing key makes getSerializable return null,
            // which the non-null cast rejects with an exception.
            pastOrder = it.getSerializable(ARG_PARAM1) as List<BasketOrderModel>
            upcomingOrder = it.getSerializable(ARG_PARAM2) as List<BasketOrderModel>
            divModel = it.getSerializable(ARG_PARAM3) as DivisionModel
        }
    }

    /**
     * The dialog is built with the style from getTheme, so the sheet always uses
     * BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_saved_order, container, false)
    }

    /**
     * The first child matches tab 0. commitAllowingStateLoss does not throw if state is already
     * saved, but the change may then be lost on restore.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //first fragment will always be the upcoming orders
        childFragmentManager.beginTransaction().replace(
            this.view?.findViewById<FrameLayout>(R.id.container)!!.id,
            OtherBasketFragment.newInstance(
                getAllProducts(divModel!!.categories),
                upcomingOrder!!,
                false
            )
        ).commitAllowingStateLoss()

        // Position 0 maps to upcoming with false, and 1 maps to past with true; any other position
        // is ignored. Each selection builds a new child and recomputes the product list.
        this.view?.findViewById<TabLayout>(R.id.tabs)!!.onTab {
            //when a tab is selected
            when (it) {
                0 -> {
                    //upcoming orders is selected
                    childFragmentManager.beginTransaction().replace(
                        this.view?.findViewById<FrameLayout>(R.id.container)!!.id,
                        OtherBasketFragment.newInstance(
                            getAllProducts(divModel!!.categories),
                            upcomingOrder!!,
                            false
                        )
                    ).commitAllowingStateLoss()
                }
                1 -> {
                    //past orders is selected
                    childFragmentManager.beginTransaction().replace(
                        this.view?.findViewById<FrameLayout>(R.id.container)!!.id,
                        OtherBasketFragment.newInstance(
                            getAllProducts(divModel!!.categories),
                            pastOrder!!,
                            true
                        )
                    ).commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Concatenates category_products of each category in order. For example, categories with 3 and
     * 2 products give 5 items, duplicates are kept, and an empty input gives an empty list.
     */
    private fun getAllProducts(tempList: List<ProductCategoryModel>): MutableList<ProductModel> {
        val productList = mutableListOf<ProductModel>()
        tempList.forEach {
            productList.addAll(it.category_products)
        }
        return productList
    }

    companion object {
        /**
         * The lists are cast to Serializable, so a list type that is not serializable fails here
         * with ClassCastException.
         */
        @JvmStatic
        fun newInstance(
            pastOrders: List<BasketOrderModel>,
            upcomingOrders: List<BasketOrderModel>,
            divModel: DivisionModel
        ) =
            SavedOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, pastOrders as Serializable)
                    putSerializable(ARG_PARAM2, upcomingOrders as Serializable)
                    putSerializable(ARG_PARAM3, divModel)
                }
            }
    }
}
