/*
 * Stateless singleton that pins an element to the parent's start, top and end edges; with no
 * bottom link, its height wraps content.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.constraintlayout.compose.ConstrainScope

object BandStripPromoSheetEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
