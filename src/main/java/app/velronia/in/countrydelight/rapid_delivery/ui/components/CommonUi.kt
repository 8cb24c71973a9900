/*
 * Holds shared Compose helpers: a full-width line whose color fades from transparent to solid and
 * back, and a call that recolors the hosting activity's status bar from a hex string.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import timber.log.Timber

@Composable
fun StrokeView(
    height: Dp,
    color: Color
) {
    Canvas(Modifier.fillMaxWidth().height(height)) {
        // Define the gradient colors for the stroke
        val gradientBrush = Brush.horizontalGradient(
            colors = listOf(Color.Transparent, color,color, Color.Transparent),
            startX = 0f,
            endX = size.width
        )
        // Draw a horizontal line with the gradient
        drawLine(
            brush = gradientBrush,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = height.toPx()
        )
    }
}

@Composable
fun SetStatusBarColor(color:String?)
{
    // Requires an Activity context; this cast sits outside the try, so a mismatch here is not
    // caught.
    val context = LocalContext.current as Activity
    try {
        context.window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Null means white; a malformed string makes parseColor throw, which the catch below
            // logs.
            statusBarColor = android.graphics.Color.parseColor(color?:"#ffffff")
        }
    }catch (e:Exception)
    {
        Timber.d( "RapidHomeActivity, ${e.message}")
    }

}
