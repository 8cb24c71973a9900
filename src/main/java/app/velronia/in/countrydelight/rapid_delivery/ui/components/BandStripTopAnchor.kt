/*
 * Supplies a reusable constraint block that pins a child to its parent's top, start and end edges;
 * the band strip background uses it.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.constraintlayout.compose.ConstrainScope

internal object BandStripTopAnchor : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
