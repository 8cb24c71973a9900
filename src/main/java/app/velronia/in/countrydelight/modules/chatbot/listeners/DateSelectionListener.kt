/*
 * Reports a chosen date and reads or sets the selected index.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.listeners

interface DateSelectionListener {
    fun onDateSelected(index: Int, date: String)
    fun getSelectedDateIndex(): Int
    fun setSelectedIndex(index: Int)
}
