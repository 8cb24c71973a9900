/*
 * Shows one push notification's message, optional image and a single action button, and reports to
 * the server when the notification is opened and when its button is tapped. onCreate reads the
 * launching intent's extras, sends a background GET to the readAction URL, then labels the button
 * by matching the action string against four known values. A tap sends a GET to reactAction and
 * either opens the wallet, home or refer-and-earn screen, or, for offers, posts the offer id
 * through AvailOfferTask. That task's result decides between going home, showing the server's
 * message, or a retry dialog, and the progress dialog it shows is also dismissed in onDestroy.
 */
package app.velronia.in.countrydelight.notification.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.refer_and_earn.view.activity.ReferAndEarnActivity;
import app.velronia.in.countrydelight.HomeActivity;
import app.velronia.in.countrydelight.new_wallet.WalletActivity;
import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.retrofit.ApiClient;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extras and view references are kept in fields so the click listeners and the inner tasks can
 * still read them after onCreate returns.
 */
public class NotificationHandlerActivity extends AppCompatActivity {

    private static final String TAG = NotificationHandlerActivity.class.getSimpleName();

    /**
     * Each constant is compared, ignoring case, with the "action" extra; an action matching none
     * of them keeps the button's layout text, and a tap then only sends reactAction.
     */
    public static final String ACTION_WALLET = "Low Wallet Balance";
    public static final String ACTION_DAY_ORDER = "Order";
    public static final String ACTION_REFER = "Refer and Earn";
    public static final String ACTION_OFFERS = "Offers";

    boolean isProductGet = false;

    String mAction, mMessage;
    String imageUrl;
    String readAction;
    /**
     * Both hold full URLs from the extras and are requested with a GET by NotificationOpenTask:
     * readAction when the screen opens, reactAction when the button is tapped.
     */
    String reactAction;
    Button mBtnAction;
    TextView mTvMsg;
    ImageView mImageView;
    ProgressDialog mProgressDialog;

