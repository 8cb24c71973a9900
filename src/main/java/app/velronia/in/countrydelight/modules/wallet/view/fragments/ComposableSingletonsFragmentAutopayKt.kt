package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once, when the object is initialised, and every caller shares it.
 */
object ComposableSingletonsFragmentAutopayKt {

	internal val lambda_1: @Composable () -> Unit =
		ComposableSingletonsFragmentAutopayKt1().content

	internal val lambda_2: @Composable () -> Unit =
		ComposableSingletonsFragmentAutopayKt2().content

	internal val lambda_3: @Composable () -> Unit =
		ComposableSingletonsFragmentAutopayKt3().content

}
