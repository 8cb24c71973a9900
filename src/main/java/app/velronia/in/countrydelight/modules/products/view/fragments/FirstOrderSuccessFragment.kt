package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The screen ProductsActivity shows after a first order or subscription succeeds. Callers only
 * create it with its no-argument constructor (sometimes with an empty arguments Bundle) and hand it
 * to replaceMyFragment, so it holds nothing more yet.
 */
class FirstOrderSuccessFragment : Fragment()
