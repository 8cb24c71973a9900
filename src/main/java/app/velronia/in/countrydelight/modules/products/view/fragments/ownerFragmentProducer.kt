/*
 * Returns a supplier that always yields the given fragment itself.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

internal fun ownerFragmentProducer(fragment: Fragment): () -> Fragment = { fragment }
