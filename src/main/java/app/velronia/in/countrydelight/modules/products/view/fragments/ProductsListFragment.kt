package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.databinding.FragmentProductListBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The product list (PLP) screen that ProductsActivity and CategoryListFragment open with ProductsListFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; it shares
 * the activity's ProductViewModel and inflates its layout's binding, which redirectToReviewCart uses.
 */
class ProductsListFragment : Fragment() {
    val viewModel: ProductViewModel by activityViewModels()
    lateinit var binding: FragmentProductListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        return binding.root
    }
}
