/*
 * Waits for the sheet to finish hiding, then sets the show flag to false and the selection to
 * null. Cancellation during hide skips both assignments.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
 internal suspend fun <T> hideRapidOrderSummarySheetAlt(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    productOrderDetail: MutableState<T?>
) {
    sheetState.hide()
    showSheet.value = false
    productOrderDetail.value = null
}
