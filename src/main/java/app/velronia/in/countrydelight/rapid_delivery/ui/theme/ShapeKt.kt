/*
 * Material 3 shape set for MaterialTheme in ThemeKt: small and medium components get 4 dp rounded
 * corners, and large ones get square corners.
 */
@file:JvmName("ShapeKt")

package app.velronia.`in`.countrydelight.rapid_delivery.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)
