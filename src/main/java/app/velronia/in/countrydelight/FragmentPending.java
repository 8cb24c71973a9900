/*
 * Shows the user's referrals whose status is "Pending", as fetched from the server. onCreateView
 * inflates the view, binds ReferralAdapter to the empty pendingList and starts the fetch.
 * getPendingCoupon builds an authorized GET connection with getRequestForApi and hands it to
 * GetRedeemedCoupanTask. That task reads the body off the main thread, then parses the JSON on the
 * UI thread, appends matching rows to pendingList and switches the screen between progress, list,
 * empty and error states. The adapter and the task share pendingList, so rows only appear if the
 * task fills the same list object the adapter was given.
 */
package app.velronia.in.countrydelight;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.velronia.in.countrydelight.adapters.ReferralAdapter;
import app.velronia.in.countrydelight.model.ReferralModel;
import app.velronia.in.countrydelight.retrofit.ApiClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPending extends Fragment {

    ListView lvPending;
    TextView tvError;
    ProgressBar pBar;
    /**
     * Owned by the fragment and shared with referralAdapter; the task appends to it and then
     * notifies the adapter rather than building a new list.
     */
    List<ReferralModel> pendingList;
    ReferralAdapter referralAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the redeemed-list layout, which is why the view ids below carry the
        // fragment_redeemed prefix.
        View mView = inflater.inflate(R.layout.layout_fragment_redeemed, container, false);
        pendingList = new ArrayList<>();

        lvPending = (ListView) mView.findViewById(R.id.fragment_redeemed_listView);
        tvError = (TextView) mView.findViewById(R.id.fragment_redeemed_tvEmptyMsg);
        pBar = (ProgressBar) mView.findViewById(R.id.fragment_redeemed_pBar);

        // Starting text only; it stays hidden by showProgress until one of the state methods makes
        // the message visible.
        tvError.setText(R.string.pending_list_empty_msg);

        // The list made here, not the one assigned above, is the one bound to the adapter and
        // filled by the task.
        pendingList = new ArrayList<>();
        referralAdapter = new ReferralAdapter(getActivity(), pendingList, "Pending");
        lvPending.setAdapter(referralAdapter);
        // A fetch starts every time the view is created, not only the first time the fragment is
        // made.
        getPendingCoupon();

        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the message refetches only when its text equals the internet_error
                // string resource; any other message text makes the tap do nothing.
                if(tvError.getText().toString().equals(getString(R.string.internet_error))){
                    getPendingCoupon();
                }
            }
        });

        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Each of the four show methods sets all three views, so exactly one of progress bar, list or
     * message is visible after any call.
     */
    private void showInternetError() {
        pBar.setVisibility(View.GONE);
        lvPending.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText("Something went wrong. Please check your internet connection and tap to retry!");
    }

    private void showEmpty() {
        pBar.setVisibility(View.GONE);
        lvPending.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText("It seems no one is using your referral code at the moment.");
    }

    private void showList() {
        pBar.setVisibility(View.GONE);
        lvPending.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    private void showProgress() {
        pBar.setVisibility(View.VISIBLE);
        lvPending.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }

    /**
     * Shows the spinner before the request; the connection is only configured here, and the
     * network connect happens in doInBackground.
     */
    private void getPendingCoupon() {
        showProgress();
        // The server saved in AppSettings, else the build's own address.
        String redeemURL = ApiClient.getBaseUrl() + "referral/reedem";
        HttpURLConnection urlConnection = getRequestForApi(redeemURL, "GET");
        new GetRedeemedCoupanTask().execute(urlConnection);
    }

    /**
     * responseCode and error are written in doInBackground and read in onPostExecute; responseCode
     * starts at 0, so an IOException thrown before the code is read sends onPostExecute to the
     * error state.
     */
    class GetRedeemedCoupanTask extends AsyncTask<HttpURLConnection, Void, String> {

        int responseCode = 0;
        String error = "";

        @Override
        protected String doInBackground(HttpURLConnection... urls) {

            HttpURLConnection conn = urls[0];
            String response = "";
            try {
                conn.setDoInput(true);
                conn.connect();
                responseCode = conn.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // The error body is kept in error but is not shown or parsed.
                    error = getResponse(conn.getErrorStream());
                }
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    response = getResponse(inputStream);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // Empty for any non-200 response or when an IOException was caught.
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only HTTP 200 is parsed; for example a 404 or 500 goes straight to
            // showInternetError.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try {
                    JSONObject respObj = new JSONObject(result);
                    // Expects a top-level object with a "referrals" array; a missing key or
                    // non-JSON body throws JSONException and shows the error state.
                    JSONArray jArr = respObj.getJSONArray("referrals");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject obj = jArr.getJSONObject(i);
                        // Case-insensitive match, so "pending" and "PENDING" are kept while any
                        // other status is skipped.
                        if (obj.getString("status").equalsIgnoreCase("Pending")) {
                            ReferralModel model = new ReferralModel();
                            model.setName(obj.getString("name"));
                            // optString gives an empty string when amount is absent, whereas a
                            // missing name, mobile or status throws and turns the whole response
                            // into the error state.
                            model.setAmount(obj.optString("amount"));
                            // The mobile number is stored as the row's description.
                            model.setDescription(obj.getString("mobile"));
                            model.setRedeemedType("Pending");
                            model.setStatus(obj.getString("status"));

                            pendingList.add(model);
                        }
                    }
                    referralAdapter.notifyDataSetChanged();
                    showList();

                    // Runs after showList so that an adapter with no rows replaces the list with
                    // the empty message.
                    if (referralAdapter.getCount() == 0) {
                        showEmpty();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showInternetError();
                }
            } else {
                showInternetError();
            }

        }
    }

    /**
     * Configures method, JSON content type and, when the stored token is non-empty, an
     * Authorization header, but does not connect. Returns null when the URL cannot be parsed or
     * the connection cannot be opened.
     */
    public static HttpURLConnection getRequestForApi(String stUrl, String type) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(stUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(type);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            AppSettings appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
            String authoriztaion = appSettings.getTokenValue();
            // The token is sent as-is, with no scheme prefix added here.
            if (!authoriztaion.isEmpty()) {
                urlConnection.setRequestProperty("Authorization", authoriztaion);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return urlConnection;
    }

    /**
     * Joins lines without separators, so a body read as "{", "\"referrals\":[]", "}" becomes
     * "{\"referrals\":[]}", which still parses as JSON. Any exception returns what was read so
     * far, and a null stream ends in the generic catch with an empty string. The reader is closed
     * in finally either way.
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader in = null;
        String response = "";
        try {
            in = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line;
            while ((line = in.readLine()) != null) {
                // Every line of the body is also echoed to standard output.
                System.out.println(line);
                response += line;

            }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response;
    }
}
