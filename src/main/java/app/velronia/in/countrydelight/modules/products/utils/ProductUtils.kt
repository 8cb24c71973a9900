/*
 * Holds two helpers: one sums product quantities in an old and a new list to tell whether the
 * total rose, and the other wraps a view's click callback in SafeClickListener with its default
 * interval, so repeated taps that come too close together are dropped.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import android.view.View
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

object ProductUtils {
    fun isQuantityIncreased(
        listOld: ArrayList<ProductResponseModel.Category.Product>?,
        listNew: ArrayList<ProductResponseModel.Category.Product>?
    ): Boolean {
        // An empty old list counts as an increase; an empty new list does not.
        if (listOld.isNullOrEmpty()) return true
        if (listNew.isNullOrEmpty()) return false

        val totalQuantityListA = listOld.sumOf { it.quantity }
        val totalQuantityListB = listNew.sumOf { it.quantity }

        // The comparison is strict, so equal totals, such as 3 and 3, return false.
        return totalQuantityListB > totalQuantityListA
    }

    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
