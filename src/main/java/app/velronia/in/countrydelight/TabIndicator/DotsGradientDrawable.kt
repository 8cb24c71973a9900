package app.velronia.`in`.countrydelight.TabIndicator

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * GradientDrawable that exposes the last Int color passed to setColor as currentColor, which stays
 * transparent until then.
 */
class DotsGradientDrawable : GradientDrawable() {
    // Current color
    var currentColor = Color.TRANSPARENT
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        currentColor = argb
    }
}
