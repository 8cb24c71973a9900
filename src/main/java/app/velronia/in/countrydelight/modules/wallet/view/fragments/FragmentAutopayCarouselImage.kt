/*
 * Draws the carousel entry at index i as a 100 dp tall, centre-cropped image that Coil loads
 * asynchronously from that entry's media info.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.velronia.countrydelight.data.response.autopay.CarousalData

import coil.compose.AsyncImage
import coil.request.ImageRequest

class FragmentAutopayCarouselImage(private val images: List<CarousalData>?) {
    @Composable
    operator fun invoke(i: Int) {
        val builder = ImageRequest.Builder(LocalContext.current)
        // The media info is used as the request data
        val mediaInfo = images?.get(i)?.mediaInfo
        AsyncImage(
            model = builder.data(mediaInfo)
                .build(),
            contentDescription = null,
            modifier = Modifier.height(100.dp),
            contentScale = ContentScale.Crop
        )
    }
}
