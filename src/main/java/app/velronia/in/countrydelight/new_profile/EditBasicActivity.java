/*
 * Lets the user edit their name, email and alternate phone, starting from a copy of the shared
 * profile. saveProfile checks the input and then takes one of two paths. On a first-time edit, or
 * when settings record no saved profile, it hands the profile to the address screen. Otherwise
 * saveProfileTask posts it, and handleResponse publishes the saved copy as the shared profile
 * before closing. On a first-time edit getProfile fetches the server profile, but only its time
 * slot fields are merged. When the address screen returns OK, the result launcher uses the
 * "activity" extra to choose this screen's result.
 */
package app.velronia.in.countrydelight.new_profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.AppConstants;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.ReferAndEarnActivity;
import app.velronia.in.countrydelight.profile.data.models.Profile;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import app.velronia.in.countrydelight.utils.CustomParsers;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditBasicActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText etName, etEmail, etAlternate, etPrimaryNo;
    private Profile mProfile;
    /**
     * True when opened with the "isFirstTime" extra or when no profile copy exists; it skips the
     * no-change check and sends saving through the address screen.
     */
    private boolean isFirstTime = false;
    /**
     * Single progress dialog shared by the load and save calls through showDialog and hideDialog.
     */
    ProgressDialog dialog;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Caller tag from the "activity" extra; it defaults to an empty string, so the comparisons in
     * the result launcher never run on null.
     */
    private String acti = "";

    /**
     * Sends an analytics event with the saved contact details; any exception is printed and
     * swallowed, so tracking cannot stop the screen from closing.
     */
    private void trackMoEngae(Profile profile) {
        try {
            Properties properties = new Properties();
            properties.addAttribute("Alternative Contact Number", profile.getSecondaryContactNumber());
            properties.addAttribute("Email", profile.getEmail());
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            MoEHelper.getInstance(EditBasicActivity.this).trackEvent("Alternative Phone Number -Add/update", properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_basic_detail);
        getSupportActionBar().setElevation(0);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initUi();

        try {
            // Cloning keeps form edits away from the shared profile until a save succeeds; if the
            // clone fails, mProfile stays null and setupDataUi treats the visit as a first-time
            // edit.
            mProfile = (Profile) AppConstants.getInstance().profile.clone();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Must run before setupDataUi, because a first-time intent replaces mProfile with an empty
        // Profile that the form then shows.
        handleIntentData();
        setupDataUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ProfileBasicEditPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    private void handleIntentData() {
        if (getIntent() != null) {
            // Missing extra means false, so an ordinary edit keeps the cloned profile.
            isFirstTime = getIntent().getBooleanExtra("isFirstTime", false);

            if (isFirstTime) {
                mProfile = new Profile();
                // The fetch is asynchronous and only fills time slot fields; the form fields are
                // not refilled from it.
                getProfile();
            }
            if (getIntent().getStringExtra("activity") != null)
                acti = getIntent().getStringExtra("activity");

        }
    }

    private void setupDataUi() {
        if (mProfile != null) {
            etName.setText(mProfile.getFirstName());
            etEmail.setText(mProfile.getEmail());
            etAlternate.setText(mProfile.getSecondaryContactNumber());
            // The primary number is shown only when settings hold one; saveProfile reads it from
            // settings, not from this field.
            if (CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber() != null)
                etPrimaryNo.setText(CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            // Places the cursor after the existing name so typing appends.
            etName.setSelection(etName.getText().toString().length());
        } else {
            // No profile copy is available, so the screen falls back to the same first-time path
            // that handleIntentData uses.
            isFirstTime = true;
            mProfile = new Profile();
            getProfile();
        }
    }

    private void initUi() {
        // Each field is bound to a layout view whose id differs from the field's name; the rest of
        // the class uses only the field names.
        etAlternate = findViewById(R.id.etArea);
        etPrimaryNo = findViewById(R.id.et_primary);
        etEmail = findViewById(R.id.etLocality);
        etName = findViewById(R.id.etFlat);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The menu item and the bottom button both lead to the same saveProfile path.
        if (id == R.id.menu_done) {
            saveProfile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBottom) {
            saveProfile();
        }
    }

    private void saveProfile() {
        String name = etName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String alternatePhone = etAlternate.getText().toString().trim();

        // An empty or whitespace-only name stops here with an inline error. In edit mode, if all
        // three trimmed values equal the stored ones, only a snackbar is shown and nothing is
        // sent. A null stored email never equals the typed string, so it counts as a change.
        if (name.length() == 0) {
            etName.setError("This Field is mandatory");
            return;
        } else if (!isFirstTime
                && name.equals(mProfile.getFirstName())
                && email.equals(mProfile.getEmail())
                && alternatePhone.equals(mProfile.getSecondaryContactNumber())
        ) {
            Snackbar.make(findViewById(android.R.id.content), "Please add some changes", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // Name and email are written to the local copy before the alternate number is checked; the
        // copy is not shared until a save succeeds.
        mProfile.setFirstName(name);
        mProfile.setEmail(email);

        // A non-empty alternate number equal to the primary number from settings is rejected; an
        // empty alternate is allowed and stored as "".
        if (alternatePhone.length() > 0 && alternatePhone.equals(CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber())) {
            etAlternate.setError("Alternate Number can't be same as primary contact number");
            return;
        } else if (alternatePhone.length() == 0) {
            alternatePhone = "";
        }
        mProfile.setSecondaryContactNumber(alternatePhone);

        boolean hasProfile = CountryDelightApplication.getAppInstance().getAppSettings().getHasProfileValue();

        // Both first-time and no-profile cases end here without any network call; the profile is
        // finished on the address screen.
        if (isFirstTime || !hasProfile) {
            goToAddress();
            return;
        }

        // An empty alternate number switches to the constructor that takes no alternate number.
        ProfileRequestModel model = new ProfileRequestModel(name, email, alternatePhone, mProfile);
        if (alternatePhone.length() == 0) {
            model = new ProfileRequestModel(name, email, mProfile);
        }

        saveProfileTask(model);
    }

    /**
     * Passes the in-progress profile and a first-time flag; the outcome comes back through
     * editAddressResultLauncher.
     */
    private void goToAddress() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        intent.putExtra("isFirstTime", true);
        intent.putExtra("profile", mProfile);
        editAddressResultLauncher.launch(intent);
    }

    private void saveProfileTask(ProfileRequestModel profile) {
        showDialog();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Authenticates with the token held in app settings.
        Call<ResponseBody> call = apiInterface.saveProfile(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue(), profile);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx responses, and handleResponse turns that
                // into the generic error.
                ResponseBody body = response.body();
                handleResponse(body);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideDialog();
                handleError("Check your internet connection and try later");
            }
        });
    }

    /**
     * Expects a JSON body with a boolean "error" key; a missing key or bad JSON throws and lands
     * in the catch with the generic message. On success it marks the profile as saved, publishes
     * mProfile, tracks the change and closes the screen.
     */
    private void handleResponse(ResponseBody body) {
        try {
            if (body != null
            ) {
                hideDialog();
                // string() consumes the response stream, so the body can be read only once.
                String rsp = body.string();
                JSONObject json = new JSONObject(rsp);
                Boolean isError = json.getBoolean("error");

                if (!isError) {
                    CountryDelightApplication.getAppInstance().getAppSettings().setHasProfileValue(true);
                    // The local copy itself becomes the shared profile, so later onCreate calls
                    // clone the saved values.
                    AppConstants.getInstance().profile = mProfile;
                    trackMoEngae(mProfile);
                    finish();
                } else {
                    hideDialog();
                    String err = json.getString("message");
                    handleError(err);
                }
            } else {
                hideDialog();
                handleError("Something went wrong, please try later");
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            hideDialog();
            handleError("Something went wrong, please try later");
        }
    }

    /**
     * A new dialog is created only when none is showing, so overlapping calls do not stack
     * dialogs.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "Loading...");
        } else {
            if (!dialog.isShowing()) {
                dialog = ProgressDialog.show(this, "", "Loading...");
            }
        }
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Used for both load and save failures, so the title stays the same for both.
     */
    private void handleError(String err) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(err);
        builder.setTitle("Getting profile failed");
        builder.setNegativeButton("Ok", null);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // The activity is already finishing when the event is tracked; the event still fires.
        super.onBackPressed();
        trackBackPressed();
    }

    private void trackBackPressed() {
        try {
            Properties properties = new Properties();
            MoEHelper.getInstance(EditBasicActivity.this).trackEvent("Profile - Edit Back Click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges only the preferred time slot and time slot list into mProfile. A null body throws
     * inside the try and shows the error dialog.
     */
    private void getProfile() {
        showDialog();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getProfile(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideDialog();
                ResponseBody body = response.body();
                try {
                    JSONObject json = new JSONObject(body.string());
                    JSONObject profileJson = json.getJSONObject("profile");
                    Profile reqProfile = CustomParsers.parseProfileJson(profileJson);
                    mProfile.setPreferred_timeslot(reqProfile.getPreferred_timeslot());
                    mProfile.setTimeSlots(reqProfile.getTimeSlots());
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    handleError("Something went wrong, please try later");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideDialog();
                handleError("Check your internet connection and try later");
            }
        });
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Results other than OK leave this screen open.
     */
    ActivityResultLauncher<Intent> editAddressResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = new Intent();
                    // Subscription returns RESULT_OK, day subscription returns 2050 and trial plan
                    // returns 1102. Refer-and-earn sets no result and opens the referral screen
                    // instead; it is matched case-sensitively, unlike the other tags.
                    if (acti.equalsIgnoreCase(getString(R.string.subscription)))
                        setResult(RESULT_OK, intent);
                    else if (acti.equalsIgnoreCase(getString(R.string.day_subscription)))
                        setResult(2050, intent);
                    else if (acti.equalsIgnoreCase(getString(R.string.trial_plan)))
                        setResult(1102, intent);
                    else if (acti.equals(getString(R.string.refer_and_earn))) {
                        // Saves the current time in milliseconds as the referral check time before
                        // the referral screen opens.
                        Date date = new Date(System.currentTimeMillis());
                        CountryDelightApplication.getAppInstance().getAppSettings().setCheckReferralTimePref(date.getTime());
                        Intent intent2 = new Intent(this, ReferAndEarnActivity.class);
                        intent2.putExtra("from", "Drawer");
                        startActivity(intent2);
                    }
                    // Runs for every OK result, including when no caller tag matched.
                    finish();
                }
            }
    );
}