    LinearLayout mLayout;
    LinearLayout mLayoutProress;
    LinearLayout mLayoutError;
    TextView mTvError;
    AppSettings mAppSettings;
    String stOfferData;
    Toolbar mToolbar;
    /**
     * Arrives as a string extra and is parsed to an int only when the offer is applied; a null or
     * non-numeric value makes Integer.parseInt throw, which is caught, so no request is sent.
     */
    private String mOfferId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_hadler);
        mToolbar = findViewById(R.id.notification_handle_toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line above;
        // the title is later replaced by the notification's subject when extras are present.
        actionBar.setTitle(getString(R.string.notifications));
        mAppSettings = CountryDelightApplication.getAppInstance().getAppSettings();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mAction = mBundle.getString("action");
            mMessage = mBundle.getString("tvMsg");
            imageUrl = mBundle.getString("image");
            readAction = mBundle.getString("readAction");
            reactAction = mBundle.getString("reactAction");
            actionBar.setTitle(mBundle.getString("subject"));
            stOfferData = mBundle.getString("offerDetails");
            mOfferId = mBundle.getString("offerId");
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.processing));

        mLayout = findViewById(R.id.notification_handle_layout);
        mLayoutProress = findViewById(R.id.notification_handle_layoutProgress);
        mLayoutError = findViewById(R.id.notification_handle_layoutError);
        mTvError = findViewById(R.id.notification_handle_tvErrorMsg);

        // The content layout is shown and the progress and error layouts hidden.
        showLayout();
        if (readAction != null && !readAction.isEmpty()) {
            // The open report runs on its own: its result is never shown to the user and failures
            // are only printed.
            new NotificationOpenTask().execute(readAction);
        }

        mTvMsg = findViewById(R.id.notification_handle_tvMsg);
        mBtnAction = findViewById(R.id.notification_handle_btnAction);
        mImageView = findViewById(R.id.notification_handle_img);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide
                    .with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_waiting)
                    .into(mImageView);

        }
        // Needed because the label chain and the click handler call methods on mAction; with no
        // extras or no "action" key it would be null.
        if (mAction == null) {
            mAction = "";
        }
        // Matching ignores case, so "order", "Order" or "ORDER" all select the milk plan label.
        if (mAction.toLowerCase().equalsIgnoreCase(ACTION_WALLET.toLowerCase())) {
            mBtnAction.setText(R.string.wallet);
        } else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_DAY_ORDER.toLowerCase())) {
            mBtnAction.setText(R.string.milk_plan);
        } else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_REFER.toLowerCase())) {
            mBtnAction.setText(R.string.refer_and_earn);
        } else if (mAction.equalsIgnoreCase(ACTION_OFFERS)) {
            mBtnAction.setText("Apply");
        }
        mTvMsg.setText(mMessage);

        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The react report is started before navigating; finish() does not wait for that
                // background request to complete.
                if (reactAction != null && !reactAction.isEmpty()) {
                    new NotificationOpenTask().execute(reactAction);
                }
                if (mAction.toLowerCase().equalsIgnoreCase(ACTION_WALLET.toLowerCase())) {
                    Intent walletActivity = new Intent(NotificationHandlerActivity.this, WalletActivity.class);
                    startActivity(walletActivity);
                    finish();
                } else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_DAY_ORDER.toLowerCase())) {
                    Intent homeActivity = new Intent(NotificationHandlerActivity.this, HomeActivity.class);
                    startActivity(homeActivity);
                    finish();
                } else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_REFER.toLowerCase())) {
                    Intent referActivity = new Intent(NotificationHandlerActivity.this, ReferAndEarnActivity.class);
                    referActivity.putExtra("origin", TAG + ":NotificationActionButtonClick");
                    referActivity.putExtra("from", "Notification");
                    startActivity(referActivity);
                    finish();
                } else if (mAction.equalsIgnoreCase(ACTION_OFFERS)) {
                    // Hidden so the offer cannot be submitted twice while the request runs; it is
                    // not shown again, and a retry goes through the error dialog instead.
                    mBtnAction.setVisibility(View.GONE);
                    try {
                        // Example: an offerId extra of "42" becomes 42 and is later sent as
                        // {"offerId":42}.
                        int offerId = Integer.parseInt(mOfferId);
                        new AvailOfferTask().execute(offerId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTvError.equals(getString(R.string.internet_error))) {

                }
            }
        });

    }

    private void showLayout() {
        mLayout.setVisibility(View.VISIBLE);
        mLayoutProress.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
    }

    // Reads the whole stream into one string; line breaks are dropped.
    private String getResponse(InputStream mInputStream) {
        // Example: lines "{"a":1," and ""b":2}" become "{"a":1,"b":2}". A null stream, which
        // getErrorStream can return, makes the reader throw inside the try; the generic handler
        // catches it and "" is returned.
        String response = "";
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(mInputStream));
            String stringLine;
            while ((stringLine = bufferedReader.readLine()) != null) {
                // Each line is also echoed to standard output as it is read.
                System.out.println(stringLine);
                response += stringLine;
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity when it is destroyed
        // while AvailOfferTask is still running.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    public void showProgress() {
        // The isShowing check lets showProgress be called repeatedly without reopening the dialog;
        // making it non-cancelable stops the back key from hiding it before the request finishes.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setCancelable(false);
        }

    }

    public void hideProgress() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends an authorised GET to the URL given as the first parameter; the body or error body is
     * stored, but the post-execute step does nothing with it.
     */
    public class NotificationOpenTask extends AsyncTask<String, Void, String> {
        int responseCode = 0;
        String error = "";
        String response = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            String notificationAction = params[0];
            try {
                URL url = new URL(notificationAction);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                connection.setRequestMethod("GET");
                connection.setRequestProperty("Content-Type", "application/json");
                // The token is sent as the header even when empty, unlike AvailOfferTask, which
                // leaves the header out in that case.
                connection.setRequestProperty("Authorization", mAppSettings.getTokenValue());

                responseCode = connection.getResponseCode();
                // Non-200 codes read the error stream instead, because getInputStream throws for
                // HTTP error statuses.
                if (responseCode != 200) {
                    error = getResponse(connection.getErrorStream());

                }

                if (responseCode == 200) {
                    InputStream mInputStream = connection.getInputStream();
                    response = getResponse(mInputStream);
                }


            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }


    }

    /**
     * Expects an Integer offer id at objects[0], posts it as JSON, and returns the response body
     * on HTTP 200 or "" otherwise.
     */
    public class AvailOfferTask extends AsyncTask<Object, Void, String> {

        int responseCode = 0;
        String error = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        public String doInBackground(Object... objects) {

            try {
                URL url = new URL(ApiClient.getBaseUrl() + "pushData/availOffer");
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                AppSettings mAppSettings = (CountryDelightApplication.getAppInstance().getAppSettings());
                // getTokenValue must return non-null here; an empty token leaves out the
                // Authorization header.
                if (!mAppSettings.getTokenValue().isEmpty()) {
                    connection.setRequestProperty("Authorization", mAppSettings.getTokenValue());
                }

                // The cast needs an Integer argument, which both call sites supply by passing a
                // parsed int.
                int offerId = (Integer) objects[0];

                JSONObject requestData = new JSONObject();
                requestData.put("offerId", offerId);
                Log.d("Avail offer json", requestData.toString());
                // Output must be enabled before connect() for the request body to be written; the
                // bytes use the platform's default charset.
                connection.setDoOutput(true);
                byte[] outputBytes = requestData.toString().getBytes();
                connection.connect();
                DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                os.write(outputBytes);
                os.flush();
                os.close();

                // Reading the code waits for the server's reply to the body just written.
                responseCode = connection.getResponseCode();
                if (responseCode == 200) {
                    return getResponse(connection.getInputStream());
                }
                if (responseCode != 200) {
                    error = getResponse(connection.getErrorStream());
                    return "";
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only when an exception was caught; if it came before a response,
            // responseCode is still 0, which sends onPostExecute to the retry dialog.
            return "";
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The progress dialog is removed first so any follow-up dialog or screen change is not
            // covered by it.
            hideProgress();

            // Example: 200 with {"error":true,"message":"Expired"} shows "Expired"; 200 with
            // {"error":false} opens home; a 500 or a failed connection shows the retry dialog. A
            // 200 body lacking "error" throws, is only printed, and leaves the screen with the
            // button hidden.
            if (responseCode == 200 && !s.isEmpty()) {
                try {
                    JSONObject response = new JSONObject(s);
                    boolean isError = response.getBoolean("error");
                    if (isError) {
                        String message = response.getString("message");
                        showOfferApplyError(message);
                    } else {
                        Intent i = new Intent(NotificationHandlerActivity.this, HomeActivity.class);
                        startActivity(i);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                showInternetErrorDialoge();
            }

        }
    }

    /**
     * Try again re-parses mOfferId and runs a new AvailOfferTask, since an AsyncTask instance can
     * execute only once; Cancel just closes the dialog, leaving the action button hidden.
     */
    private void showInternetErrorDialoge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Offer");
        builder.setMessage(getString(R.string.internet_error));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                try {
                    int offerId = Integer.parseInt(mOfferId);

                    new AvailOfferTask().execute(offerId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    /**
     * The server's refusal message is shown, and OK finishes the activity, closing the
     * notification screen.
     */
    private void showOfferApplyError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Offer");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.show();
    }

}
