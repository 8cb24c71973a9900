/*
 * Shows one push notification built from the launching intent's extras: a title, a message, an
 * optional image and an action button whose label and click behaviour are picked by matching the
 * "action" extra, ignoring case, against four constants. On open it sends a GET to the readAction
 * URL, and on a button click it sends a GET to the reactAction URL. It then either opens the
 * wallet, home or refer screen and finishes, or, for offers, posts the offer id through
 * AvailOfferTask and reacts with a dialog or navigation. Three containers (content, progress,
 * error) are switched by the show* helpers. Every task reads its stream through getResponse, and
 * mProgressDialog is shared by the tasks and dismissed in onDestroy. The complimentary product
 * tasks share mListComplementoryProId: the GET task fills it and the POST task sends it, so the
 * GET must finish first for the POST to carry any ids.
 */
package app.velronia.in.countrydelight.notification;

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

import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.ReferAndEarnActivity;
import app.velronia.in.countrydelight.new_home.HomeActivity;
import app.velronia.in.countrydelight.new_wallet.WalletActivity;
import app.velronia.in.countrydelight.retrofit.ApiClient;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.DataOutputStream;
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

public class NotificationHandlerActivity extends AppCompatActivity {

    Toolbar mToolbar;
    //Button
    Button mBtnAction;

    /**
     * Content, progress and error containers; the three show* helpers keep exactly one of them
     * visible at a time.
     */
    LinearLayout mLayout,mLayoutProress,mLayoutError;
    TextView mTvError,mTvMsg;
    /**
     * These values are compared with the "action" extra ignoring case, so an extra of "order" or
     * "ORDER" selects ACTION_DAY_ORDER in both onCreate and the click handler.
     */
    public static final String ACTION_WALLET = "Low Wallet Balance";
    public static final String ACTION_REFER = "Refer and Earn";
    public static final String ACTION_DAY_ORDER = "Order";
    public static final String ACTION_OFFERS = "Offers";
    /**
     * mAction is set to "" in onCreate when the extra is missing, so the comparisons never see
     * null. mMessage is shown as given and may be null.
     */
    String mAction,mMessage;

    String imageUrl;
    ImageView mImageView;

