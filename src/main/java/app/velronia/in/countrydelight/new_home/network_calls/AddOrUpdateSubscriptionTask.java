/*
 * Sends one subscription add or update to the server as a JSON POST on a background thread and
 * reports the outcome to an AddOrUpdateTaskListener. onPreExecute announces the start.
 * doInBackground stores the HTTP status and any error body in fields. onPostExecute reads those
 * fields on the main thread to call success or failure. Every callback carries the ADD_TASK or
 * UPDATE_TASK code fixed in the constructor, so one listener can serve both.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import android.os.AsyncTask;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.new_home.new_models.NewSubscriptionModel;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AddOrUpdateSubscriptionTask extends AsyncTask<Void, Void, String> {

    private final String url;
    private final NewSubscriptionModel subscriptionModel;
    private final AddOrUpdateTaskListener listener;
    /**
     * Stays 0 if the request throws before a status is read, which onPostExecute treats as
     * failure.
     */
    private int responseCode = 0;
    /**
     * Raw error body of a non-200 reply; if it stays empty, the JSON parse below throws and the
     * default message is kept.
     */
    private String error = "";
    private final int task;
    private final boolean isOneTime;
    private final boolean isPushForOneTime;

    public AddOrUpdateSubscriptionTask(boolean pushForOneTime, boolean isAdd, boolean oneTime, String url, NewSubscriptionModel model, AddOrUpdateTaskListener listener) {
        this.url = url;
        this.subscriptionModel = model;
        this.listener = listener;
        this.task = isAdd ? AddOrUpdateTaskListener.ADD_TASK : AddOrUpdateTaskListener.UPDATE_TASK;
        this.isOneTime = oneTime;
        this.isPushForOneTime = pushForOneTime;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.listener.onAddOrUpdateTaskStart(this.task);
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type","application/json");
            // The token from the app settings is sent as the Authorization header value as it is.
            conn.setRequestProperty("Authorization", CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
            conn.setDoOutput(true);
            conn.connect();

            // The two flags go to the model, which builds the body; getBytes uses the platform
            // default charset, UTF-8 on Android.
            byte[] payload = this.subscriptionModel.getJSON(this.isOneTime, this.isPushForOneTime).toString().getBytes();
            DataOutputStream localDataOutputStream = new DataOutputStream(conn.getOutputStream());
            localDataOutputStream.write(payload);
            localDataOutputStream.flush();
            localDataOutputStream.close();
            responseCode = conn.getResponseCode();
            // The error body is kept only on a non-200 reply. The success body is read and discarded,
            // and the task always returns an empty string.
            if (responseCode != HttpURLConnection.HTTP_OK) error = getResponse(conn.getErrorStream());
            else getResponse(conn.getInputStream());
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
        return "";
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        if (this.responseCode == HttpURLConnection.HTTP_OK) {
            this.listener.onAddOrUpdateTaskSuccess(this.task);
        } else {
            // These defaults remain if the error body is missing, is not JSON or lacks an error
            // field.
            String errorMsg = "Fail";
            String description = "";
            try {
                JSONObject jsonObject = new JSONObject(this.error);
                errorMsg = jsonObject.getString("error");
                // substring(10, length - 2) strips a leading {"error":" of ten characters and a
                // trailing "}, so a compact body carrying exactly this closed-slot message is
                // matched and replaced by a short tag; the length check keeps the substring bounds
                // valid.
                if(this.error.length() > 15 && this.error.substring(10, this.error.length() - 2).equalsIgnoreCase("Orders are closed for this time slot for today, please select another date.")){
                    errorMsg = "order closed this day";
                }else if(errorMsg.equalsIgnoreCase("Orders on hold")){
                    description = jsonObject.getString("description");
                }else if(errorMsg.equalsIgnoreCase("Customer on vacation")){
                    description = jsonObject.getString("description");
                }else {
                    // Other errors also need a description; if that field is missing, the
                    // exception leaves errorMsg set and description empty.
                    errorMsg = jsonObject.getString("error");
                    description = jsonObject.getString("description");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.listener.onAddOrUpdateTaskFailure(this.task, errorMsg, description);
        }
    }

    /**
     * Joins the lines with no separators and prints each one to standard output. A read failure
     * returns what was read so far; a null stream, which getErrorStream can return, falls into the
     * generic catch and gives an empty string.
     */
    private String getResponse(InputStream is) {
        String responseString = "";
        BufferedReader br = null;
        try {

            br = new BufferedReader(new InputStreamReader(is));

            String line;
            while ((line = br.readLine()) != null) {
                System.out.println(line);
                responseString += line;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return responseString;
    }
}
