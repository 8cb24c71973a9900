/*
 * Shows the user's vacations fetched from the server in a list, and opens VacationEditActivity to
 * add or edit one. Every fetch goes through getVacationsList, which shows the progress bar,
 * enqueues a Retrofit call with the stored token, and then chooses in the callback between the
 * list and the no-vacation layout. The add button, the empty-message text, the menu action and row
 * taps all open the editor through one result launcher. A RESULT_OK return triggers a refetch, so
 * changes made in the editor show up here. The add paths pass uid -1, while row taps pass the
 * row's id and dates.
 */
package app.velronia.in.countrydelight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import app.velronia.in.countrydelight.adapters.VacationItemAdapter;
import app.velronia.in.countrydelight.vacation.data.models.VacationMeta;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VacationsListActivity extends AppCompatActivity {

    /**
     * Holds the last non-null response body, and the adapter built from it is what row taps read
     * through mAdapter.
     */
    List<VacationMeta> vacationList;
    ListView mListview;
    VacationItemAdapter mAdapter;
    /**
     * The fetch callback reads this to show or hide the add action after each response.
     */
    Menu vacationMenu;
    TextView mEmptyMsgView;
    /**
     * Original empty-view text, captured in onCreate and restored at the start of each fetch,
     * because a failed fetch overwrites the view with an error message.
     */
    CharSequence mEmptyMsgText;
    ImageView imageNoVacation;
    ProgressBar mProgressBar;
    /**
     * Reset to false at the start of each fetch and set true only in onFailure.
     */
    boolean mErrorFetchingData = false;
    RelativeLayout layoutNoVation;
    Button fab_add;
    private Tracker mTracker;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Any screen launched through it that returns RESULT_OK
     * causes a fresh fetch, and other result codes leave the list as it is.
     */
    ActivityResultLauncher<Intent> vacationEditResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getVacationsList();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacations);

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        getSupportActionBar().setElevation(0);
        mTracker = ((CountryDelightApplication) getApplication()).getDefaultTracker();
        mListview = (ListView) findViewById(R.id.vacations_listview);
        layoutNoVation = (RelativeLayout) findViewById(R.id.layout_no_vacation);
        imageNoVacation = (ImageView) findViewById(R.id.img_no_vacation);
        mEmptyMsgView = (TextView) findViewById(R.id.vacations_empty_view);
        mEmptyMsgText = mEmptyMsgView.getText();
        fab_add = (Button) findViewById(R.id.vacation_fab_add);
        mProgressBar = (ProgressBar) findViewById(R.id.vacation_progressbar);
        // Stays hidden until getVacationsList shows it at the end of onCreate.
        mProgressBar.setVisibility(View.GONE);

        // Logs the click to Google Analytics and MoEngage, then opens the editor in add mode (uid
        // -1). The scene transition pairs the button with the name "addVacation", so the animation
        // runs from the button to the editor view that carries that transition name.
        fab_add.setOnClickListener(v -> {
            mTracker.send(new HitBuilders.EventBuilder().
                    setCategory("Vacation").
                    setAction("AddVacation").
                    setLabel("").
                    build());

            trackAddVacationMoEngage();
            Intent intent = new Intent(VacationsListActivity.this, VacationEditActivity.class);
            intent.putExtra("page_title", getString(R.string.add_vacation));
            intent.putExtra("uid", -1);

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(fab_add, "addVacation"));
            vacationEditResultLauncher.launch(intent, options);
        });

        // The adapter item at the tapped position is cast to VacationMeta. Its id and start and
        // end dates are passed so the editor opens in edit mode, with no transition options.
        mListview.setOnItemClickListener((parent, view, position, rowId)->{
            mTracker.send(new HitBuilders.EventBuilder().
                    setCategory("Vacation").
                    setAction("EditVacation").
                    setLabel("").
                    build());
            Object o = mAdapter.getItem(position);
            VacationMeta vacationMeta = (VacationMeta) o;
            int uid = vacationMeta.getId();
            Intent intent = new Intent(VacationsListActivity.this, VacationEditActivity.class);
            intent.putExtra("page_title", getString(R.string.edit_vacation));
            intent.putExtra("uid", uid);
            intent.putExtra("start_date", vacationMeta.getStartDate());
            intent.putExtra("end_date", vacationMeta.getEndDate());
            vacationEditResultLauncher.launch(intent);
        });

        // Tapping the empty message also opens the editor in add mode, but sends only the MoEngage
        // event, not the Google Analytics one.
        mEmptyMsgView.setOnClickListener(v->{
            trackAddVacationMoEngage();
            Intent intent = new Intent(VacationsListActivity.this, VacationEditActivity.class);
            intent.putExtra("page_title", getString(R.string.add_vacation));
            intent.putExtra("uid", -1);
            vacationEditResultLauncher.launch(intent);
        });

        getVacationsList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vacations_list, menu);
        // Stored so the asynchronous fetch callback can change the add item's visibility.
        vacationMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Opens the editor in add mode. The fetch callback hides this item whenever the list
            // is empty or the body is null.
            case R.id.action_add_vacation:
                trackAddVacationMoEngage();
                Intent intent = new Intent(VacationsListActivity.this, VacationEditActivity.class);
                intent.putExtra("page_title", getString(R.string.add_vacation));
                intent.putExtra("uid", -1);
                vacationEditResultLauncher.launch(intent);
                return true;
            // The up arrow simply closes this screen.
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a MoEngage event with one boolean attribute. Any exception from the library is printed
     * and swallowed, so a tracking failure does not stop the editor launch that follows each call.
     */
    private void trackAddVacationMoEngage() {
        try {
            Properties properties = new Properties();
            properties.addAttribute("Vacation - Add Click", true);
            MoEHelper.getInstance(this).trackEvent("Vacation - Add Click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the editor logs another screen view to both
        // Google Analytics and Firebase.
        mTracker.setScreenName("VacationsListPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "VacationsListPage");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Before the asynchronous call it resets the error flag and empty text, shows the spinner and
     * hides both content views, so no stale content shows while loading. A non-empty body builds a
     * new adapter. An empty body, a null body (Retrofit leaves the body null for non-2xx
     * responses) and a failure all show the no-vacation layout, and only a failure also shows the
     * error text.
     */
    private void getVacationsList() {
        mErrorFetchingData = false;
        mEmptyMsgView.setText(mEmptyMsgText);
        mProgressBar.setVisibility(View.VISIBLE);
        mListview.setVisibility(View.INVISIBLE);
        layoutNoVation.setVisibility(View.INVISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // A new service proxy is created on each fetch, and the token currently in app settings is
        // sent with the request.
        Call<List<VacationMeta>> call = apiService.getVacations(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
        call.enqueue(new Callback<List<VacationMeta>>() {
            @Override
            public void onResponse(Call<List<VacationMeta>> call, Response<List<VacationMeta>> response) {
                if(response.body() != null){
                    vacationList = response.body();
                    // With zero items the add action is hidden and the no-vacation layout is shown
                    // in place of the list.
                    if(vacationList.size() == 0){
                        vacationMenu.findItem(R.id.action_add_vacation).setVisible(false);
                        mListview.setVisibility(View.INVISIBLE);
                        layoutNoVation.setVisibility(View.VISIBLE);
                    } else {
                        vacationMenu.findItem(R.id.action_add_vacation).setVisible(true);
                        // A fresh adapter replaces any previous one on each successful non-empty
                        // fetch, so tapped positions index the latest list.
                        mAdapter = new VacationItemAdapter(VacationsListActivity.this, vacationList);
                        mListview.setAdapter(mAdapter);
                        mListview.setVisibility(View.VISIBLE);
                        layoutNoVation.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A null body is handled the same way as an empty list, not as an error, so
                    // the original empty text stays in place.
                    vacationMenu.findItem(R.id.action_add_vacation).setVisible(false);
                    mListview.setVisibility(View.INVISIBLE);
                    layoutNoVation.setVisibility(View.VISIBLE);
                }
                // The spinner is hidden on every response path, whether the list or the empty
                // layout is shown.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<VacationMeta>> call, Throwable t) {
                // A network or conversion failure puts the error text into the empty-message view,
                // and the next fetch restores the original text.
                mErrorFetchingData = true;
                mEmptyMsgView.setText(getText(R.string.unexpected_error));
                mListview.setVisibility(View.INVISIBLE);
                layoutNoVation.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
            }
        });

    }

    public void removeVacationClick(View view) {
    }
}
