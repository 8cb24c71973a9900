/*
 * Runs a caller-prepared HttpURLConnection on a background thread and turns its JSON reply into
 * wallet figures for a WalletTaskListener. The caller passes the connection as the first execute
 * argument with its URL, method and headers already set; this task only connects and reads it. The
 * body is read for 200, and from the error stream for 401. Only a non-empty 200 body is parsed.
 * Success delivers the balance, a subscription count and three flags. A missing required key, a
 * parse error or any other status yields onTaskFailure with a fixed message.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class GetWalletTask extends AsyncTask<HttpURLConnection, Void, String> {

    private final WalletTaskListener listener;

    /**
     * Written on the worker thread and read in onPostExecute; 0 means no status was received.
     */
    int responseCode = 0;
    String response = "";

    public GetWalletTask(WalletTaskListener listener){
        this.listener = listener;
    }

    @Override
    protected String doInBackground(HttpURLConnection... httpURLConnections) {

        // Only the first connection is used; calling execute with none throws here.
        HttpURLConnection httpURLConnection = httpURLConnections[0];

        try {

            httpURLConnection.setDoInput(true);

            httpURLConnection.connect();

            responseCode = httpURLConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                response = getResponse(httpURLConnection.getInputStream());
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                response = getResponse(httpURLConnection.getErrorStream());
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        JSONObject jsonObject = null;
        boolean has_failed = false;
        float balance = 0;
        int no_subscription = 0;
        boolean has_profile = false;
        boolean ask_rating = false;
        // Assumed true unless the server says otherwise
        boolean has_subscription = true;

        // Checks the response field rather than s; both hold the same string.
        if (responseCode == HttpURLConnection.HTTP_OK && !response.isEmpty()) {
            try {
                jsonObject = new JSONObject(response);
                // balance, no_subscriptions and has_profile are required. ask_rating and
                // has_subscription are optional, defaulting to false and true.
                balance = (float) jsonObject.getDouble("balance");
                no_subscription = jsonObject.getInt("no_subscriptions");
                has_profile = jsonObject.getBoolean("has_profile");

                if (jsonObject.has("ask_rating")) {
                    ask_rating = jsonObject.getBoolean("ask_rating");
                }

                if (jsonObject.has("has_subscription")) {
                    has_subscription = jsonObject.getBoolean("has_subscription");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Values parsed before the exception are discarded, since failure skips
                // onTaskSuccess.
                has_failed = true;
            }
        } else {
            has_failed = true;
        }

        if (has_failed) {
            listener.onTaskFailure("Something went wrong.");
        } else {
            listener.onTaskSuccess(balance, no_subscription, has_profile, ask_rating, has_subscription);
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        listener.onTaskStart();
    }

    /**
     * Joins lines without separators and echoes each one, like the subscription task. It also logs
     * the whole body at info level whatever the status.
     */
    private String getResponse(InputStream inputStream) {

        String response = "";
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));

            String line = "";
            while ((line = bufferedReader.readLine()) != null) {
                System.out.println(line);
                response += line;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("AsyncHttpTask", "response error" + response);
        return response;
    }

}
