/*
 * Suspends until the sheet's hide animation ends, then lowers the show flag and clears the
 * selection. If the call is cancelled during hide, neither is changed.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal  suspend fun <T> hideRapidOrderSummarySheet(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    productOrderDetail: MutableState<T?>
) {
    sheetState.hide()
    showSheet.value = false
    productOrderDetail.value = null
}
