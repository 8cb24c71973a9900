package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

/**
 * The order status screen that ProductsActivity opens with OrderStatusFragment() once an order is
 * placed or cancelled. Callers only create it and hand it to replaceMyFragment; it shares the
 * activity's ProductViewModel, which onDelayAfterSubscription reads.
 */
class OrderStatusFragment : Fragment() {
    val viewModel: ProductViewModel by activityViewModels()
}
