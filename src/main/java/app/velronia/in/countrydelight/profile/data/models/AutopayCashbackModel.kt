/*
 * Holds the text, icon strings and flags for an autopay cashback confirmation prompt, plus the
 * details of a popup shown after confirming. Every field is nullable with a default, so an
 * instance can be built from partial data, and the model is Serializable together with its nested
 * popup type.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

/**
 * Only post_confirm_popup_details defaults to a non-null value, an empty PostConfirmPopupDetails.
 * The two Boolean flags default to false, and the other fields default to null.
 */
data class AutopayCashbackModel(
    val cancel_button_text : String? = null,
    val continue_button_text : String? = null,
    val heading : String? = null,
    val icon : String? = null,
    val description : String? = null,
    val warning_icon : String? = null,
    val cashback_loss_header : String? = null,
    val cashback_loss_subheader : String? = null,
    val post_confirm_popup_details: PostConfirmPopupDetails? = AutopayCashbackModel.PostConfirmPopupDetails(),
    val autopay_offer_id : Int? = null,
    val cashback : String? = null,
    val is_show_avail_offer : Boolean? = false,
    val warn_cancellation_cashback_deduction : Boolean? = false,
    val cashback_transaction: String? = null
):Serializable{
    /**
     * This nested type has to be Serializable as well, because serializing the outer model also
     * serializes this value.
     */
    data class PostConfirmPopupDetails(
        val heading : String? = null,
        val cashback_details : String? = null,
        val pop_cashback : String? = null,
        val cashback_transaction_details: String? = null,
        val ok_button_text : String? = null,
        val lotties_playback: String? = null
    ): Serializable
}
