/*
 * Pins an element to the background reference's end, top and bottom edges, as a block that fits
 * ConstraintLayout's constrainAs.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BandStripHomeBackgroundConstraints(
    private val background: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // No start link is set, so the element keeps its own width against the background's
            // trailing edge.
            end.linkTo(background.end)
            top.linkTo(background.top)
            bottom.linkTo(background.bottom)
        }
    }
}
