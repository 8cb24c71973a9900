/*
 * Callback contract for subscription add, update and remove tasks; the constants tell the
 * callbacks which operation finished.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

public interface AddOrUpdateTaskListener {
    int ADD_TASK = 0;
    int UPDATE_TASK = 1;
    int REMOVE_TASK = 2;

    void onAddOrUpdateTaskStart(int task);

    void onAddOrUpdateTaskSuccess(int task);

    void onAddOrUpdateTaskFailure(int task, String error, String description);
}
