/*
 * Loads a profile to edit, fills a missing locality or city from app settings, and binds it to the
 * form. When there are at least two slots it also adds one radio button per slot, and these write
 * the chosen slot straight into the profile. The done menu item runs saveAddress, which checks the
 * fields, copies them into the profile and builds a ProfileRequestModel. The static saveProfile
 * then posts it, and its success callback replaces the shared profile. EditPreferenceActivity
 * saves through the same saveProfile and handleError.
 */
package app.velronia.in.countrydelight.new_profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.velronia.in.countrydelight.AppConstants;
import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.Profile;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the address lines, the ring-bell choice and, when the profile offers more than one, the
 * delivery slot. The profile comes from the "profile" extra (first-time setup passes the details
 * typed on the basic screen), else from a clone of the shared one. Locality and city come from the
 * profile, or from the location chosen in app settings when the profile has none. A save the
 * server accepts replaces the shared profile and closes the screen with RESULT_OK.
 */
public class EditAddressActivity extends AppCompatActivity {
    private EditText etFlat, etArea, etLocality;
    private SwitchCompat checkBox;
    private RadioGroup slotGroup;
    /**
     * This is the working profile. The slot buttons and saveAddress write into it, and it becomes
     * AppConstants' profile only in the success callback of saveProfile.
     */
    private Profile mProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address_detail);
        etFlat = findViewById(R.id.etFlat);
        etArea = findViewById(R.id.etArea);
        etLocality = findViewById(R.id.etLocality);
        checkBox = findViewById(R.id.checkBox);
        slotGroup = findViewById(R.id.slot_radiogroup);

        // The extra takes priority. Without it, edits go to the object returned by clone(), and
        // the shared profile is reassigned only after a save the server accepts.
        mProfile = (Profile) getIntent().getSerializableExtra("profile");
        try {
            if (mProfile == null && AppConstants.getInstance().profile != null)
                mProfile = (Profile) AppConstants.getInstance().profile.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After this, setupDataUi and saveAddress can rely on mProfile being non-null.
        if (mProfile == null)
            mProfile = new Profile();
        setupDataUi();
    }

    private void setupDataUi() {
        AppSettings settings = CountryDelightApplication.getAppInstance().getAppSettings();
        // Locality is text, so null or empty means unset; city is an int, where 0 means unset. For
        // example, a profile with city 0 takes the city id and name from settings.
        if (isEmpty(mProfile.getLocality())) {
            mProfile.setLocality(String.valueOf(settings.getLocalityId()));
            mProfile.setLocality_name(settings.getLocalityName());
        }
        if (mProfile.getCity() == 0) {
            mProfile.setCity(settings.getCityId());
            mProfile.setCity_name(settings.getCityName());
        }
        etFlat.setText(mProfile.getAdr1());
        etArea.setText(mProfile.getAdr2());
        // The disabled field shows "locality, city". The location can therefore come only from the
        // profile or from the settings fallback above, never from typing.
        etLocality.setText(String.format("%s, %s", mProfile.getLocalityName(), mProfile.getCityName()));
        etLocality.setEnabled(false);
        // As on the profile screen, an empty ring-bell value counts as yes.
        checkBox.setChecked(isEmpty(mProfile.getRingBell()) || mProfile.getRingBell().equals("true"));

        List<ProfileTimeSlot> slots = mProfile.getTimeSlots();
        // With no list or a single slot there is nothing to choose, so the whole slot section is
        // hidden. The method returns before any button is made, and the stored preferred slot goes
        // to the server unchanged.
        if (slots == null || slots.size() < 2) {
            findViewById(R.id.slot_box).setVisibility(View.GONE);
            findViewById(R.id.tv_slot).setVisibility(View.GONE);
            slotGroup.setVisibility(View.GONE);
            return;
        }
        for (ProfileTimeSlot slot : slots) {
            RadioButton button = new RadioButton(this);
            // Each button gets a generated id so the RadioGroup can keep only one button checked.
            button.setId(View.generateViewId());
            button.setText(slot.getTimeslotName());
            slotGroup.addView(button);
            // The preferred slot is stored as text while the id is an int, so both are compared as
            // strings; for example, id 3 matches "3". The check comes after addView, so the group
            // tracks this button as its selection.
            if (String.valueOf(slot.getTimeslotId()).equals(mProfile.getPreferred_timeslot()))
                button.setChecked(true);
            // This listener is attached after the initial check, so preselection doesn't rewrite
            // the profile. A user pick updates mProfile at once, not at save time.
            button.setOnCheckedChangeListener((b, checked) -> {
                if (checked) mProfile.setPreferred_timeslot(String.valueOf(slot.getTimeslotId()));
            });
        }
    }

    /**
     * Null and empty count alike here; this check is used for locality, ring bell and contact
     * number.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            saveAddress();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveAddress() {
        String adr1 = etFlat.getText().toString().trim();
        String adr2 = etArea.getText().toString().trim();
        // Only the flat line is required. An empty area line still saves, so "12B" with no area is
        // sent as "12B_".
        if (adr1.length() == 0) {
            etFlat.setError("This Field is mandatory");
            return;
        }
        // A missing contact number is taken from settings before the request is built.
        if (isEmpty(mProfile.getPrimaryContactNum()))
            mProfile.setPrimaryContactNum(CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
        mProfile.setAdr1(adr1);
        mProfile.setAdr2(adr2);
        // The two lines travel joined by '_', which the address displays split again.
        mProfile.setAddress(adr1 + "_" + adr2);
        mProfile.setRingBell(checkBox.isChecked() ? "true" : "false");

        // The slot comes from mProfile, already set by the radio listener, and the voice note is
        // passed through untouched.
        ProfileRequestModel model = new ProfileRequestModel(mProfile, mProfile.getPreferred_timeslot(), mProfile.getRingBell(), mProfile.getVoiceNote());
        saveProfile(this, model, "Saving address failed", () -> {
            // This runs only after the server accepts the save. The working copy becomes the
            // shared profile, and RESULT_OK tells the caller to refresh.
            CountryDelightApplication.getAppInstance().getAppSettings().setHasProfileValue(true);
            AppConstants.getInstance().profile = mProfile;
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Posts the profile (the legacy saveProfile call) behind a progress dialog and runs onSaved once
     * the server accepts it; a refusal or a failure shows why under the given title. The address and
     * preference screens both save through it.
     */
    static void saveProfile(AppCompatActivity activity, ProfileRequestModel model, String title, Runnable onSaved) {
        // The dialog is dismissed first in both callbacks, so it is gone before any error dialog
        // appears.
        ProgressDialog dialog = ProgressDialog.show(activity, "", "Loading...");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.saveProfile(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue(), model);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dialog.dismiss();
                try {
                    // For a non-2xx response Retrofit's body() is null. That case, and a reply
                    // without a boolean "error" key, throws here and falls to the generic message.
                    JSONObject json = new JSONObject(response.body().string());
                    if (!json.getBoolean("error")) {
                        onSaved.run();
                    } else {
                        handleError(activity, title, json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(activity, title, "Something went wrong, please try later");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dialog.dismiss();
                // Reached when no HTTP response arrived at all, for example when the network
                // fails.
                handleError(activity, title, "Check your internet connection and try later");
            }
        });
    }

    /**
     * An error dialog has only a dismiss button and changes no state. The user stays on the screen
     * with the edits intact and can press done again.
     */
    private static void handleError(AppCompatActivity activity, String title, String err) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(err);
        builder.setTitle(title);
        builder.setNegativeButton("Ok", null);
        builder.create().show();
    }
}
