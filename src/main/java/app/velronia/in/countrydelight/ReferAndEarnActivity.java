/*
 * Hosts the referral fragment in a full screen, with a custom back icon that acts like the system
 * back key. The entry origin passed in the intent is sent to the referral event handler before the
 * layout is set. Every resume sends a screen view to both the Analytics tracker and Firebase, and
 * every start asks MoEInAppHelper to show any pending in-app message.
 */
package app.velronia.in.countrydelight;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.new_home.refer_option.ReferAndEarnFragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.inapp.MoEInAppHelper;

public class ReferAndEarnActivity extends AppCompatActivity {

    private final static String TAG = "ReferAndEarnActivity";
    private TextView tv_title;

    private FirebaseAnalytics firebaseAnalytics;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only reads the intent, so it can run before the content view exists.
        trackEntryPoint();
        setContentView(R.layout.activity_refer_and_earn);

        // Obtain the shared Tracker instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        CountryDelightApplication application = (CountryDelightApplication) getApplication();
        mTracker = application.getDefaultTracker();

        setUpToolbar();

        // Runs on every create, including recreation, replacing whatever fragment sits in the
        // container; allowing state loss lets the commit go through even after state is saved.
        getSupportFragmentManager().beginTransaction().replace(
                com.cd.compressor.R.id.container, ReferAndEarnFragment.newInstance(true)
        ).commitAllowingStateLoss();

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void trackEntryPoint(){
        // Without an "origin" extra nothing is sent to the event handler; only a log line is
        // written.
        if (getIntent().hasExtra("origin")) {
            String origin = getIntent().getStringExtra("origin");
            Log.d(TAG,origin);
            ReferEarnEventHandler.trackMoEngageLoad(this,origin);
        } else {
            Log.d(TAG,"No Origin");
        }
    }

    private void setUpToolbar(){
        if (getSupportActionBar()!=null){
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on each resume, so returning to this screen from another records another view.
        mTracker.setScreenName("ReferralPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ReferralPage");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MoEInAppHelper.getInstance().showInApp(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The action bar up button closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
