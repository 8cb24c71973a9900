/*
 * Holds a composable that draws the back-arrow drawable as an Icon through Coil's async painter,
 * with a "Back" content description.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import app.velronia.`in`.countrydelight.R
import coil.compose.rememberAsyncImagePainter

class BackArrowIconContent {

	val content: @Composable () -> Unit = {
		Icon(
			painter = rememberAsyncImagePainter(R.drawable.ic_baseline_arrow_back_24),
			contentDescription = "Back"
		)
	}

}
