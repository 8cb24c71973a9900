/*
 * Wraps placement as a function of a placement scope, which hands that scope, the held measurables
 * and their placeables to the measurer's layout step.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class BandStripPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable?, Placeable?>
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Each call passes the same list and map given at construction, and this class neither copies
     * nor changes them.
     */
    override fun invoke(scope: Placeable.PlacementScope) =
        measurer.performLayout(scope, measurables, placeableMap)
}
