/*
 * Shows a product's combo contents in a bottom sheet that opens fully expanded. newInstance stores
 * the product in the arguments bundle under the key "productModel", and onCreate reads it back
 * into product. onCreateView then inflates the binding and calls initUI, which binds the product
 * and a ProductsComboAdapter over its sub-products, and then setListener, which wires the close
 * icon. The key string must match in both places, and binding must be inflated before initUI or
 * setListener touch it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentProductComboBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.adapters.ProductsComboAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ProductComboBottomSheetFragment : Hilt_ProductComboBottomSheetFragment() {
    private lateinit var binding: FragmentProductComboBottomSheetBinding
    /**
     * Stays null when the fragment was created without arguments, in which case initUI leaves the
     * layout unbound.
     */
    private var product: ProductResponseModel.Category.Product? = null

    companion object {
        @JvmStatic
        fun newInstance(product: ProductResponseModel.Category.Product): ProductComboBottomSheetFragment {
            val args = Bundle()
            val fragment = ProductComboBottomSheetFragment()
            args.putParcelable("productModel", product)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Initialize BottomSheetDialog with custom theme
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Setting STATE_EXPANDED once the dialog is shown opens the sheet at full height instead
        // of the behavior's collapsed peek. Any failure while finding the sheet view is only
        // logged, so the dialog still shows.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                sheet?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            product = it.getParcelable("productModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProductComboBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }


    override fun initUI() {
        product?.let { product ->
            binding.model = product
            // When sub-products are null no adapter is set, so the list stays empty while the
            // product model is still bound.
            product.subProducts?.let { subProducts ->
                binding.rvProduct.adapter = ProductsComboAdapter(subProducts)
            }
        }
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener { dismiss() }
    }
}
