/*
 * Callback for a tapped list item, given its position and optional details.
 */
package app.velronia.`in`.countrydelight.modules.base.listeners

import android.view.View

interface OnItemClickListener {
    fun onItemClick(position: Int, item: Any?, view: View? = null, isSelected:Boolean = false, isHighlighted:Boolean = false)
}
