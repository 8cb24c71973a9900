/*
 * Adds two Modifier extensions: a clip with separate top and bottom corner radii, and a linear
 * gradient drawn behind the content at a given angle.
 */
package app.velronia.`in`.countrydelight.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The radii are taken as dp; both top corners use topRadius and both bottom corners use
 * bottomRadius.
 */
fun Modifier.customClip(topRadius: Double, bottomRadius: Double): Modifier = this.graphicsLayer(
    shape = RoundedCornerShape(
        topStart = Dp(topRadius.toFloat()),
        topEnd = Dp(topRadius.toFloat()),
        bottomEnd = Dp(bottomRadius.toFloat()),
        bottomStart = Dp(bottomRadius.toFloat())
    ),
    clip = true
)
fun Modifier.gradientBackground(colors: List<Color>, angle: Float) =
    this.then(
        Modifier.drawBehind {
            // Converts degrees to radians; for example, 90 gives x=0 and y=1.
            val angleRad = angle / 180f * PI
            val x = cos(angleRad).toFloat()
            val y = sin(angleRad).toFloat()

            // Half the diagonal, so the offset can reach the corners; a 100x100 box gives about
            // 70.7.
            val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
            val offset = Offset(x * radius, y * radius)

            // Clamps the end point to the bounds and flips y because canvas y grows downward; at 0
            // degrees on 100x100 the end is (100,50), and at 90 degrees it is (50,0), so the
            // gradient runs upward.
            val exactOffset = Offset(
                x = min(center.x + offset.x, size.width).coerceAtLeast(0f),
                y = size.height - min(center.y + offset.y, size.height).coerceAtLeast(0f)
            )
            // The start is the end mirrored through the center, giving (0,50) at 0 degrees, so the
            // gradient spans the box evenly.
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(size.width, size.height) - exactOffset,
                    end = exactOffset
                ),
                topLeft = Offset.Zero,
                size = size
            )
        }
    )
