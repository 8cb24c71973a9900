/*
 * Sends the spin wheel segment a user landed on to the repository and hands the reply to a
 * collector. The view model extension builds a request from the segment and one of its price
 * entries. It runs the call in the view model's coroutine scope and passes each emitted result to
 * SaveSpinWheelResultCollector, along with the same segment index.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.gson.annotations.SerializedName

import java.math.BigInteger
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.modules.products.data.models.SaveSpinWheelResult
import app.velronia.`in`.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse
import kotlinx.coroutines.launch

/**
 * Request body; the serialized names set the JSON keys, and any field left unset stays null.
 */
data class SaveSpinWheelResult(
    @SerializedName("offer_id")
    var offerId: BigInteger? = null,
    @SerializedName("spin_wheel_configuration")
    var spinWheelConfiguration: BigInteger? = null,
    @SerializedName("product")
    var product: Int? = null,
    @SerializedName("spin_wheel_offer")
    var spinWheelOffer: BigInteger? = null,
)

fun ProductViewModel.saveSpinWheelResult(
    allottedSegment: SpinWheelConfigAPIResponse.ProductSpinWheelInfo?,
    allottedSegmentIndex: Int
) {
    viewModelScope.launch {
        // A null segment launches nothing and saves nothing.
        allottedSegment?.let {
            // Arguments are positional: the offer id and spin wheel offer id come from the price
            // entry at the index, and the other two come from the segment itself.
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
