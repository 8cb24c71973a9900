package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Hides the sheet and, once it is hidden, invokes [onDismissRequest].
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetAndDismiss(sheetState: SheetState, onDismissRequest: () -> Unit) {
    // Suspends until hidden; if cancelled, onDismissRequest is never called.
    sheetState.hide()
    onDismissRequest()
}
