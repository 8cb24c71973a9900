package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The product list (PLP) screen that ProductsActivity and CategoryListFragment open with ProductsListFragment().
 * Callers only create it with its no-argument constructor and hand it to replaceMyFragment, so
 * it holds nothing more yet.
 */
class ProductsListFragment : Fragment()
