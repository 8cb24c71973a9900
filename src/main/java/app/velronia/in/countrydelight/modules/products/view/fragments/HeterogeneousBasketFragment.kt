package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The basket screen that ProductsActivity opens for the "heterogeneous" navigate extra.
 * Callers only create it with its no-argument constructor and hand it to replaceMyFragment, so
 * it holds nothing more yet.
 */
class HeterogeneousBasketFragment : Fragment()
