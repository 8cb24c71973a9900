/*
 * Loads the user's transaction history through the Retrofit API client and shows one of three
 * states: a progress bar, the list, or a message text. An empty history shows a "no history"
 * message, while a null response body or a network failure shows the internet error text. Tapping
 * the message retries only when it shows the internet error text. Each resume logs a screen view
 * to Firebase and the Analytics tracker.
 */
package app.velronia.in.countrydelight;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.adapters.TransactionAdapter;
import app.velronia.in.countrydelight.model.TransactionHistoryModel;
import app.velronia.in.countrydelight.model.TransactionModel;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryActivity extends AppCompatActivity {
    ListView lv;
    ActionBar ab;
    ProgressBar mProgressBar;
    TextView tv_emptyview;
    List<TransactionModel> transList;
    AppSettings appSettings;
    TransactionModel transModel;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Tracker mTracker;


    /**
     * Flattens the action bar shadow when an action bar exists.
     */
    private void setupToolbar(){
        if (getSupportActionBar()!=null){
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);

        setupToolbar();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        appSettings = CountryDelightApplication.getAppInstance().getAppSettings();

        // Obtain the shared Tracker instance.
        CountryDelightApplication application = (CountryDelightApplication) getApplication();
        mTracker = application.getDefaultTracker();

        lv = findViewById(R.id.trans_history_lv);
        tv_emptyview = findViewById(R.id.trans_history_tv_no_internet);
        mProgressBar = findViewById(R.id.trans_history_pb);
        transList = new ArrayList<>();

        progressView();
        getTransaction();
        tv_emptyview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the shown text with the internet error string, so tapping the "no
                // history" message does nothing.
                if (tv_emptyview.getText().toString().equalsIgnoreCase(getString(R.string.internet_error))) {
                    progressView();
                    getTransaction();
                }
            }
        });
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Closes the screen, then falls through to return the superclass result.
                finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each state method sets all three views so exactly one of them is visible.
     */
    void progressView(){
        lv.setVisibility(View.GONE);
        tv_emptyview.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    void showTransaction(){
        tv_emptyview.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
    }

    void noTransaction(){

        mProgressBar.setVisibility(View.GONE);
        lv.setVisibility(View.GONE);
        tv_emptyview.setVisibility(View.VISIBLE);
        tv_emptyview.setText(getString(R.string.no_transaction_history));
    }

    void showInternetError(){
        tv_emptyview.setVisibility(View.VISIBLE);
        // Uses INVISIBLE rather than GONE, so the bar keeps its layout space here.
        mProgressBar.setVisibility(View.INVISIBLE);
        tv_emptyview.setText(R.string.internet_error);
        lv.setVisibility(View.GONE);
    }

    /**
     * Callbacks arrive on the main thread, so the view updates inside them are made directly.
     */
    private void getTransaction() {
        mProgressBar.setVisibility(View.VISIBLE);

        String token = appSettings.getTokenValue();
        // With an empty token no request is made and the views are left unchanged, keeping the
        // progress bar visible.
        if (!token.isEmpty()) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<TransactionHistoryModel> call = apiService.getTransactionHistory(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
            call.enqueue(new Callback<TransactionHistoryModel>() {
                @Override
                public void onResponse(Call<TransactionHistoryModel> call, Response<TransactionHistoryModel> response) {
                    // Retrofit gives a null body for non-2xx responses, so such responses show
                    // the retryable error view.
                    if (response.body() != null) {
                        // The transaction count decides between the list and the "no history"
                        // message; for example a count of 0 shows the message even if a list is
                        // present.
                        if (response.body().getNo_of_transaction() > 0) {
                            transList = response.body().getTransactions();
                            // A new adapter is built on every load, so a retry replaces the
                            // earlier list instead of appending to it.
                            TransactionAdapter adapter = new TransactionAdapter(TransactionHistoryActivity.this, transList);
                            lv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            showTransaction();
                        } else
                            noTransaction();
                    } else
                        showInternetError();
                }

                @Override
                public void onFailure(Call<TransactionHistoryModel> call, Throwable t) {
                    // The throwable's text is tried as JSON; unless it parses with an "error" key,
                    // the exception is caught and printed and no toast appears, while the error
                    // view is shown either way.
                    if (t != null)
                        parseAndShowError(t.toString());
                    showInternetError();
                }
            });
        }
    }

    void parseAndShowError(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            String error = obj.getString("error");
            Toast.makeText(TransactionHistoryActivity.this, error, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the stream line by line, printing each line to standard output; every path returns
     * null.
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String temp, response = "";
            while ((temp = bufferedReader.readLine()) != null) {
                System.out.println(temp);
                response += temp;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sent on each resume, so coming back to this screen logs another view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "TransactionHistoryPage");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        mTracker.setScreenName("TransactionHistoryPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

}
