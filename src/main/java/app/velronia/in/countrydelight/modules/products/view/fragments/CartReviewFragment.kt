package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentCartReviewBinding

/**
 * The cart review screen that ProductsActivity and the membership interstitials open with CartReviewFragment().
 * Callers create it with its no-argument constructor and hand it to replaceMyFragment; its
 * extensions (showHideShimmer) use its layout's binding, which it inflates.
 */
class CartReviewFragment : Fragment() {
    lateinit var binding: FragmentCartReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartReviewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
