/*
 * Converts the selected date of the first help-data entry into a delivery date, posts it to the
 * view model, then pauses 200 ms.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import kotlinx.coroutines.delay

suspend fun ChatBotFragment.setDeliveryDateAfterDelay() {
    // help_data must hold at least one entry, since element 0 is read.
    if (viewModel.dateChatRequestModel.value != null && viewModel.dateChatRequestModel.value?.help_data != null) {
        // postValue allows calling from any thread, and observers get the value later on the main
        // thread.
        viewModel.deliveryDate.postValue(
            DateTimeUtils().getDeliveryDateFromSelectedDate(
                viewModel.dateChatRequestModel.value?.help_data!![0].selected_date.toString(),
            ).toString(),
        )
    }
    // The pause runs even when no date was posted.
    delay(200)
}
