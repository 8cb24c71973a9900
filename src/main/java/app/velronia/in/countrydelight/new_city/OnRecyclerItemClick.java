/*
 * Callback for a row click, given its position and an optional shared view.
 */
package app.velronia.in.countrydelight.new_city;

import android.view.View;

public interface OnRecyclerItemClick {
    void onItemClick(int pos, View sharedView);
}
