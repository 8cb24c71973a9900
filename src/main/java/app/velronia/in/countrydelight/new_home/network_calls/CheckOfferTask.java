/*
 * Posts the offer JSON of a subscription to the server in the background and turns the reply into
 * one of three listener outcomes. doInBackground returns the body only for a 200 reply.
 * onPostExecute reads its boolean error field, passing the server message on true and plain
 * completion on false. Non-200 replies, empty bodies, thrown exceptions and bodies that fail to
 * parse all end in onOfferTaskFailure.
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

public class CheckOfferTask extends AsyncTask<Void, Void, String> {

    private final String url;
    private final NewSubscriptionModel subscriptionModel;
    int responseCode = 0;
    String error = "";
    private final OfferTaskListener listener;

    public CheckOfferTask(String url, NewSubscriptionModel model, OfferTaskListener listener) {
        this.url = url;
        this.subscriptionModel = model;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.listener.onOfferTaskStart();
    }

    @Override
    protected String doInBackground(Void... voids) {
        String response = "";
        try {
            URL url = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type","application/json");
            conn.setDoOutput(true);

            byte[] payload = this.subscriptionModel.getJSONForOffer().toString().getBytes();
            // The header is set before connect(), because request properties cannot change once
            // the connection is open.
            conn.setRequestProperty("Authorization", CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
            conn.connect();
            DataOutputStream localDataOutputStream = new DataOutputStream(conn.getOutputStream());
            localDataOutputStream.write(payload);
            localDataOutputStream.flush();
            localDataOutputStream.close();
            responseCode = conn.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) error = getResponse(conn.getErrorStream());
            // Only a 200 body is returned; for other codes the result stays empty, so
            // onPostExecute takes the failure branch.
            if (responseCode == HttpURLConnection.HTTP_OK) response = getResponse(conn.getInputStream());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // An exception in doInBackground leaves responseCode at 0 and the result empty, so either
        // part of this check sends it to failure.
        if (this.responseCode == HttpURLConnection.HTTP_OK && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // getBoolean throws if the field is missing or not a boolean, which lands in the
                // catch and reports failure.
                if(jsonObject.getBoolean("error")) {
                    String message = jsonObject.getString("message");
                    this.listener.onOfferTaskCompleteWithMessage(message);
                }else {
                    this.listener.onOfferTaskCompleted();
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.listener.onOfferTaskFailure();
            }
        } else {
            this.listener.onOfferTaskFailure();
        }
    }

    /**
     * Joins the lines without separators and prints each one to standard output; on a read error
     * it returns the text read so far.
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
