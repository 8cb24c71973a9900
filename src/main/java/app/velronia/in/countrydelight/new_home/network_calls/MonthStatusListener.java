/*
 * Receives MonthStatusTask progress: onTaskStart before the request, then one onTaskEnd with a
 * failure flag and the parsed days.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import app.velronia.in.countrydelight.new_home.home_option.MonthStatusModel;

import java.util.ArrayList;

public interface MonthStatusListener {

  void onTaskStart();

  void onTaskEnd(boolean has_failed, ArrayList<MonthStatusModel> monthStatus);

}
