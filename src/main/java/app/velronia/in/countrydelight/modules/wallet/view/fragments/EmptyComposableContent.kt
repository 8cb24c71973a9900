/*
 * Holds a composable lambda that emits nothing, for slots that need no UI.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable

class EmptyComposableContent {

	// Empty content
	val content: @Composable () -> Unit = {}

}
