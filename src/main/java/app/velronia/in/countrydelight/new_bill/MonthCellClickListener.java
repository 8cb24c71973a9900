/*
 * Callback for a tapped month cell, receiving the cell's position and its MonthModel.
 */
package app.velronia.in.countrydelight.new_bill;

public interface MonthCellClickListener {
    public void onMonthClick(int position, MonthModel model);
}
