package app.velronia.`32`

import androidx.lifecycle.viewModelScope
import app.velronia.`32`.SaveSpinWheelResult
import app.velronia.`32`.SpinWheelConfigAPIResponse
import kotlinx.coroutines.launch

/**
 * Sends the chosen spin segment to the server; a null allottedSegment sends nothing.
 * allottedSegmentIndex picks the priceInfo entry for the request and the later price update.
 */
fun ProductViewModel.saveSpinWheelResult(
    allottedSegment: SpinWheelConfigAPIResponse.ProductSpinWheelInfo?,
    allottedSegmentIndex: Int
) {
    viewModelScope.launch {
        allottedSegment?.let {
            val saveSpinWheelResult =
                SaveSpinWheelResult(
                    it.priceInfo[allottedSegmentIndex].offerId,
                    allottedSegment!!.spinWheelConfigId,
                    allottedSegment!!.productId,
                    allottedSegment!!.priceInfo[allottedSegmentIndex].spinWheelOfferId
                )
            repository.saveSpinWheelResult(saveSpinWheelResult).collect(
                SaveSpinWheelResultCollector(this@saveSpinWheelResult, allottedSegmentIndex)
            )
        }
    }
}
