package app.velronia.`in`.countrydelight.rapid_delivery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.cd.downloader.util.Log
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalMaterial3Api::class)
internal  suspend fun showRapidOrderInfoSheet(
    sheetState: SheetState
) {
    // A cancellation is passed on; any other failure of show() is logged and not rethrown, so
    // the caller carries on.
    try {
        sheetState.show()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("BottomSheet", "Failed to show: $e")
    }
}
