/*
 * Renders one carousel image by index, loading its media URL asynchronously with Coil into a 100
 * dp high, cropped slot.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.velronia.`in`.countrydelight.new_wallet.data.model.CarousalData

import coil.compose.AsyncImage
import coil.request.ImageRequest

internal class CarouselImage(
    private val images: List<CarousalData>?,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(
        index: Int,
    ) {
        // The index must lie within images; a null list, item or mediaInfo leaves the request with
        // null data instead.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(images?.get(index)?.mediaInfo?.url).build(), contentDescription = null, modifier = Modifier.height(100.dp), contentScale = ContentScale.Crop)
    }
}
