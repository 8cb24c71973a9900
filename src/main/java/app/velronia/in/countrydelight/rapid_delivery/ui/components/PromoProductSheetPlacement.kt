/*
 * Completes placement for a constraint-based layout by holding the measurer, the child measurables
 * and their placeables, and when invoked in a placement scope, passing all positioning to the
 * measurer's performLayout.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/** Places the measured children at the positions solved by the constraint measurer. */
class PromoProductSheetPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
