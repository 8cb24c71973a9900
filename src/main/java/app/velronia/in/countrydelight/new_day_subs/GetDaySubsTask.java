/*
 * Fetches one day's subscriptions with an authorized HTTP GET in the background and reports the
 * result to a TaskListener. onPreExecute signals the start. doInBackground records the response
 * code and keeps the body only for a 200 reply. onPostExecute then parses that same string four
 * times: for the status, the subscription list, a product-to-offer-price map and a
 * product-to-preorder-quantity map. Each parser catches its own exceptions, so a failed or
 * malformed reply yields an empty status, empty maps and an empty or partial list instead of a
 * crash.
 */
package app.velronia.in.countrydelight.new_day_subs;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetDaySubsTask extends AsyncTask<Void, Void, String> {
    private final String url;
    private final String token;
    private final TaskListener listener;
    String error = "";
    /**
     * Stays 0 if the request throws before a status arrives, so onPostExecute still reports an
     * error in that case.
     */
    int responseCode = 0;

    public GetDaySubsTask(String token, String url, TaskListener listener) {
        this.token = token;
        this.url = url;
        this.listener = listener;
    }


    @Override
    protected String doInBackground(Void... voids) {
        String json = "";
        try {
            URL url = new URL(this.url);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // The token is sent as the whole Authorization header value; no scheme prefix is added
            // here.
            urlConnection.setRequestProperty("Authorization", token);
            urlConnection.setDoInput(true);

            urlConnection.connect();

            responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                json = getResponse(urlConnection.getInputStream());
            } else {
                // On a non-200 reply the body goes to error and json stays empty, so every parser
                // in onPostExecute falls back to its default.
                error = getResponse(urlConnection.getErrorStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onPostExecute(String responseStr) {
        super.onPostExecute(responseStr);
        // Runs on the main thread. The error flag is true for any code other than 200, including
        // the 0 left by an exception.
        listener.onTaskEnd(
                getStatus(responseStr),
                parseSubscription(responseStr),
                responseCode != HttpURLConnection.HTTP_OK,
                getOfferMap(responseStr),
                getPreOrderMap(responseStr)
        );
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onTaskStart();
    }

    /**
     * Maps product id to offer price. A repeated product id overwrites the earlier price. A
     * missing "offers" array or a bad entry stops the loop, keeping only the entries already put.
     */
    private HashMap<Integer, Double> getOfferMap(String response) {
        HashMap<Integer, Double> map = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("offers");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject offerObject = jsonArray.getJSONObject(i);
                map.put(offerObject.getInt("product"), offerObject.getDouble("offerPrice"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Offers are read before subscriptions; a response without an "offers" array leaves every offer
     * price null.
     */
    private ArrayList<DaySubsModel> parseSubscription(String response) {
        ArrayList<DaySubsModel> mDaySubs = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            // Offers are optional here, but "subscriptions" is required. Without it getJSONArray
            // throws and the list comes back empty.
            JSONArray jsonArray = object.has("offers") ? object.getJSONArray("offers") : new JSONArray();
            JSONArray array = object.getJSONArray("subscriptions");
            HashMap<Integer, Double> map = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject offerObject = jsonArray.getJSONObject(i);
                map.put(offerObject.getInt("product"), offerObject.getDouble("offerPrice"));
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject singleObj = array.getJSONObject(i);
                JSONObject subscriptions = singleObj.getJSONObject("product");
                int subsId = getSubsId(singleObj);
                DaySubsModel model;
                // Only the first ten constructor arguments come from the JSON; the remaining ones
                // are fixed defaults.
                mDaySubs.add(model = new DaySubsModel(
                        subsId,
                        subscriptions.getString("name"),
                        subscriptions.optString("image"),
                        singleObj.getDouble("quantity"),
                        subscriptions.getInt("id"),
                        subscriptions.getDouble("price"),
                        0d,
                        singleObj.getInt("time_slot"),
                        subscriptions.optDouble("unit_size"),
                        subscriptions.optString("unit_type"),
                        0,
                        "",
                        -1,
                        null,
                        "",
                        "",
                        "",
                        "",
                        ""
                ));
                model.setPrepaid(subscriptions.has("is_prepaid") ? subscriptions.getBoolean("is_prepaid") : false);
                // Products with no offer get null from map.get, and that null is stored as the
                // offer price.
                model.setOfferPrice(map.get(model.getProductId()));
            }
            // For any status other than "delivered", only the last entry per product id is kept,
            // in original order. For example, [A1, B, A2] reverses to [A2, B, A1], is filtered to
            // [A2, B], and reverses back to [B, A2]. If "status" is missing, getString throws
            // after the list is built, and the full undeduplicated list is returned.
            if (!object.getString("status").equals("delivered")) {
                ArrayList<DaySubsModel> temp = (ArrayList<DaySubsModel>) mDaySubs.clone();
                Collections.reverse(temp);
                mDaySubs.clear();
                // Used only as a set of boxed product ids already seen.
                Hashtable hashtable = new Hashtable();
                for (DaySubsModel ds : temp) {
                    if (!hashtable.containsKey(ds.getProductId())) {
                        mDaySubs.add(ds);
                        hashtable.put(ds.getProductId(), ds);
                    }
                }
                Collections.reverse(mDaySubs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDaySubs;
    }

    /**
     * Maps product id to preorder quantity; otherwise it follows the same overwrite and failure
     * rules as getOfferMap.
     */
    private HashMap<Integer, Integer> getPreOrderMap(String response) {
        HashMap<Integer, Integer> map = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("preorders");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject offerObject = jsonArray.getJSONObject(i);
                map.put(offerObject.getInt("product"), offerObject.getInt("quantity"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }


    /**
     * Returns -1 when the subscription has no integer "id".
     */
    private int getSubsId(JSONObject singleObj) {
        int subsId = -1;
        try {
            subsId = singleObj.getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subsId;
    }

    /**
     * Returns an empty string when the body is not JSON or has no "status".
     */
    private String getStatus(String response) {
        String status = "";
        try {
            status = new JSONObject(response).getString("status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * Joins lines without separators and prints each one to stdout. getErrorStream can return
     * null, in which case the reader constructor throws, the exception is caught, and the result
     * is an empty string.
     */
    private String getResponse(InputStream urlConnection) {
        String line;
        String result = "";
        BufferedReader b = null;
        try {
            b = new BufferedReader(new InputStreamReader(urlConnection));

            while ((line = b.readLine()) != null) {
                System.out.println(line);
                result += line;
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (b != null) {
                    b.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return result;
    }
}
