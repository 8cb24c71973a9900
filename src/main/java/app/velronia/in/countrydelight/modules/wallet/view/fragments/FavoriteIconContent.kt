/*
 * Holds a composable that draws the favorite drawable as an Icon through Coil's async painter,
 * with an empty content description.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.velronia.`in`.countrydelight.R
import coil.compose.rememberAsyncImagePainter

class FavoriteIconContent {

	val content: @Composable () -> Unit = {
		Icon(
			painter = rememberAsyncImagePainter(R.drawable.ic_icon_action_favorite_24px),
			contentDescription = ""
		)
	}

}
