package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The free-zone product list that FreeZoneCategoryFragment opens in ProductsActivity after it has
 * asked the view model for the chosen category's products. Callers only create it with its
 * no-argument constructor and hand it to replaceMyFragment, so it holds nothing more yet.
 */
class FreeZoneProductsListFragment : Fragment()
