package app.velronia.`17`

import androidx.compose.runtime.Composable

/**
 * Holds a composable that emits nothing when it is invoked.
 */
class ComposableSingletonsFragmentAutopayKt1 {

	// Empty content
	val content: @Composable () -> Unit = {}

}
