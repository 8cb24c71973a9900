/*
 * Fetches the current referral promotion from the server and, when it is running and the user has
 * not already dismissed that promotion, shows a dialog whose image opens the refer-and-earn
 * screen. checkForReferralCode builds a GET connection with getRequestForApi and hands it to
 * CheckReferralTask, which reads the body on a worker thread through getResponse. onPostExecute
 * then parses the JSON on the UI thread and builds the dialog. AppSettings is shared by these
 * steps: it stores the time of each successful check and the id of the last dismissed promotion,
 * so the same id is not shown twice but a new id is.
 */
package app.velronia.in.countrydelight;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckReferral {
    private static final String TAG = "CheckReferral";
    Context mContext;
    AppSettings appSettings;
    /**
     * Used only when the promotion image is tapped, to send an analytics event.
     */
    private final Tracker mTracker;

    public CheckReferral(Context context, Tracker tracker) {
        this.mContext = context;
        // Settings come from the application singleton and are read again in onPostExecute and in
        // both dialog listeners.
        appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
        mTracker = tracker;
    }

    /**
     * Only configures the connection; nothing is sent until connect() is called in the task. If
     * the URL cannot be parsed this returns null, and if a later setup call throws, the connection
     * is returned as far as it was configured.
     */
    public static HttpURLConnection getRequestForApi(String uri, String method) {
        HttpURLConnection client = null;
        try {
            URL url = new URL(uri);
            client = (HttpURLConnection) url.openConnection();
            client.setRequestMethod(method);
            client.setRequestProperty("Content-Type", "application/json");
            AppSettings appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
            // The stored token is sent as the header value exactly as saved, with no prefix added;
            // an empty token means no Authorization header at all.
            if (!appSettings.getTokenValue().isEmpty()) {
                client.setRequestProperty("Authorization", appSettings.getTokenValue());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return client;
    }

    public void checkForReferralCode() {
        String apiToLocateUserAddress = "https://api.milkservice.example/api/referral/promotion";
        HttpURLConnection apiReqConn = getRequestForApi(apiToLocateUserAddress, "GET");
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        new CheckReferralTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiReqConn);

    }

    /**
     * Lines are joined without separators, which still gives valid JSON because line breaks are
     * only whitespace between tokens. On a read error it returns whatever was read so far. A null
     * stream makes the reader constructor throw, which the general catch handles, so the result is
     * "".
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        String receiveString;
        String resObject = "";
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((receiveString = bufferedReader.readLine()) != null) {
                System.out.println(receiveString);
                resObject += receiveString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the underlying stream.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resObject;
    }

    /**
     * Inner (non-static) class, so it uses the outer getResponse, mContext and appSettings
     * directly. responseCode is written on the worker thread and read in onPostExecute, which
     * AsyncTask runs after doInBackground completes.
     */
    class CheckReferralTask extends AsyncTask<HttpURLConnection, Void, String> {

        /**
         * Stays 0 if connect() or getResponseCode() throws, so onPostExecute then does nothing.
         */
        int responseCode = 0;
        String error = "";

        @Override
        protected String doInBackground(HttpURLConnection... httpURLConnections) {
            HttpURLConnection httpURLConnection = httpURLConnections[0];
            String response = "";
            try {
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                //Now read data from server
                responseCode = httpURLConnection.getResponseCode();
                // For error statuses the body is read from getErrorStream, because getInputStream
                // throws for 4xx and 5xx codes.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = httpURLConnection.getErrorStream();
                    error = getResponse(inputStream);
                }
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    response = getResponse(inputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns "" for any non-200 status or I/O failure.
            return response;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try {
                    Date date = new Date(System.currentTimeMillis());
                    // The check time is saved before parsing, so a 200 reply with bad JSON still
                    // counts as a completed check.
                    appSettings.setCheckReferralTimePref(date.getTime());
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing isRunning key throws JSONException, which the catch below handles,
                    // and no dialog is shown.
                    if (jsonObject.getBoolean("isRunning")) {
                        final int id = jsonObject.getInt("id");

                        Log.d("referral id",""+id);
                        Log.d("referral saved id",""+appSettings.getReferralIdToNotShowReferral());
                        // Example: saved id 7 and server id 7 shows nothing; server id 8 shows the
                        // dialog again.
                        if(id != appSettings.getReferralIdToNotShowReferral())
                        {
                            final String referral_code = jsonObject.getString("referralCode");
                            if(jsonObject.has("weblink")) {
                                jsonObject.getString("weblink");
                            }
                            // The image is optional; when it is absent, promo_img stays empty and
                            // Glide is not called, so the image view keeps its layout default.
                            String promo_img="";
                            if(jsonObject.has("promoImage")) {
                                promo_img = jsonObject.getString("promoImage");
                            }else {
                                promo_img="";
                            }


                            // These four keys are required; if any is missing, JSONException is
                            // thrown before the dialog is built, so a half-filled dialog is never
                            // shown.
                            final String title = jsonObject.getString("title");
                            final String message = jsonObject.getString("message");
                            final int version = jsonObject.getInt("version");
                            final String termCondition=jsonObject.getString("termAndConditions");
                            // onPostExecute runs on the UI thread, so the dialog can be built and
                            // shown here; mContext must be a context that can host a dialog
                            // window.
                            final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                            final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialoge_promotion, null);
                            alertDialog.setView(dialogView);
                            // The title feature has to be requested before show(); the transparent
                            // background lets the inflated layout supply the whole look.
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            ImageView promoImageView = (ImageView) dialogView.findViewById(R.id.dialoge_promotion_img);
                            promoImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    mTracker.send(new HitBuilders.EventBuilder().setCategory("ReferralDialoge")
                                            .setAction("ReferralClicked")
                                            .setLabel("").build());
                                    // The id is saved before leaving because dismiss() does not
                                    // fire the cancel listener below, and a tapped promotion must
                                    // not appear again either.
                                    appSettings.setReferralIdToNotShowReferrel(id);

                                    alertDialog.dismiss();
                                    Intent intent = new Intent(mContext, ReferAndEarnActivity.class);
                                    // Every extra is taken from the parsed promotion, plus origin
                                    // and from tags naming this dialog as the source.
                                    intent.putExtra("origin", TAG + ":promoImageDialogClick");
                                    intent.putExtra("from", "Dialog");
                                    intent.putExtra("title", title);
                                    intent.putExtra("message", message);
                                    intent.putExtra("ref_code", referral_code);
                                    intent.putExtra("version", version);
                                    intent.putExtra("termCondition", termCondition);
                                    mContext.startActivity(intent);

                                }
                            });
                            if (!promo_img.isEmpty()) {
                                Glide.with(mContext).load(promo_img).placeholder(R.drawable.ic_waiting).into(promoImageView);
                            }
                            // Cancelling with back or an outside touch also records the id, so a
                            // promotion is shown at most once whether it is tapped or cancelled.
                            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    appSettings.setReferralIdToNotShowReferrel(id);
                                }
                            });
                            alertDialog.show();

                        }

                    }

                } catch (JSONException e) {
                    // On a parse error no dialog appears, but the check time saved above remains.
                    e.printStackTrace();
                }
            }

        }
    }
}
