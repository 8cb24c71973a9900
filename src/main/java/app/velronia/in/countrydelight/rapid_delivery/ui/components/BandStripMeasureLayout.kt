/*
 * Adapts Measurer2's layout call into a one-argument function, so it can be passed where a
 * PlacementScope block is expected, using the measurables and placeable map captured at
 * construction.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement step of the ConstraintLayout measure policy: places the measured children.
 */
internal class BandStripMeasureLayout(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val placeableMap: MutableMap<Any, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        measurer.performLayout(
            p1,
            measurables,
            placeableMap
        )
    }
}
