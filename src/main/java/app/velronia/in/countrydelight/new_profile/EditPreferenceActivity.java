/*
 * Keeps the bell choice and slot id as pending values apart from the profile. Taps change them and
 * redraw through setupDataUi. Saving sends the pending values through
 * EditAddressActivity.saveProfile, and only its success callback writes them into the profile.
 * Skip closes without saving.
 */
package app.velronia.in.countrydelight.new_profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.AppConstants;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.Profile;

import java.util.List;

/**
 * Edits the delivery preferences of the profile passed as the "profile" extra: ring the bell or
 * not, and the delivery slot when the profile offers more than one. The voice note is shown as
 * added or not and sent back unchanged. A save the server accepts replaces the shared profile and
 * closes the screen.
 */
public class EditPreferenceActivity extends AppCompatActivity {
    private TextView tvBell, tvSlot, tvVoice;
    private Profile mProfile;
    /**
     * This holds the pending bell choice, always "true" or "false", and is written to the profile
     * only after a successful save.
     */
    private String ringBell;
    /**
     * This holds the pending slot id, which can be null when the profile has no preferred slot.
     */
    private String slotId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_preference);
        tvBell = findViewById(R.id.tv_rtb);
        tvSlot = findViewById(R.id.tv_slot);
        tvVoice = findViewById(R.id.tv_voice);

        mProfile = (Profile) getIntent().getSerializableExtra("profile");
        if (mProfile == null)
            mProfile = AppConstants.getInstance().profile;
        // With no profile from either source the screen closes at once. The return also leaves the
        // click listeners unset.
        if (mProfile == null) {
            finish();
            return;
        }
        // As on the profile screen, an empty ring-bell value counts as yes.
        ringBell = mProfile.getRingBell() == null || mProfile.getRingBell().isEmpty() || mProfile.getRingBell().equals("true") ? "true" : "false";
        slotId = mProfile.getPreferred_timeslot();
        setupDataUi();

        findViewById(R.id.img_bell).setOnClickListener(v -> {
            ringBell = ringBell.equals("true") ? "false" : "true";
            setupDataUi();
        });
        findViewById(R.id.img_slot).setOnClickListener(v -> chooseSlot());
        findViewById(R.id.tv_skip).setOnClickListener(v -> finish());
    }

    private void setupDataUi() {
        tvBell.setText(ringBell.equals("true") ? "Yes" : "No");
        List<ProfileTimeSlot> slots = mProfile.getTimeSlots();
        // Only more than one slot shows the slot row and its edit icon; a single slot hides both.
        int slotVisibility = slots != null && slots.size() > 1 ? View.VISIBLE : View.GONE;
        tvSlot.setVisibility(slotVisibility);
        findViewById(R.id.tv_slot_lbl).setVisibility(slotVisibility);
        findViewById(R.id.img_slot).setVisibility(slotVisibility);
        tvSlot.setText(mProfile.getSlotName(slotId));
        tvVoice.setText(mProfile.getVoiceNote() == null || mProfile.getVoiceNote().isEmpty() ? "Not added" : "Added");
    }

    /**
     * This is reached only from img_slot, which is visible only when there are two or more slots,
     * so slots is non-null here.
     */
    private void chooseSlot() {
        List<ProfileTimeSlot> slots = mProfile.getTimeSlots();
        String[] names = new String[slots.size()];
        // If no slot matches slotId, -1 opens the list with nothing preselected.
        int checked = -1;
        for (int i = 0; i < slots.size(); i++) {
            names[i] = slots.get(i).getTimeslotName();
            if (String.valueOf(slots.get(i).getTimeslotId()).equals(slotId)) checked = i;
        }
        new AlertDialog.Builder(this)
                .setTitle("Delivery slot")
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    // A pick changes only the pending id, redraws the row and closes the dialog.
                    slotId = String.valueOf(slots.get(which).getTimeslotId());
                    setupDataUi();
                    d.dismiss();
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_done) {
            savePreference();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void savePreference() {
        // The request carries the pending choices, not the profile's own ring-bell and slot
        // values.
        ProfileRequestModel model = new ProfileRequestModel(mProfile, slotId, ringBell, mProfile.getVoiceNote());
        EditAddressActivity.saveProfile(this, model, "Saving preferences failed", () -> {
            // A failed save leaves the profile as it was loaded. Unlike the address screen, no
            // result is set before finishing.
            mProfile.setRingBell(ringBell);
            mProfile.setPreferred_timeslot(slotId);
            AppConstants.getInstance().profile = mProfile;
            finish();
        });
    }
}
