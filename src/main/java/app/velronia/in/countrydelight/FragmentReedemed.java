/*
 * Shows the user's referrals whose status is "Reedemed", as fetched from the server. onCreateView
 * binds ReferralAdapter to the empty redeemList, caches the internet-error text and starts the
 * fetch. getReedemedCoupon builds an authorized GET connection with getRequestForApi and runs
 * GetRedeemedCoupanTask on it. The task reads the body in the background, then on the UI thread
 * parses the JSON, appends matching rows to redeemList and picks the list, empty or error state.
 * redeemList is shared by the adapter and the task, and a parse failure clears it so no partial
 * rows stay visible.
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

public class FragmentReedemed extends Fragment {


    ListView lvRedeemed;
    TextView tvError;
    ProgressBar pBar;
    /**
     * Cached once so showInternetError and the retry check in the click listener compare against
     * exactly the same text.
     */
    String mStInternetError;


    List<ReferralModel> redeemList;
    ReferralAdapter referralAdapter;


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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Layout and ids are the same ones FragmentPending inflates.
        View mView = inflater.inflate(R.layout.layout_fragment_redeemed, container, false);
        redeemList = new ArrayList<>();

        lvRedeemed = (ListView) mView.findViewById(R.id.fragment_redeemed_listView);
        tvError = (TextView) mView.findViewById(R.id.fragment_redeemed_tvEmptyMsg);
        pBar = (ProgressBar) mView.findViewById(R.id.fragment_redeemed_pBar);

        tvError.setText(R.string.redeemed_list_empty_msg);
        mStInternetError = getString(R.string.internet_error);

        // The list made here, not the one assigned above, is the one the adapter and task share.
        redeemList = new ArrayList<>();
        // The adapter's row label comes from the redeemed string resource.
        referralAdapter = new ReferralAdapter(getActivity(), redeemList, getString(R.string.redeemed));
        lvRedeemed.setAdapter(referralAdapter);

        // Runs every time the view is created, so returning to this fragment refetches.
        getReedemedCoupon();

        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showInternetError sets this same cached text, so tapping the error message
                // retries while tapping the empty message does nothing.
                if(tvError.getText().toString().equals(mStInternetError)){
                    getReedemedCoupon();
                }
            }
        });

        return mView;
    }

    /**
     * Each show method sets all three views, so exactly one of progress bar, list or message is
     * visible after any call.
     */
    private void showInternetError() {
        pBar.setVisibility(View.GONE);
        lvRedeemed.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(mStInternetError);
    }

    private void showEmpty() {
        pBar.setVisibility(View.GONE);
        lvRedeemed.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText("It seems no one is using your referral code at the moment.");
    }

    private void showList() {
        pBar.setVisibility(View.GONE);
        lvRedeemed.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
    }

    private void showProgress() {
        pBar.setVisibility(View.VISIBLE);
        lvRedeemed.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
    }


    /**
     * Puts the screen in the progress state before the task starts; the network connect itself
     * happens in doInBackground.
     */
    private void getReedemedCoupon() {
        showProgress();
        // The server saved in AppSettings, else the build's own address.
        String redeemURL = ApiClient.getBaseUrl() + "referral/reedem";
        HttpURLConnection urlConnection = getRequestForApi(redeemURL, "GET");
        new GetRedeemedCoupanTask().execute(urlConnection);
    }

    class GetRedeemedCoupanTask extends AsyncTask<HttpURLConnection, Void, String> {

        /**
         * responseCode starts at 0 and is only set once the server answers, so an IOException
         * before that leads onPostExecute to the error state.
         */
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
                    // The error body is stored in error but never displayed.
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
            // Only HTTP 200 is parsed; for example a 401 goes straight to showInternetError.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try {
                    JSONObject respObj = new JSONObject(result);
                    JSONArray jArr = respObj.getJSONArray("referrals");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject obj = jArr.getJSONObject(i);
                        // Case-insensitive match on the spelling "Reedemed"; a row whose status is
                        // "Redeemed" is not kept.
                        if (obj.getString("status").equalsIgnoreCase("Reedemed")) {
                            ReferralModel model = new ReferralModel();
                            model.setName(obj.getString("name"));
                            // Unlike the pending screen, amount is read with getString, so a row
                            // without it throws and the whole response is shown as an error.
                            model.setAmount(obj.getString("amount"));
                            model.setDescription(obj.getString("mobile"));
                            // The row type is set to "Redeemed" regardless of the status spelling
                            // matched above.
                            model.setRedeemedType("Redeemed");
                            model.setStatus(obj.getString("status"));

                            redeemList.add(model);
                        }
                    }
                    // The state choice rests on the list size; for example three matches out of
                    // five referrals show the list, zero matches show the empty message.
                    if (redeemList.size() > 0) {
                        referralAdapter.notifyDataSetChanged();
                        showList();
                    } else {
                        showEmpty();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Rows appended before the failing entry are removed and the adapter notified,
                    // so the list holds nothing stale behind the error message.
                    redeemList.clear();
                    referralAdapter.notifyDataSetChanged();
                    showInternetError();
                }
            } else {
                showInternetError();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Joins lines with no separators, so a body read as "{", "\"referrals\":[]", "}" becomes
     * "{\"referrals\":[]}", still valid JSON. Any exception returns what was read so far, and a
     * null stream ends in the generic catch with an empty string. The reader is closed in finally.
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader in = null;
        String response = "";
        try {
            in = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line;
            while ((line = in.readLine()) != null) {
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
