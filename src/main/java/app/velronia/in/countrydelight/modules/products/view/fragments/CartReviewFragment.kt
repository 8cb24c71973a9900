package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The cart review screen that ProductsActivity and the membership interstitials open with CartReviewFragment().
 * Callers only create it with its no-argument constructor and hand it to replaceMyFragment, so
 * it holds nothing more yet.
 */
class CartReviewFragment : Fragment()
