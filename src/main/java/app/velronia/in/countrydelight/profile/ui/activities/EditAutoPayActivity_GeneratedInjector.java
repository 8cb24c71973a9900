/*
 * Type the activity's component is cast to in Hilt_EditAutoPayActivity.inject.
 */
package app.velronia.in.countrydelight.profile.ui.activities;

public interface EditAutoPayActivity_GeneratedInjector {
  void injectEditAutoPayActivity(EditAutoPayActivity editAutoPayActivity);
}
