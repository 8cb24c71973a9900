/*
 * Lays out an element in the row between the foreground and button references, sharing the
 * vertical bounds of the background; its width stretches to fill that gap.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BandStripHomeButtonConstraints(
    private val foreground: ConstrainedLayoutReference,
    private val background: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(foreground.end)
            top.linkTo(background.top)
            bottom.linkTo(background.bottom)
            end.linkTo(button.start)
            // Width is the space between the two horizontal links: if the foreground ends at 80
            // and the button starts at 300, the width becomes 220.
            width = Dimension.fillToConstraints
        }
    }
}
