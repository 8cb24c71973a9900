/*
 * Callback that receives the MonthStatusModel of a clicked date cell.
 */
package app.velronia.`in`.countrydelight.new_home.home_option

interface DateCellClickListener {
    fun onDateClick(model: MonthStatusModel)
}
