/*
 * Collects a quality rating, a service rating and optional feedback text, and posts them as JSON
 * to a rating endpoint on a background task. A submit click is accepted only when both bars are at
 * least one whole star; it then records five-star state, locks the button and starts
 * AddRatingTask, which shows mProgressDialog, POSTs, and returns the HTTP status. On status 200
 * the screen hides the keyboard and closes; on any other outcome it shows a toast and re-enables
 * the button. Submitting and skipping both store the current time as the feedback submit time in
 * the shared app settings.
 */
package app.velronia.in.countrydelight;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RateUsActivity extends AppCompatActivity {
    EditText etFeedback;
    Button btnSubmit;
    RatingBar rb_service;
    RatingBar rb_quality;
    TextView tv_war;
    TextView tvSkip;
    AppSettings mAppSettings;
    String type="";

    ProgressDialog mPd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mAppSettings= CountryDelightApplication.getAppInstance().getAppSettings();
        // The launching intent must carry extras, because getExtras() returns null when it has
        // none and the getString call would then throw.
        type = getIntent().getExtras().getString("type");

        rb_quality= (RatingBar) findViewById(R.id.rate_us_rb_qaulity);
        rb_service= (RatingBar) findViewById(R.id.rate_us_rb_service);
        tv_war= (TextView) findViewById(R.id.rate_us_tv_war);
        btnSubmit = (Button) findViewById(R.id.rate_us_btn_submit);
        etFeedback = (EditText) findViewById(R.id.rate_us_etFeedback);
        tvSkip = (TextView)findViewById(R.id.rateUsTvSkip);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast truncates, so a rating of 3.5 becomes 3 and 0.5 becomes 0, which counts
                // as unrated.
                int iQ = (int) rb_quality.getRating();
                int iS = (int) rb_service.getRating();

                if (iQ == 0 || iS == 0) {
                    //Cannot be Rated 0 Star
                    tv_war.setVisibility(View.VISIBLE);
                }else{
                    String feedback = etFeedback.getText().toString();
                    addRating(iQ, iS, feedback);
                }
            }
        });

        tvSkip.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        skipThis();
                    }
                }
        );
    }

    /**
     * Stores the current time as the submit time even though nothing is sent, then closes the
     * screen.
     */
    private void skipThis(){
        Log.d("skip", "this");
        Date date = new Date(System.currentTimeMillis());
        CountryDelightApplication.getAppInstance().getAppSettings().setFeedBackSubmitTimePref(date.getTime());
        finish();
    }

    /**
     * With no cases of its own, every item, including the up button disabled in onCreate, goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs on the UI thread from the submit click, with both ratings already checked to be between
     * 1 and 5.
     */
    void addRating(int qRating, int sRating, String feedback) {
        Date date = new Date(System.currentTimeMillis());

        // Only a 5 on both bars counts; for example, 5 and 4 leave the five-star flag untouched.
        if((qRating == 5) && (sRating == 5)){
            CountryDelightApplication.getAppInstance().getAppSettings().setIsFiveStarGiven(true);
            mAppSettings.setTimeWhenFiveStarGiven(date.getTime());
        }

        // Disabled while the request is in flight so repeated taps cannot post duplicate ratings;
        // onPostExecute turns it back on.
        btnSubmit.setEnabled(false);
        new RateUsActivity.AddRatingTask(qRating, sRating, feedback).execute("https://api.shop.example/api/master/rating");

        // Written right after the task starts, before any response, so the time is stored even
        // when the request later fails.
        CountryDelightApplication.getAppInstance().getAppSettings().setFeedBackSubmitTimePref(date.getTime());
    }

    /**
     * Sends one rating and reports the HTTP status to the UI thread.
     */
    class AddRatingTask extends AsyncTask<String, Void, Integer> {
        int sRating, qRating;
        String feedback;
        /**
         * Stays 0 when any exception happens before the status is read, which onPostExecute treats
         * as failure.
         */
        int responseCode = 0;

        public AddRatingTask(int qRating, int sRating, String feedback) {
            // Replaces the activity's shared dialog field, so hideProgressDialoge and onDestroy
            // act on the dialog of the newest task.
            mPd = new ProgressDialog(RateUsActivity.this);
            this.sRating = sRating;
            this.qRating = qRating;
            this.feedback = feedback;
        }

        @Override
        protected void onPreExecute() {
            if (mPd != null) {
                mPd.setMessage("Please wait..");
                mPd.show();
            }
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            String url = params[0];
            HttpURLConnection connection = null;
            OutputStreamWriter wr = null;

            try {

                //Creating HTTP connection with URL by openConnection() method
                connection = (HttpURLConnection) (new URL(url)).openConnection();
                connection.setDoOutput(true);// Allow Outputs
                connection.setDoInput(true);// Allow Inputs

                connection.setRequestMethod("POST");

                //Specifying Content-Type header
                connection.setRequestProperty("Content-Type", "application/json");

                // The stored token is sent as the raw header value, with nothing prefixed.
                connection.setRequestProperty("Authorization", CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());

                // The body is written after connecting; the status line is read only once the
                // writer is flushed and closed.
                connection.connect();

                //Creating OutputStreamWriter and Getting connection outputstream by getOutputStream() method
                wr = new OutputStreamWriter(connection.getOutputStream());

                //creating jsonObject from JSONObject class
                JSONObject jsonObject = new JSONObject();
                String jsonString;

                jsonObject.put("quality_rating", qRating);
                jsonObject.put("service_rating", sRating);
                jsonObject.put("feedback", feedback);

                //converting JSONObject to String
                jsonString = jsonObject.toString();

                //Writing jsonString to outputStreamWriter
                wr.write(jsonString);
                //Flushing to underline streams.
                wr.flush();
                //close the stream
                wr.close();

                // Reading the status waits for the server's reply.
                responseCode = connection.getResponseCode();

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Covers the path where writing throws before the close inside the try block.
                if (wr != null) {
                    try {
                        wr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return responseCode;

        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // Runs for both success and failure, so a failed submit can be retried.
            btnSubmit.setEnabled(true);

            hideProgressDialoge();

            // Only exactly 200 closes the screen; for example 201, 500 or the default 0 all show
            // the toast.
            if(result == 200){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etFeedback.getWindowToken(), 0);
                finish();
            }else{
                Toast.makeText(RateUsActivity.this, "Problem Occured Please try later.", Toast.LENGTH_SHORT).show();
            }


        }
    }

    private void hideProgressDialoge() {
        if (mPd != null && mPd.isShowing()) {
            mPd.dismiss();
        }
    }

    /**
     * Dismisses a still-showing dialog so it is not left attached to the destroyed window.
     */
    @Override
    protected void onDestroy() {
        if (mPd != null && mPd.isShowing()) {
            mPd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Swallowing the back press leaves submit success and skip as the only ways this screen closes
     * itself.
     */
    @Override
    public void onBackPressed() {
    }
}
