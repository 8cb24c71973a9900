/*
 * Carries a delivery date, selected option, conversation id, sequence and slot numbers, with
 * source defaulting to "Android".
 */
package app.velronia.`in`.countrydelight.new_support.models

data class DateChatRequestModel(
    val source: String="Android",
    var delivery_date: String,
    val selectedOption: Int,
    var conversation_id: Int,
    val sequence: Int,
    val slots: List<Int>
)
