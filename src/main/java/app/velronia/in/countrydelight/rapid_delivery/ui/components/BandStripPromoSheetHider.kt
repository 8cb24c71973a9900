/*
 * Closes the promo product sheet, then clears its drawer and band-strip flags in
 * RapidSummaryViewModel.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class BandStripPromoSheetHider(
    private val promoProductSheetState: SheetState,
    private val mainViewModel: RapidSummaryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet's hide animation ends; if it throws, the flag updates
        // below never run.
        promoProductSheetState.hide()
        // Both flags are set only after the sheet is closed, so the view model and sheet agree.
        mainViewModel.updatePromoProdBottomDrawerState(false)
        mainViewModel.updatePromoProdBandStripState(false)
    }
}
