package app.velronia.`in`.countrydelight.utils.binding_adapters

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.velronia.`in`.countrydelight.utils.Utils

/**
 * Clips a view to a rounded rectangle whose corner radius is given in dp.
 */
class DpOutlineProvider(private val dps: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, Utils.dpToPx(dps, view.context).toFloat())
    }
}
