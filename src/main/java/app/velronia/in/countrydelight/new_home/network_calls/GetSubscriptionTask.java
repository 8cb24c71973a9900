/*
 * Fetches a user's subscriptions with a GET request on a background thread and hands the parsed
 * result to a SubscriptionTaskListener on the main thread. doInBackground sends the request and
 * keeps the body only for HTTP 200. It attaches the stored token as Authorization when the token
 * is non-empty. onPostExecute turns the "subscriptions" array into NewSubscriptionModel objects
 * and the "preorders" array into a product-id-to-quantity map. It copies each matching pre-order
 * quantity onto its subscription and reports both. The listener gets onTaskStart before the
 * request, then onTaskSuccess, or onTaskFailure for a non-200 status, an empty body or a network
 * exception.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import android.os.AsyncTask;

import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.new_home.new_models.NewSubscriptionModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSubscriptionTask extends AsyncTask<Void, Void, String> {
    /**
     * Full request address, opened as given, so it must already carry any query parameters.
     */
    private final String url;
    SubscriptionTaskListener listener;
    /**
     * Holds the error-stream body read for non-200 replies.
     */
    private String error = "";
    /**
     * Stays 0 if the request throws before a status arrives; onPostExecute then reports failure
     * because only 200 counts as success.
     */
    private int responseCode = 0;

    public GetSubscriptionTask(String url, SubscriptionTaskListener listener) {
        this.url = url;
        this.listener = listener;
    }


    @Override
    protected String doInBackground(Void... voids) {
        // Stays empty unless a 200 reply is read, and onPostExecute treats an empty result as
        // failure.
        String response = "";

        try {
            URL requestUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("IS_UPDATED", "Yes");

            AppSettings appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
            // The Authorization header is added only when a token is stored, so calls without one
            // go out unauthenticated.
            if (!appSettings.getTokenValue().isEmpty()) {
                connection.setRequestProperty("Authorization", appSettings.getTokenValue());
            }

            connection.setDoInput(true);
            connection.connect();

            // Set here on the worker thread and read later in onPostExecute on the main thread.
            responseCode = connection.getResponseCode();

            // Error bodies come from getErrorStream because getInputStream throws for error
            // statuses.
            if (responseCode == HttpURLConnection.HTTP_OK)
                response = getResponse(connection.getInputStream());
            else
                error = getResponse(connection.getErrorStream());

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return response;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        listener.onTaskStart();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The body s is parsed twice below: once for the subscriptions array and once for the
            // preorders array.
            if (!s.isEmpty()) {
                String json = getSubsJson(s);
                ArrayList<NewSubscriptionModel> subs = parseSubsArray(json);
                HashMap<Integer, Integer> preOrderMap = getPreOrderMap(s);
                // Example: a pre-order {product: 7, quantity: 3} sets savedQuant to 3 on every
                // subscription whose product id is 7. Subscriptions with no matching pre-order
                // keep the savedQuant they were built with.
                for (NewSubscriptionModel subscriptionModel : subs) {
                    if (preOrderMap.containsKey(subscriptionModel.getProductId())) {
                        Integer savedQuant = preOrderMap.get(subscriptionModel.getProductId());
                        if (savedQuant != null) {
                            subscriptionModel.setSavedQuant(savedQuant);
                        }
                    }
                }
                // The full map is passed on as well, so callers can also use pre-orders whose
                // product has no subscription.
                listener.onTaskSuccess(subs, preOrderMap);
            } else {
                listener.onTaskFailure("");
            }
        } else {
            listener.onTaskFailure("");
        }
    }

    /**
     * Returns an empty map when "preorders" is missing or not an array, and keeps entries parsed
     * before a bad element. A repeated product id keeps the last quantity seen.
     */
    private HashMap<Integer, Integer> getPreOrderMap(String s) {
        HashMap<Integer, Integer> quantHashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("preorders");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject orderObj = jsonArray.getJSONObject(i);
                int productId = orderObj.getInt("product");
                int savedQuant = orderObj.getInt("quantity");
                quantHashMap.put(productId, savedQuant);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantHashMap;
    }

    /**
     * Drops any element getSubsModelFromObject rejects with null. If the text is not a JSON array,
     * such as the "" getSubsJson returns on error, it returns an empty list.
     */
    private ArrayList<NewSubscriptionModel> parseSubsArray(String json) {
        ArrayList<NewSubscriptionModel> subs = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (getSubsModelFromObject(jsonObject) != null)
                    subs.add(getSubsModelFromObject(jsonObject));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subs;
    }

    /**
     * Returns null if any required field is missing or has the wrong type. "days" is optional and
     * defaults to an empty list, and a missing product id becomes -1 rather than a failure.
     */
    private NewSubscriptionModel getSubsModelFromObject(JSONObject jsonObject) {
        try {
            int id = jsonObject.getInt("id");
            int quantity = jsonObject.getInt("quantity");
            int timeSlot = jsonObject.getInt("time_slot");
            String startDate = jsonObject.getString("start_date");
            String endDate = jsonObject.getString("end_date");
            String type = jsonObject.getString("subscription_type");
            int productId = getProductId(jsonObject);

            ArrayList<String> days = new ArrayList<>();

            if (jsonObject.has("days")) {
                JSONArray jsonDayArray = jsonObject.getJSONArray("days");
                for (int i = 0; i < jsonDayArray.length(); i++)
                    days.add(jsonDayArray.getString(i));
            }

            // The empty string, -1 and 0 are fixed values for model fields not read from this
            // response.
            return new NewSubscriptionModel(endDate, quantity, id, type, startDate, timeSlot,
                    "", productId, days, -1, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the nested product.id and returns -1 when the product object or its id is absent.
     */
    private int getProductId(JSONObject jsonObject) {
        try {
            JSONObject productObj = jsonObject.getJSONObject("product");
            return productObj.getInt("id");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * Serializes the "subscriptions" array back to text for parseSubsArray. It returns "" when the
     * key is absent, and parseSubsArray then yields an empty list.
     */
    private String getSubsJson(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            return String.valueOf(jsonObject.getJSONArray("subscriptions"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Joins lines with no separator, so line breaks in the body are dropped, and echoes each line
     * to standard output. A null stream throws on the reader's construction, which the generic
     * catch turns into an empty result.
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

        return response;
    }


}
