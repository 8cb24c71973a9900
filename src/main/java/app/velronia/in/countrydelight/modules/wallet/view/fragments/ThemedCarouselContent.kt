/*
 * Shows a fixed list of remote images in an auto-sliding carousel inside a padded, rounded card,
 * all wrapped in the app theme and a full-size surface. The carousel comes from the
 * FragmentAutopay instance. It is given the number of images and a lambda that loads the image for
 * each page index with Coil's AsyncImage.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import coil.compose.AsyncImage
import coil.request.ImageRequest

internal class ThemedCarouselContent(
    private val carousel: FragmentAutopay
) {

    @Composable
    operator fun invoke() {
        Customer_appTheme {
            Surface(modifier = Modifier.fillMaxSize()) {

                // Read here, during composition, and captured by the page lambda to build each
                // image request.
                val context = LocalContext.current
                // The list is rebuilt on every recomposition, and its size sets the page count;
                // the last three entries are identical, so those three pages show the same image.
                val images = listOf(
                    "https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885__340.jpg",
                    "https://pixabay.com/get/g5c5e3a268be5a1314ae5cf92e19c4461a2387c5385a315a650dd78b29eeda57c6859039933c1c6e5bd61ac897916fa394e1373ce71fc4769b5ff1120c08e5dcd90a6f392d0c1d27b06a2365cc6aab078_1920.jpg",
                    "https://pixabay.com/get/g5c5e3a268be5a1314ae5cf92e19c4461a2387c5385a315a650dd78b29eeda57c6859039933c1c6e5bd61ac897916fa394e1373ce71fc4769b5ff1120c08e5dcd90a6f392d0c1d27b06a2365cc6aab078_1920.jpg",
                    "https://pixabay.com/get/g5c5e3a268be5a1314ae5cf92e19c4461a2387c5385a315a650dd78b29eeda57c6859039933c1c6e5bd61ac897916fa394e1373ce71fc4769b5ff1120c08e5dcd90a6f392d0c1d27b06a2365cc6aab078_1920.jpg"
                )

                Card(
                    modifier = Modifier.padding(16.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // The page index the carousel passes in goes straight into images, so it has
                    // to stay below images.size.
                    carousel.AutoSlidingCarousel(itemsCount = images.size) {
                        // With no content description, Crop scales the image to fill the 200 dp
                        // tall box and trims whatever overflows.
                        AsyncImage(
                            ImageRequest.Builder(context).data(images[it]).build(),
                            null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.height(200.dp)
                        )
                    }
                }
            }
        }
    }
}