    private static final String TAG = "NotificationHandlerActivity";
    /**
     * URLs hit by NotificationOpenTask: readAction when the screen opens, reactAction on each
     * button click. A null or empty value skips the request.
     */
    String reactAction,readAction;
    /**
     * Appended to by GetComplimentoryProductsTask without clearing, so running that task twice
     * adds the same ids again. PushComplimentoryProductsTask sends whatever the list holds at that
     * moment.
     */
    List<Integer> mListComplementoryProId = new ArrayList<>();
    AppSettings mAppSettings;
    /**
     * Becomes true only after a 200 response whose "error" flag is false.
     */
    boolean isProductGet=false;
    /**
     * Shared by PushComplimentoryProductsTask and AvailOfferTask, and dismissed in onDestroy if
     * still showing.
     */
    ProgressDialog mProgressDialog;
    /**
     * Kept as text and parsed to an int only when an offer is applied, on the button or on retry.
     */
    private String mOfferId;
    String stOfferData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.activity_notification_hadler);
        mToolbar = findViewById(R.id.notification_handle_toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // This default title stays only when there are no extras. Otherwise the "subject" extra
        // replaces it, even when it is null.
        actionBar.setTitle(getString(R.string.notifications));

        mAppSettings = CountryDelightApplication.getAppInstance().getAppSettings();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAction = bundle.getString("action");
            mMessage = bundle.getString("tvMsg");
            imageUrl = bundle.getString("image");
            readAction = bundle.getString("readAction");
            reactAction = bundle.getString("reactAction");
            String subject = bundle.getString("subject");
            actionBar.setTitle(subject);
            stOfferData = bundle.getString("offerDetails");
            mOfferId = bundle.getString("offerId");
        }
        // Created before any task can start, because the tasks' onPreExecute shows this dialog.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.processing));

        mLayout = findViewById(R.id.notification_handle_layout);
        mLayoutProress = findViewById(R.id.notification_handle_layoutProgress);
        mLayoutError = findViewById(R.id.notification_handle_layoutError);
        mTvError = findViewById(R.id.notification_handle_tvErrorMsg);
        // Needs only the three container fields, which are assigned just above. The message,
        // button and image views are looked up afterwards.
        showLayout();
        // A fire-and-forget GET whose response body is read but not used.
        if (readAction != null && !readAction.isEmpty()){
            NotificationOpenTask openTask = new NotificationOpenTask();
            openTask.execute(readAction);
        }

        mTvMsg = findViewById(R.id.notification_handle_tvMsg);
        mBtnAction = findViewById(R.id.notification_handle_btnAction);
        mImageView = findViewById(R.id.notification_handle_img);

        // Glide shows the waiting drawable until the image loads. A null or empty URL leaves the
        // view as the layout defines it.
        if (imageUrl!= null && !imageUrl.isEmpty()){
            Glide.with(this).load(imageUrl).placeholder(R.drawable.ic_waiting).into(mImageView);
        }

        if (mAction == null) {
            mAction = "";
        }
        Log.d("Action Notification", mAction);
        Log.d("Action Day Order", ACTION_DAY_ORDER);
        // Picks the button label. For example, the extra "low wallet balance" matches
        // ACTION_WALLET and shows the wallet label. An action matching none of the four keeps the
        // layout's own text.
        if (mAction.toLowerCase().equalsIgnoreCase(ACTION_WALLET.toLowerCase())) {
            mBtnAction.setText(R.string.wallet);
        }
        else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_DAY_ORDER.toLowerCase())) {
            mBtnAction.setText(R.string.milk_plan);
        }
        else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_REFER.toLowerCase())) {
            mBtnAction.setText(R.string.refer_and_earn);
        }else if (mAction.equalsIgnoreCase(ACTION_OFFERS)){
            mBtnAction.setText("Apply");
        }

        mTvMsg.setText(mMessage);
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started before any navigation and finish(), so the request carries on in the
                // background while this screen closes. Its result is ignored.
                if (reactAction != null && !reactAction.isEmpty()){
                    NotificationOpenTask openTask = new NotificationOpenTask();
                    openTask.execute(reactAction);
                }
                // Each navigation branch finishes this activity after starting the target, so Back
                // from the target does not return to the notification.
                if (mAction.toLowerCase().equalsIgnoreCase(ACTION_WALLET.toLowerCase())) {
                    Intent walletIntent = new Intent(NotificationHandlerActivity.this, WalletActivity.class);
                    startActivity(walletIntent);
                    finish();
                }
                else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_DAY_ORDER.toLowerCase())) {
                    Intent in = new Intent(NotificationHandlerActivity.this, HomeActivity.class);
                    startActivity(in);
                    finish();
                }
                else if (mAction.toLowerCase().equalsIgnoreCase(ACTION_REFER.toLowerCase())) {
                    Intent referAndEarnIntent = new Intent(NotificationHandlerActivity.this, ReferAndEarnActivity.class);
                    // Yields the origin
                    // "NotificationHandlerActivity:NotificationActionButtonClick".
                    referAndEarnIntent.putExtra("origin", TAG + ":NotificationActionButtonClick");
                    referAndEarnIntent.putExtra("from", "Notification");
                    startActivity(referAndEarnIntent);
                    finish();
                } else if (mAction.equalsIgnoreCase(ACTION_OFFERS)){
                    // Hides the button so the offer cannot be posted twice while the request runs.
                    // A null or non-numeric mOfferId makes parseInt throw, which is caught below.
                    // In that case no request is sent and the button stays hidden.
                    mBtnAction.setVisibility(View.GONE);
                    try {
                        AvailOfferTask task = new AvailOfferTask();
                        task.execute(Integer.parseInt(mOfferId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvError.equals(getString(R.string.internet_error));
            }
        });
    }

    /**
     * The normal state: the notification content is visible.
     */
    private void showLayout(){
        mLayout.setVisibility(View.VISIBLE);
        mLayoutProress.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.GONE);
    }

    /**
     * Shows only the progress container.
     */
    private void showProgressLayout(){
        mLayout.setVisibility(View.GONE);
        mLayoutProress.setVisibility(View.VISIBLE);
        mLayoutError.setVisibility(View.GONE);
    }

    /**
     * Shows only the error container. Callers set mTvError's text themselves, before or after this
     * call.
     */
    private void showErrorLayout(){
        mLayout.setVisibility(View.GONE);
        mLayoutProress.setVisibility(View.GONE);
        mLayoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches complimentary products with an authorised GET. On success it collects each element's
     * "id" from the "data" array into mListComplementoryProId.
     */
    class GetComplimentoryProductsTask extends AsyncTask<String, Void, String> {

        /**
         * Per-request state. An AsyncTask instance can execute only once, so every request starts
         * from 0 and empty strings.
         */
        int responseCode = 0;
        String error = "";
        String response = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            String urlTemp = strings[0];
            try {
                URL url = new URL(urlTemp);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization",mAppSettings.getTokenValue());
                // Sending the request happens here. An IOException, such as no network, jumps to
                // the catch with responseCode still 0 and response "", which onPostExecute turns
                // into the internet error.
                responseCode = httpURLConnection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // getErrorStream may return null. getResponse then fails inside
                    // InputStreamReader, catches that, and returns "".
                    error = getResponse(httpURLConnection.getErrorStream());
                }
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream responseStream = httpURLConnection.getInputStream();
                    response = getResponse(responseStream);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // s is never null, since response starts as "". An empty body with 200 is treated like
            // a failure.
            if (responseCode == HttpURLConnection.HTTP_OK && !s.isEmpty()){
                Log.d("response",s);
                try {
                    JSONObject rootJson = new JSONObject(s);
                    // A missing "error" key throws JSONException and leads to the internet-error
                    // state below.
                    boolean isError = rootJson.getBoolean("error");
                    if (isError){
                        String message = rootJson.getString("message");
                        showErrorLayout();
                        mTvError.setText(message);
                    }else {
                        isProductGet =true;
                        showLayout();
                        JSONArray jsonArray = rootJson.getJSONArray("data");
                        int length = jsonArray.length();
                        for (int i=0;i<length;i++){
                            JSONObject product = jsonArray.getJSONObject(i);
                            int proId = product.getInt("id");
                            mListComplementoryProId.add(proId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvError.setText(getString(R.string.internet_error));
                    showErrorLayout();
                }
            }else {
                mTvError.setText(getString(R.string.internet_error));
                showErrorLayout();
            }
        }
    }

    /**
     * Posts the collected ids as {"products":[...]}. For example, ids 3 and 7 become
     * {"products":[3,7]}, and an empty list sends {"products":[]}.
     */
    class PushComplimentoryProductsTask extends AsyncTask<String, Void, String> {

        int responseCode = 0;
        String error = "";
        String response = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String urlTemp = strings[0];
            try {
                URL url = new URL(urlTemp);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization",mAppSettings.getTokenValue());
                // Must be set before connect() so the request can carry a body.
                httpURLConnection.setDoOutput(true);

                JSONObject rootJson = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                int len = mListComplementoryProId.size();
                for (int i=0;i<len;i++){
                    jsonArray.put(mListComplementoryProId.get(i));
                }
                rootJson.put("products", jsonArray);

                // Encoded with the platform default charset, which is UTF-8 on Android.
                byte[] targetScreen = rootJson.toString().getBytes();
                httpURLConnection.connect();

                DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(targetScreen);
                dataOutputStream.flush();
                dataOutputStream.close();

                // Read only after the body is written and the stream closed. Reading it earlier
                // would send the request without a body.
                responseCode = httpURLConnection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    error = getResponse(httpURLConnection.getErrorStream());
                }
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream responseStream = httpURLConnection.getInputStream();
                    response = getResponse(responseStream);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before the UI update so the dialog does not cover the result.
            if (mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }
            if (responseCode ==HttpURLConnection.HTTP_OK && !s.isEmpty()){
                try {
                    JSONObject rootJson = new JSONObject(s);
                    boolean isError = rootJson.getBoolean("error");
                    // In both branches the server's "message" is shown in the error container in
                    // place of the content.
                    if (isError){
                        String message =rootJson.getString("message");
                        mTvError.setText(message);
                        showErrorLayout();
                    }else {
                        String message = rootJson.getString("message");
                        mTvError.setText(message);
                        showErrorLayout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mTvError.setText(getString(R.string.internet_error));
                    showErrorLayout();
                }
            }else {
                mTvError.setText(getString(R.string.internet_error));
                showErrorLayout();
            }
        }
    }

    /**
     * Reports that the notification was read or acted on. It issues a GET with the auth token and
     * discards the response.
     */
    class NotificationOpenTask extends AsyncTask<String, Void, String> {

        int responseCode = 0;
        String error = "";
        String response = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = strings[0];
            try {
                URL urlLink = new URL(url);
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlLink.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestProperty("Authorization",mAppSettings.getTokenValue());
                responseCode = httpURLConnection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    error = getResponse(httpURLConnection.getErrorStream());
                }
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream responseStream = httpURLConnection.getInputStream();
                    response = getResponse(responseStream);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Reads the whole stream as text, joining lines with no separators, so the lines "{" and "}"
     * give "{}". A null stream or a read failure is caught and whatever was read so far is
     * returned, which is "" for a null stream. The reader is closed in finally on every path, and
     * the result is logged.
     */
    private String  getResponse(InputStream responseStream){
        String res = "";
        BufferedReader br=null;
        try {
            br = new BufferedReader(new InputStreamReader(responseStream));
            String line;
            while ((line = br.readLine()) != null) {
                System.out.println(line);
                res += line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }finally {
            if (br != null){
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("AsyncHttpTask", "response error" + res);
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed causes a leaked-window error, so
        // it is dismissed here.
        if (mProgressDialog!= null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    void showProgress() {
        // The guard avoids showing the dialog twice. Making it non-cancelable keeps Back from
        // hiding it while the offer request runs.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setCancelable(false);
        }
    }

    void hideProgress() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Applies an offer: it posts {"offerId":n} to the availOffer endpoint, then opens home on
     * success or shows a dialog otherwise.
     */
    class AvailOfferTask extends AsyncTask<Object, Void, String> {

        int responseCode = 0;
        String error = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected String doInBackground(Object... params) {
            String strRes = "";
            try {
                // The endpoint is the ApiClient base URL followed by the fixed path
                // "pushData/availOffer".
                URL url = new URL(ApiClient.getBaseUrl() + "pushData/availOffer");
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                AppSettings appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
                // Unlike the other tasks, the Authorization header is sent only when a token is
                // stored.
                if (!appSettings.getTokenValue().isEmpty()) {
                    connection.setRequestProperty("Authorization", appSettings.getTokenValue());
                }
                // params[0] must be an Integer. Both callers pass an autoboxed int, and a
                // different type would throw a ClassCastException, which none of the catches below
                // handles.
                int offerId = (Integer) params[0];
                JSONObject object = new JSONObject();
                // For offer id 12 this builds the body {"offerId":12}.
                object.put("offerId",offerId);
                Log.d("Avail offer json",object.toString());
                connection.setDoOutput(true);
                byte[] target = object.toString().getBytes();

                connection.connect();

                DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                dataOutputStream.write(target);
                dataOutputStream.flush();
                dataOutputStream.close();

                responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK){
                    InputStream responseStream = connection.getInputStream();
                    strRes = getResponse(responseStream);

                }else if (responseCode != HttpURLConnection.HTTP_OK){
                    error = getResponse(connection.getErrorStream());
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return strRes;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hideProgress();
            Log.d("Avail offer","response- "+s);
            // Three outcomes follow. If "error" is false, home opens and this screen finishes. If
            // it is true, the server message is shown in a dialog. If the JSON fails to parse, the
            // exception is only logged and the screen stays as it is.
            if (responseCode == HttpURLConnection.HTTP_OK && !s.isEmpty()){
                try {
                    JSONObject object = new JSONObject(s);
                    boolean isError = object.getBoolean("error");
                    if (isError){
                        String message = object.getString("message");
                        showOfferApplyError(message);
                    }else {
                        Intent offerIntent = new Intent(NotificationHandlerActivity.this, HomeActivity.class);
                        startActivity(offerIntent);
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                // Reached on a non-200 code, an empty body, or a connection failure, since
                // responseCode then stays 0.
                showInternetErrorDialoge();
            }
        }
    }

    /**
     * Retry dialog for failed offer requests. Try again builds a new AvailOfferTask, because a
     * finished AsyncTask cannot be executed again, and re-parses mOfferId. Cancel only closes the
     * dialog.
     */
    private void showInternetErrorDialoge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Offer");
        builder.setMessage(getString(R.string.internet_error));
        // Non-cancelable, so the user must pick one of the two buttons to dismiss it.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    int offerId = Integer.parseInt(mOfferId);
                    AvailOfferTask task = new AvailOfferTask();
                    task.execute(offerId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Nothing to do
            }
        });
        builder.show();
    }

    /**
     * Shows the server's rejection message. OK closes this activity instead of leaving the user on
     * a screen with the button hidden.
     */
    private void showOfferApplyError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Offer");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
}
