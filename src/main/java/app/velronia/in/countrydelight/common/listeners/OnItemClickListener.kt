/*
 * Reports an item click with its position, model, optional view and flags.
 */
package app.velronia.`in`.countrydelight.common.listeners

import android.view.View

interface OnItemClickListener {
    fun onItemClick(position: Int, model: Any, view: View? = null, isConfirm: Boolean = false, isCancelled: Boolean = false)
}
