/*
 * Declares a top-level composable function that takes no parameters.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.runtime.Composable

@Composable
fun RapidInterstitialMainView(){
}
