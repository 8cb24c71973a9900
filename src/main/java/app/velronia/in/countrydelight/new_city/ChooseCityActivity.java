/*
 * Hosts the location picker. It fetches the region list over Retrofit and shows it through
 * RegionFragment in the container layout. It then receives the final city and locality back from
 * LocalityFragment through the OnLocalitySelectionListener callback. The chosen location is saved
 * to the application settings every time. The launchedForResult extra read in onCreate decides
 * what follows: either the choice goes back to the caller with RESULT_OK, or the login screen
 * opens for a new user. Screen views and selections are logged to analytics, and errors in the
 * selection logging are caught so they do not stop the flow.
 */
package app.velronia.in.countrydelight.new_city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.UserExperiorEventHandler;
import app.velronia.in.countrydelight.new_login.LoginsActivity;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.userexperior.UserExperior;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseCityActivity extends AppCompatActivity implements View.OnClickListener, LocalityFragment.OnLocalitySelectionListener {
    private FrameLayout container;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set from the intent extra of the same name; true means a caller is waiting for the selection
     * as an activity result instead of the login flow continuing.
     */
    boolean launchedForResult = false;
    /**
     * Name of the screen that opened this one, passed on to the selection analytics; stays null
     * when the extra is absent.
     */
    String fromScreen = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        firebaseAnalytics= FirebaseAnalytics.getInstance(this);
        if (getIntent() != null) {
            launchedForResult = getIntent().getBooleanExtra("launchedForResult", false);
            fromScreen = getIntent().getStringExtra("fromScreen");
        }
        getSupportActionBar().setElevation(0);
        container = findViewById(R.id.container);
        // The fetch starts at creation, so a recreated activity requests the regions again.
        getRegions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "SelectLocalityPage");
        bundle.putString("screen_class", null);
        // Logged on every resume, not only at creation, so returning to this screen counts as
        // another view.
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    public void getRegions() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ArrayList<RegionModel>> call = apiService.getCities();
        // enqueue runs the request asynchronously and delivers the callbacks on the main thread,
        // which is why they can touch views directly.
        call.enqueue(new Callback<ArrayList<RegionModel>>() {
            @Override
            public void onResponse(Call<ArrayList<RegionModel>> call, Response<ArrayList<RegionModel>> response) {
                try {
                    findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    ArrayList<RegionModel> regions = response.body();
                    // A null body and an empty list are treated the same way: the no-options
                    // message is shown instead of the picker.
                    if (regions != null && !regions.isEmpty()) {
                        getSupportFragmentManager().beginTransaction().replace(container.getId(), RegionFragment.newInstance(regions)).commit();
                    }else{
                        findViewById(R.id.tv_no_options).setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    findViewById(R.id.tv_no_options).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RegionModel>> call, Throwable t) {
                findViewById(R.id.progress_bar).setVisibility(View.GONE);
                findViewById(R.id.tv_no_options).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void selectLocality(int cityId, int localityId, String cityName, String localityName) {
        if(launchedForResult) {
            // The location is saved in both branches, so later screens can read it from settings
            // however this activity was started.
            CountryDelightApplication.getAppInstance().getAppSettings().saveSelectedLocation(cityId, localityId, cityName, localityName);
            Intent i = new Intent();
            i.putExtra("localityId", localityId);
            i.putExtra("cityId", cityId);
            i.putExtra("localityName", localityName);
            i.putExtra("cityName", cityName);
            setResult(RESULT_OK, i);
            // Analytics errors are only printed, so they cannot stop the result from being
            // delivered or the activity from finishing.
            try{
                UserExperiorEventHandler.onSelectCity(cityName, localityName, fromScreen);
            }catch (Exception e){
                e.printStackTrace();
            }
            finish();
        } else{
            CountryDelightApplication.getAppInstance().getAppSettings().saveSelectedLocation(cityId, localityId, cityName, localityName);
            Intent i = new Intent(ChooseCityActivity.this, LoginsActivity.class);
            i.putExtra("new_user", true);
            // This activity is not finished here, so it stays on the back stack under the login
            // screen.
            startActivity(i);
        }
    }

    @Override
    public void onLocalitySelected(RegionModel.Locality locality, RegionModel.City city) {
        // Selection and navigation run first; the event below is still logged in result mode
        // because finish() only schedules the close.
        selectLocality(city.getId(), locality.getId(), city.getName(), locality.getName());
        try {
            HashMap<String, Object> eventDetails = new HashMap<String, Object>();
            eventDetails.put("selectedCityName",city.getName());
            eventDetails.put("selectedLocalityName", locality.getName());
            eventDetails.put("previousScreen", fromScreen);
            eventDetails.put("date", getCurrentDate());
            UserExperior.logEvent("CD Select Locality", eventDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        // Day, month and four-digit year separated by dashes, formatted with the device's default
        // locale and time zone.
        SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return  dt.format(c.getTime());
    }
}
