/*
 * Shows the signed-in user's profile and auto-pay settings, and links each section to its edit
 * screen. On every resume it logs a screen view and starts two Retrofit requests. The profile
 * request parses the raw JSON body into mProfile, fills the views, and copies the profile, city
 * and locality into shared app state. The auto-pay request shows or hides its card and keeps the
 * model for the auto-pay edit icon. initUi must bind the views before either callback writes to
 * them, and onCreate runs it before the first onResume.
 */
package app.velronia.in.countrydelight.new_profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.AppConstants;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.Profile;
import app.velronia.in.countrydelight.profile.ui.activities.EditProfileWithMapActivity;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import app.velronia.in.countrydelight.utils.CustomParsers;
import app.velronia.in.countrydelight.utils.UserLoginLogoutUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProfileActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound once in initUi and written by the profile callback. checkBox is a TextView that shows
     * "Yes" or "No" for the ring-bell preference.
     */
    private TextView tvAddress, tvEmail, checkBox, tvName, tvNumbers, tvLocality, tvAddress2, tvSlot, tvSlotLabel, tvChange, tvVoiceNote;
    /**
     * Reused across fetches. showDialog replaces it only when it is null or not showing, so this
     * field never has two spinners up at once.
     */
    ProgressDialog dialog;
    /**
     * Stays null until the first profile response parses. The edit actions check it before passing
     * it to another screen.
     */
    private Profile mProfile;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Set only when an auto-pay response carries a non-null id. The edit auto-pay icon does
     * nothing while it is null.
     */
    private AutoPayResponseModel mAutoPayResponseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setElevation(0);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Binds the views and click listeners. The requests start later, in onResume.
        initUi();
    }

    /**
     * Does nothing while mProfile is null. Each block is wrapped in its own try, so a failure in
     * one block leaves the views that were already set in place.
     */
    private void setProfileToUI() {
        if (mProfile != null) {
            tvName.setText(mProfile.getFirstName());
            tvEmail.setText(mProfile.getEmail());
            tvLocality.setText(String.format("%s, %s", mProfile.getLocalityName(), mProfile.getCityName()));
            // The primary number comes from app settings, not from the profile. With a secondary
            // number "B" and primary "A", the view shows "A / B".
            String primaryContact = CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber();

            String numbers;
            if (mProfile.getSecondaryContactNumber() != null && mProfile.getSecondaryContactNumber().length() > 0) {
                //Some secondary number is added
                numbers = CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber() + " / " + mProfile.getSecondaryContactNumber();
            } else {
                numbers = primaryContact;
            }
            tvNumbers.setText(numbers);
            // An empty ring-bell value defaults to "Yes". "true" gives "Yes", and any other text,
            // such as "false", gives "No".
            if (!mProfile.getRingBell().isEmpty()) {
                if (mProfile.getRingBell().equals("true")) {
                    checkBox.setText("Yes");
                } else {
                    checkBox.setText("No");
                }
            } else {
                checkBox.setText("Yes");
            }
            try {
                String address = mProfile.getAdr1();
                tvAddress.setText(address);
                tvAddress2.setText(mProfile.getAdr2());
                // adr1 may hold both address lines joined by '_'
                String firstLine = address.split("_")[0];
                // Without '_', split returns one element and this index throws before either
                // setText below runs. The views then keep the raw adr1 and adr2 set above. For
                // "A_B_C", only A and B are shown.
                String secondLine = address.split("_")[1];
                tvAddress.setText(firstLine);
                tvAddress2.setText(secondLine);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The slot row appears only when there is more than one time slot and the
                // preferred slot resolves to a non-empty name. Otherwise both the label and the
                // value are hidden.
                if (mProfile.getTimeSlots() != null && mProfile.getTimeSlots().size() > 1 && !mProfile.getSlotName(mProfile.getPreferred_timeslot()).isEmpty()) {
                    tvSlot.setVisibility(View.VISIBLE);
                    tvSlotLabel.setVisibility(View.VISIBLE);
                    tvSlot.setText(mProfile.getSlotName(mProfile.getPreferred_timeslot()));
                } else {
                    tvSlot.setVisibility(View.GONE);
                    tvSlotLabel.setVisibility(View.GONE);
                }

                if (mProfile.getVoiceNote() == null || mProfile.getVoiceNote().isEmpty()) {
                    tvVoiceNote.setText("Not added");
                } else {
                    tvVoiceNote.setText("Added");
                }

                // Caches one line of address text, built from the address, locality and city with
                // spaces between them. For example, "X", "L" and "C" give "X L C". An exception in
                // the slot or voice-note steps above skips this line and the attribute calls
                // below.
                CountryDelightApplication.getAppInstance().getAppSettings().setAddress(mProfile.getAddress() + " " + mProfile.getLocalityName() + " " + mProfile.getCityName());

                // Sends the city and locality, as both ids and names, to MoEngage as user
                // attributes.
                MoEHelper.getInstance(this).setUserAttribute("City ID", mProfile.getCity());
                MoEHelper.getInstance(this).setUserAttribute("Locality ID", mProfile.getLocality());
                MoEHelper.getInstance(this).setUserAttribute("Locality", mProfile.getLocalityName());
                MoEHelper.getInstance(this).setUserAttribute("City", mProfile.getCityName());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SCREEN_CLASS is sent as null, so only the screen name identifies this view.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ViewProfilePage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // Both fetches run again on every resume, so returning from an edit screen shows fresh
        // data.
        getProfile();
        getAutopay();
    }

    private void getAutopay() {
        // Hides the card until a usable response arrives, so values from an earlier resume are not
        // shown meanwhile.
        findViewById(R.id.cl_autopay).setVisibility(View.GONE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String authorization = CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue();
        Call<AutoPayResponseModel> call = apiInterface.getAutoPay(authorization);
        call.enqueue(new Callback<AutoPayResponseModel>() {
            @Override
            public void onResponse(Call<AutoPayResponseModel> call, Response<AutoPayResponseModel> response) {
                try {
                    AutoPayResponseModel autoPayResponseModel = response.body();
                    // A null body (Retrofit returns null for non-success codes) or a missing id
                    // both count as nothing to show.
                    if (autoPayResponseModel == null || autoPayResponseModel.getId() == null) {
                        findViewById(R.id.cl_autopay).setVisibility(View.GONE);
                    } else {
                        mAutoPayResponseModel = autoPayResponseModel;
                        findViewById(R.id.cl_autopay).setVisibility(View.VISIBLE);
                        ((TextView) findViewById(R.id.tv_top_up)).setText("₹" + autoPayResponseModel.getRecharge_amount());
                        ((TextView) findViewById(R.id.tv_Wallet_threshold)).setText("₹" + autoPayResponseModel.getWallet_amount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    findViewById(R.id.cl_autopay).setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<AutoPayResponseModel> call, Throwable t) {
                findViewById(R.id.cl_autopay).setVisibility(View.GONE);
            }
        });

        // Set again on every resume, replacing the earlier listener. It reads the field at click
        // time, so taps do nothing until a response with an id has arrived.
        findViewById(R.id.img_edit_autopay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAutoPayResponseModel != null) {
                    Intent intentVideo = new Intent(NewProfileActivity.this, EditAutoPayActivity.class);
                    // putExtra only compiles here if the model is Serializable or Parcelable, so
                    // EditAutoPayActivity gets a separate copy of it.
                    intentVideo.putExtra("model", mAutoPayResponseModel);
                    startActivity(intentVideo);
                }
            }
        });
    }

    private void initUi() {
        checkBox = (TextView) findViewById(R.id.checkBox);
        tvChange = (TextView) findViewById(R.id.tv_change);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNumbers = (TextView) findViewById(R.id.tv_numbers);
        tvLocality = (TextView) findViewById(R.id.tv_locality);
        tvAddress2 = (TextView) findViewById(R.id.tv_address2);
        tvSlot = (TextView) findViewById(R.id.tv_slot);
        tvSlotLabel = (TextView) findViewById(R.id.tv_slot_label);
        tvVoiceNote = (TextView) findViewById(R.id.tv_voice_note);

        // All three edit icons route through onClick.
        findViewById(R.id.img_edit_address).setOnClickListener(this);
        findViewById(R.id.img_edit_basic).setOnClickListener(this);
        findViewById(R.id.img_edit_preference).setOnClickListener(this);
    }

    private void getProfile() {
        // The spinner is shown before the request and hidden in both callbacks.
        showDialog();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String authorization = CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue();
        Call<ResponseBody> call = apiInterface.getProfile(authorization);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                ResponseBody responseData = response.body();
                try {
                    // A null body makes string() throw, and that exception is caught below and
                    // shown as the generic error. The body must have the form {"profile": {...}}.
                    // A missing key throws JSONException and goes down the same path.
                    JSONObject object = new JSONObject(responseData.string());
                    JSONObject profile = object.getJSONObject("profile");

                    mProfile = CustomParsers.parseProfileJson(profile);

                    // The views are filled before the shared state is written, so a later failure
                    // still leaves them populated.
                    setProfileToUI();
                    AppConstants.getInstance().profile = mProfile;
                    int cityId = (int) mProfile.getCity();
                    // The city id is cast to int, but the locality id is parsed from a string. A
                    // non-numeric locality throws here and raises the error alert, even though the
                    // views and AppConstants were already updated.
                    int localityId = Integer.parseInt(mProfile.getLocality());
                    CountryDelightApplication.getAppInstance().getAppSettings().setTempCityId(cityId);
                    CountryDelightApplication.getAppInstance().getAppSettings().saveSelectedLocation(cityId, localityId, mProfile.getCityName(), mProfile.getLocalityName());
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError("Something went wrong, please try later");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideDialog();
                handleError("Check your internet connection and try later");
            }
        });
    }

    private void showDialog() {
        if (dialog == null) {
            // ProgressDialog.show creates and displays a new dialog in one call. A dismissed old
            // dialog is simply replaced.
            dialog = ProgressDialog.show(NewProfileActivity.this, "", "Loading...");
        } else {
            if (!dialog.isShowing()) {
                dialog = ProgressDialog.show(NewProfileActivity.this, "", "Loading...");
            }
        }
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A request still running when the screen goes would otherwise leave its spinner behind.
        hideDialog();
        super.onDestroy();
    }

    private void handleError(String message) {
        // An answer that arrives after the screen is gone (rotated or closed) has nothing to show on.
        if (isFinishing() || isDestroyed()) return;
        // The dialog has a fixed title. Its single "Ok" button closes it with no further action.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle("Getting profile failed");
        builder.setNegativeButton("Ok", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tv_change falls through to the same address-edit path as the address icon.
            case R.id.tv_change:
            case R.id.img_edit_address:
                startEditAddress();
                break;
            case R.id.img_edit_basic:
                startEditProfile();
                break;
            case R.id.img_edit_preference:
                startEditPreference();
                break;
        }
    }

    private void startEditPreference() {
        trackProfileEdit();
        // Each edit path treats a profile with a non-empty first name as complete. Here a complete
        // profile goes to the preference editor with the profile attached, and any other profile
        // goes to the map editor with no extras.
        if (mProfile != null && mProfile.getFirstName() != null && mProfile.getFirstName().length() != 0) {
            Intent intentProfile = new Intent(NewProfileActivity.this, EditPreferenceActivity.class);
            intentProfile.putExtra("profile", mProfile);
            startActivity(intentProfile);
        } else {
            startActivity(new Intent(NewProfileActivity.this, EditProfileWithMapActivity.class));
        }
    }

    private void startEditAddress() {
        trackProfileEdit();
        if (mProfile != null && mProfile.getFirstName() != null && mProfile.getFirstName().length() != 0) {
            Intent intentProfile = new Intent(NewProfileActivity.this, EditProfileWithMapActivity.class);
            intentProfile.putExtra("profile", mProfile);
            // askName is false because the guard above already found a first name.
            intentProfile.putExtra("askName", false);
            startActivity(intentProfile);
        } else {
            startActivity(new Intent(NewProfileActivity.this, EditProfileWithMapActivity.class));
        }
    }

    private void startEditProfile() {
        trackProfileEdit();
        // The branches here are the other way round from the two methods above. A complete profile
        // opens EditBasicActivity with no extras. Otherwise the map editor gets mProfile, which
        // may be null.
        if (mProfile != null && mProfile.getFirstName() != null && mProfile.getFirstName().length() != 0) {
            startActivity(new Intent(NewProfileActivity.this, EditBasicActivity.class));
        } else {
            Intent intentProfile = new Intent(NewProfileActivity.this, EditProfileWithMapActivity.class);
            intentProfile.putExtra("profile", mProfile);
            startActivity(intentProfile);
        }
    }

    private void trackProfileEdit() {
        // Tracking errors are caught so the tap still opens the edit screen.
        try {
            Properties properties = new Properties();
            properties.addAttribute("Profile Edit Click Status", true);
            MoEHelper.getInstance(this).trackEvent("Profile - Edit Click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow closes this screen. All other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);

    }

    public void logoutUser(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Asks for confirmation first. Only "Yes" runs the logout, and "Cancel" just closes the
        // dialog.
        builder.setTitle("Logout").setMessage("Are you sure?").setNegativeButton("Cancel", null);
        builder.setPositiveButton("Yes", (dialog, which) -> UserLoginLogoutUtils.logoutUser(NewProfileActivity.this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
