/*
 * Shows grocery categories in a RecyclerView through ProductCategoryAdapter and passes quantity
 * changes up to the host. newInstance stores the category list as a Serializable argument, and
 * onCreate reads it back into model before onResume builds the adapter. The host activity receives
 * each change through ProductChangeListener.dataChanged, so it must implement that interface.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R

import java.io.Serializable

/**
 * The bundle key shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "list_data"

/**
 * A simple [Fragment] subclass.
 * Use the [ProductListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProductListFragment : Fragment(), ProductCategoryAdapter.ProductQuantityListener {
    private lateinit var model: List<GroceryCatModel>
    private lateinit var rvProduct: RecyclerView
    interface ProductChangeListener {
        fun dataChanged()
    }

    private var listener: ProductChangeListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Unchecked cast. Without arguments, model stays uninitialized, and onResume then
            // throws UninitializedPropertyAccessException.
            model = it.getSerializable(ARG_PARAM1) as List<GroceryCatModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_product_list, container, false)
        rvProduct = v.findViewById(R.id.list)
        return v
    }

    /**
     * A fresh adapter is built on every resume, so the list is redrawn from the current model each
     * time the fragment returns.
     */
    override fun onResume() {
        super.onResume()
        rvProduct.adapter =
            ProductCategoryAdapter(requireContext(),
                model,
                this@ProductListFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only if the host implements the interface; otherwise it stays null.
        if (context is ProductChangeListener) {
            listener = context
        }
    }

    override fun onQuantityChange() {
        // The !! throws NullPointerException if the host does not implement ProductChangeListener.
        listener!!.dataChanged()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ProductListFragment.
         */
        @JvmStatic
        fun newInstance(param1: List<GroceryCatModel>) =
            ProductListFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException if the list passed in is not Serializable
                    // at runtime.
                    putSerializable(ARG_PARAM1, param1 as Serializable)
                }
            }
    }
}
