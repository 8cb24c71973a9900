/*
 * Closes the promo product sheet for the PLP screen, then clears the drawer and band-strip flags
 * in RapidViewModel.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BandStripPromoSheetPlpHider(
    private val promoProductSheetState: SheetState,
    private val mainViewModel: RapidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag updates wait for this suspend call to return; if it throws, the flags keep
        // their old values.
        promoProductSheetState.hide()
        mainViewModel.updatePromoProdBottomDrawerState(false)
        mainViewModel.updatePromoProdBandStripState(false)
    }
}
