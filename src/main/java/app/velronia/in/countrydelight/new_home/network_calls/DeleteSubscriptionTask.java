/*
 * Removes a subscription by sending a DELETE request with a JSON body from the model, then reports
 * the result to an AddOrUpdateTaskListener under REMOVE_TASK. doInBackground returns the HTTP
 * status, or -1 when anything throws. onPostExecute treats only 200 as success.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import android.os.AsyncTask;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_home.new_models.NewSubscriptionModel;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DeleteSubscriptionTask extends AsyncTask<Void, Void, Integer> {

    private final String url;
    private final NewSubscriptionModel model;
    private final AddOrUpdateTaskListener listener;

    public DeleteSubscriptionTask(String url, NewSubscriptionModel model, AddOrUpdateTaskListener listener) {
        this.url = url;
        this.model = model;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.listener.onAddOrUpdateTaskStart(AddOrUpdateTaskListener.REMOVE_TASK);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        int responseCode;
        try {
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("DELETE");
            conn.setRequestProperty("Content-Type","application/json");
            conn.setRequestProperty("Authorization", CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
            // setDoOutput must be set before getOutputStream, so the removal JSON can be sent as
            // the body of the DELETE.
            conn.setDoOutput(true);
            conn.connect();

            byte[] payload = this.model.getJSONForRemove().toString().getBytes();
            DataOutputStream localDataOutputStream = new DataOutputStream(conn.getOutputStream());
            try {
                localDataOutputStream.write(payload);
                localDataOutputStream.flush();
            } finally {
                localDataOutputStream.close();
            }
            responseCode = conn.getResponseCode();
        } catch(Exception e) {
            e.printStackTrace();
            // -1 can never equal 200, so any network or payload error is reported as failure.
            responseCode = -1;
        }
        return responseCode;
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        super.onPostExecute(statusCode);
        // doInBackground always returns a value, so statusCode is never null when it is unboxed
        // here.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            this.listener.onAddOrUpdateTaskSuccess(AddOrUpdateTaskListener.REMOVE_TASK);
        } else {
            this.listener.onAddOrUpdateTaskFailure(AddOrUpdateTaskListener.REMOVE_TASK, String.valueOf(R.string.order_delete_fail), "");
        }
    }
}
