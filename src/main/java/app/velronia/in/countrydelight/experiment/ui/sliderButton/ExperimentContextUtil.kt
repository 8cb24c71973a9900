/*
 * Converts sp and dp values to pixels using the context's display metrics, and resolves color
 * resource ids to color ints.
 */
package app.velronia.`in`.countrydelight.experiment.ui.sliderButton

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.sp(value: Float): Float = value * resources.displayMetrics.scaledDensity

fun Context.dp(value: Float): Float = value * resources.displayMetrics.density

fun Context.getColorRes(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
