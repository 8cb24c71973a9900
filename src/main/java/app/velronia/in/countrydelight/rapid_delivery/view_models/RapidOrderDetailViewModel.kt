/*
 * Turns an order's detail model, passed in from an intent, into a bill summary that the UI reads
 * as a StateFlow. setDataComingFromIntent stores the model and then recomputes the state, and it
 * is the only public path that refreshes the summary. The computation counts the ordered items and
 * emits Empty when there are none. Otherwise it reads the bill and, when the A/B flag is set,
 * folds the minimum-order or packaging charge into another charge line before emitting
 * BillDetails.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import androidx.lifecycle.ViewModel

import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderDetailModel
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel.BillState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RapidOrderDetailViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as Empty so collectors see a defined state before any order arrives; only
     * updateSummaryState writes it.
     */
    private val _billState = MutableStateFlow<BillState>(BillState.Empty)
    val billState: StateFlow<BillState> = _billState

    /**
     * Public and mutable, but assigning it directly does not refresh billState; only
     * setDataComingFromIntent does.
     */
    var rapidDetails: RapidOrderDetailModel? = null

    fun setDataComingFromIntent(rapidDetail: RapidOrderDetailModel) {
        this.rapidDetails = rapidDetail
        updateSummaryState()
    }

    private fun updateSummaryState() {
        // Number of items with a positive quantity; no item list at all counts as zero
        val productCount = rapidDetails?.order_info?.product_order_detail?.count { (it.product_details?.quantity?.toDouble() ?: 0.0) > 0.0 }
            ?: rapidDetails?.order_info?.order_detail?.count { it.quantity > 0.0 }
            ?: 0

        // product_order_detail wins whenever that list exists, even when it is empty; order_detail
        // is read only when product_order_detail is null. For example, an empty
        // product_order_detail gives 0 and Empty even if order_detail has items.
        if (productCount == 0) {
            _billState.value = BillState.Empty
        } else {
            val bill = rapidDetails?.order_info?.bill_detail
            val originalMrp = bill?.mrp
            val originalTotal = bill?.total

            // Once there is at least one item, mrp and total are required; !! throws
            // NullPointerException if the bill or either field is null.
            val  _mrp = originalMrp!!
            val  _total = originalTotal!!

            val abTestingEnabled = bill?.ab_testing_enabled
            val clubEnum = bill?.club_enum
            // Amounts default to 0.0 and texts to empty so the merging below works on plain
            // values; they are vars because the club cases move amounts between lines.
            var deliveryChargeAmount = bill?.delivery_charge_amount ?: 0.0
            var packagingChargeAmount = bill?.packaging_charge_amount ?: 0.0
            var minOrderChargeAmount = bill?.min_order_charge_amount ?: 0.0
            var deliveryChargeText = bill?.delivery_charge_text ?: ""
            var packagingChargeText = bill?.packaging_charge_text ?: ""
            var minOrderChargeText = bill?.min_order_charge_text ?: ""

            val _discount = bill?.discount
            // Under A/B testing the club type decides which charges get merged into one line
            if (abTestingEnabled == true) {
                when (clubEnum) {
                    1 -> {
                        // Example: delivery 20.0 with min-order 15.0 becomes delivery 35.0 and
                        // min-order 0.0; nothing moves when min-order is 0.
                        if (minOrderChargeAmount > 0) {
                            deliveryChargeAmount += minOrderChargeAmount
                            // The label changes only when a club-specific text exists; otherwise
                            // the merged amount keeps the original delivery text.
                            if (!bill?.delivery_club_text.isNullOrEmpty()) {
                                deliveryChargeText = bill!!.delivery_club_text!!
                            }
                            minOrderChargeAmount = 0.0
                            minOrderChargeText = ""
                        }
                    }
                    // Same merge as case 1, but into the packaging line, using packaging_club_text
                    // when present.
                    2 -> {
                        if (minOrderChargeAmount > 0) {
                            packagingChargeAmount += minOrderChargeAmount
                            if (!bill?.packaging_club_text.isNullOrEmpty()) {
                                packagingChargeText = bill!!.packaging_club_text!!
                            }
                            minOrderChargeAmount = 0.0
                            minOrderChargeText = ""
                        }
                    }
                    // Moves packaging into delivery and leaves any min-order charge on its own
                    // line.
                    3 -> {
                        if (packagingChargeAmount > 0) {
                            deliveryChargeAmount += packagingChargeAmount
                            if (!bill?.delivery_club_text.isNullOrEmpty()) {
                                deliveryChargeText = bill!!.delivery_club_text!!
                            }
                            packagingChargeAmount = 0.0
                            packagingChargeText = ""
                        }
                    }
                    // Merges without checking amounts: delivery 10.0, packaging 5.0 and min-order
                    // 3.0 give delivery 18.0, with the other two at 0.0. Any other club value, or
                    // a false or null flag, keeps all three lines as received.
                    4 -> {
                        deliveryChargeAmount += packagingChargeAmount + minOrderChargeAmount
                        if (!bill?.delivery_club_text.isNullOrEmpty()) {
                            deliveryChargeText = bill!!.delivery_club_text!!
                        }
                        packagingChargeAmount = 0.0
                        minOrderChargeAmount = 0.0
                        minOrderChargeText = ""
                        packagingChargeText = ""
                    }
                }
            }

            // The min-order label survives only while its amount is nonzero, so it disappears when
            // that amount was merged away or arrived as 0.
            val clubChargeText = if (minOrderChargeText.isNotEmpty() && minOrderChargeAmount != 0.0) minOrderChargeText else ""

            // The other discount fields are fixed at 0.0 and savingList starts empty;
            // discountPrice uses _discount!!, which requires a non-null discount.
            _billState.value = BillState.BillDetails(
                totalPrice = _mrp,
                totalPayPrice = _total,
                discountPrice = _discount!!,
                cartDiscountPrice = 0.0,
                packagingDiscountPrice = 0.0,
                deliveryDiscountPrice = 0.0,
                minOrderDiscountPrice = 0.0,
                deliveryCharge = deliveryChargeAmount,
                packagingCharge = packagingChargeAmount,
                minOrderCharge = minOrderChargeAmount,
                dcText = deliveryChargeText,
                pcText = packagingChargeText,
                mocText = clubChargeText,
                savingList = ArrayList()
            )
        }
    }
}
