/*
 * Keeps one shared instance each of the empty, back-arrow and favorite-icon composable lambdas,
 * built once when the object is first accessed.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.runtime.Composable

object ComposableSingletonsFragmentAutopayKt {

	internal val lambda_1: @Composable () -> Unit =
		EmptyComposableContent().content

	internal val lambda_2: @Composable () -> Unit =
		BackArrowIconContent().content

	internal val lambda_3: @Composable () -> Unit =
		FavoriteIconContent().content

}
