package app.velronia.`68`

import androidx.compose.runtime.Composable

/**
 * Composes nothing, so placing it adds no UI.
 */
@Composable
fun RapidInterstitialMainView(){
}
