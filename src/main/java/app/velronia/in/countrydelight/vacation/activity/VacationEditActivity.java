/*
 * Lets the user add a new vacation, or change or remove an existing one, depending on whether a
 * "uid" extra arrives with the intent. Start and end dates are kept as dd-MM-yyyy strings in
 * fields. The picker dialogs write those fields, refresh the summary text through setDetailsToTv,
 * and re-check the save button through updateButton. The done button builds a VacationMeta and
 * hands it to the view model. Three LiveData observers, registered in onCreate before any click
 * can fire, drive the progress dialog, error dialogs and toasts, and finish with RESULT_OK on
 * success. An error dialog's OK button routes back to this activity's onClick, which also
 * finishes.
 */
package app.velronia.in.countrydelight.vacation.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.common.retrofit.Result;
import app.velronia.in.countrydelight.utils.CDDialog;
import app.velronia.in.countrydelight.utils.CDEventHandler;
import app.velronia.in.countrydelight.utils.DateTimeUtils;
import app.velronia.in.countrydelight.vacation.data.models.VacationMeta;
import app.velronia.in.countrydelight.vacation.data.models.VacationResponseModel;
import app.velronia.in.countrydelight.vacation.viewmodel.VacationViewModel;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class VacationEditActivity extends Hilt_VacationEditActivity implements DialogInterface.OnClickListener {

    /**
     * Shared by the add, update and remove observers; each Loading result shows it as
     * non-cancelable and each Success or Error dismisses it.
     */
    ProgressDialog mProgressDialog;

    /**
     * Reused for both the start-date and end-date pickers; each click replaces it with a new
     * dialog.
     */
    DatePickerDialog mDatePickerDialog;

    Button startButton, endButton, deleteButton, btn_done;

    TextView tvVacationDetail;

    ConstraintLayout clVipPause;

    TextView tvVipPausedResume,tvTitleVipPause, tvSubTitleVipPause;
    CheckBox checkBoxVipPause;

    DatePicker mDatePicker;

    String mPreviousStartDate = "";

    String mPreviousEndDate = "";

    String mPickedStartDate = "";

    /**
     * "(Optional)" and the empty string both mean "no end date". The end-date dialog stores ""
     * while this initial value is the sentinel, so every check tests for both.
     */
    String mPickedEndDate = "(Optional)";

    String mComment = "";

    /**
     * -1, the default when the intent has no "uid", selects add mode; any other value is the id
     * sent with update and delete.
     */
    int uid;

    VacationMeta mVacationMeta;
    /**
     * Null when the intent carries no "vipPaused" parcelable, in which case both VIP views stay
     * hidden.
     */
    VacationResponseModel.VipPaused vipPaused;

    private VacationViewModel viewModel;

    LayoutInflater inflater;

    private Tracker mTracker;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Baseline start-button text captured in edit mode; updateButton compares the current text
     * against it to decide whether there is anything to save.
     */
    String preStartDate = "";
    String changedStartDate = "";
    String changedEndDate = "";


    /**
     * Sent as the VIP-pause choice when adding. It starts true, follows the checkbox on each
     * click, and is set to null when the chosen start date falls past the membership end date.
     */
    private Boolean previousCheckedState = true;

    /**
     * Baseline end-button text; stays "" in add mode, so any end-date pick there counts as a
     * change.
     */
    String preEndDate = "";

    private void setUpToolbar() {
        // getSupportActionBar can return null; the catch keeps a missing action bar from stopping
        // onCreate.
        try {
            getSupportActionBar().setTitle(getIntent().getStringExtra("page_title"));
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackAddVacationMoEngage(String selectedStartDate,String selectedEndDate) {
        // Firebase is logged first so its event is sent even if building the MoEngage properties
        // throws below.
        trackFirebase(selectedStartDate,selectedEndDate);
        // Every failure here is swallowed, so addVacation always goes on to send the request after
        // tracking.
        try {
            Properties properties = new Properties();
            DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
            properties.addAttribute("Start Date", dateTimeUtils.getDateFromString1(selectedStartDate, "dd-MM-yyyy"));
            // addVacation passes "" when there is no end date, so the attribute is left out
            // instead of sent empty.
            if (!selectedEndDate.isEmpty()){
                properties.addAttribute("End Date", dateTimeUtils.getDateFromString1(selectedEndDate, "dd-MM-yyyy"));
            }
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            MoEHelper.getInstance(VacationEditActivity.this).trackEvent("Add vacation Success", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackFirebase(String selectedStartDate,String selectedEndDate) {
        try {
            Bundle paramObject = new Bundle();
            paramObject.putString("Start_Date", selectedStartDate);
            if (!selectedEndDate.isEmpty()){
                paramObject.putString("End_Date", selectedEndDate);
            }
            firebaseAnalytics.logEvent("Vacation_added", paramObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Run in this order: the layout must be set before findViewById, and the view model must
        // exist before its LiveData is observed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacation_edit_layout);
        viewModel = new ViewModelProvider(this).get(VacationViewModel.class);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setUpToolbar();

        mTracker = ((CountryDelightApplication) getApplication()).getDefaultTracker();
        clVipPause = findViewById(R.id.clVipPause);
        tvVipPausedResume = findViewById(R.id.tvVipPausedResume);
        tvTitleVipPause = findViewById(R.id.tvTitleVipPause);
        tvSubTitleVipPause = findViewById(R.id.tvSubTitleVipPause);
        checkBoxVipPause = findViewById(R.id.checkBoxVipPause);
        startButton = findViewById(R.id.vacation_startdate_button);
        endButton = findViewById(R.id.vacation_enddate_button);
        deleteButton = findViewById(R.id.vacation_delete);
        btn_done = findViewById(R.id.vacation_edit_btn_done);
        tvVacationDetail = findViewById(R.id.tv_vacation_detail);
        // Observers are attached once here, before the click handlers exist, so no result from
        // add, update or remove can be emitted unobserved while this activity is started.
        observeAddVacationData(viewModel.getAddVacationData());
        observeUpdateVacationData(viewModel.getUpdateVacationData());
        observeRemoveVacationData();
        inflater = getLayoutInflater();

        // Checking hasExtra first avoids reading extras that may be absent; vipPaused stays null
        // otherwise.
        if (getIntent().hasExtra("vipPaused") &&  getIntent().getExtras().getParcelable("vipPaused") != null) {
            vipPaused = getIntent().getExtras().getParcelable("vipPaused");
        }

        uid = getIntent().getIntExtra("uid", -1);
        if (uid != -1) {
            // In edit mode, save stays disabled until updateButton sees that a date text differs
            // from what was loaded.
            btn_done.setEnabled(false);
            mPreviousStartDate = getIntent().getStringExtra("start_date");
            mPreviousEndDate = getIntent().getStringExtra("end_date");

            if (!mPreviousStartDate.isEmpty()) {
                mPickedStartDate = mPreviousStartDate;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String currentDateandTime = simpleDateFormat.format(Calendar.getInstance().getTime());

                // A stored start equal to today's dd-MM-yyyy string is shown as "Today". endDate()
                // reads that label to choose tomorrow as the earliest end date.
                if (!mPreviousStartDate.equalsIgnoreCase(currentDateandTime))
                    startButton.setText(mPreviousStartDate);
                else
                    startButton.setText("Today");
            }

            // The end date may be null or empty for an open-ended vacation; the button then keeps
            // its layout text and mPickedEndDate keeps the "(Optional)" sentinel.
            if (mPreviousEndDate != null && !mPreviousEndDate.isEmpty()) {
                mPickedEndDate = mPreviousEndDate;
                endButton.setText(mPickedEndDate);
            }

            btn_done.setText(R.string.save_changes_all_caps);
            deleteButton.setVisibility(View.VISIBLE);
            // Baselines are read from the button texts after they are set, so "Today" is compared
            // as a label and not as a date.
            preStartDate = startButton.getText().toString();
            preEndDate = endButton.getText().toString();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "dd-MM-yyyy", Locale.ENGLISH);

            Calendar cal = Calendar.getInstance();
            Date currentLocalTime = cal.getTime();
            String date = new SimpleDateFormat("HH:mm:ss").format(currentLocalTime);
            Integer.parseInt(date.substring(0,2));
            // Worked example: for any time today, this adds one day, so a new vacation defaults to
            // start the day after the current date.
            cal.add(Calendar.DATE,1); // Default start date is tomorrow
            startButton.setText(simpleDateFormat.format(cal.getTime()));

            // Initialize mPickedStartDate with Tomorrow
            mPickedStartDate = simpleDateFormat.format(cal.getTime());
        }



        // enableVipPause TRUE shows the opt-in checkbox panel. Any other value shows the resume
        // message instead, and updateVacation then asks to pause VIP.
        if (vipPaused != null) {
            if (Boolean.TRUE.equals(vipPaused.getEnableVipPause())) {
                clVipPause.setVisibility(View.VISIBLE);
                tvTitleVipPause.setText(vipPaused.getHeaderText());
                tvSubTitleVipPause.setText(vipPaused.getSubHeaderText());
                tvVipPausedResume.setVisibility(View.GONE);
            } else {
                clVipPause.setVisibility(View.GONE);
                tvVipPausedResume.setVisibility(View.VISIBLE);
                if (vipPaused.getEditText() != null) {
                    tvVipPausedResume.setText(vipPaused.getEditText());
                }
            }

        } else {
            clVipPause.setVisibility(View.GONE);
            tvVipPausedResume.setVisibility(View.GONE);
        }


        setClickHandlers();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.processing));

        // The same button adds or saves, depending on uid; each path sends its own analytics
        // action before calling into the view model.
        btn_done.setOnClickListener(v -> {

            if(uid == -1) {

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("AddDone")
                        .setLabel("")
                        .build());

                addVacation();
            } else {

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("EditDone")
                        .setLabel("")
                        .build());

                updateVacation();
            }
        });

        // The listener keeps only the latest checked state; it is read when addVacation builds the
        // request.
        checkBoxVipPause.setOnClickListener(view -> previousCheckedState = checkBoxVipPause.isChecked());

        // Fills the summary once from the initial dates; the pickers call it again after each
        // change.
        setDetailsToTv();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vacation_edit_layout, menu);
        return true;
    }

    /*
#-----------------------------------------------------------------------------------------------#
# ON NAVIGATION MENU ITEM CLICK ITEM
#
    */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled; it finishes without setting a result, unlike the
        // success paths.
        int menuId = menuItem.getItemId();
        switch (menuId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setDetailsToTv() {
        // Both display values start as the raw picked strings, so whenever formatting throws, the
        // picked text is what gets shown.
        String startDateDisplay = mPickedStartDate;
        String endDateDisplay = mPickedEndDate;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        try {
            startDateDisplay = simpleDateFormat.format(mPickedStartDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Covers both "no end date" forms, "" and the "(Optional)" sentinel, so the summary shows
        // "(Optional)" for either.
        if (mPickedEndDate.trim().equals("") || mPickedEndDate.trim().equals("(Optional)")) {
            endDateDisplay = "(Optional)";
        } else {
            try {
                endDateDisplay = simpleDateFormat.format(mPickedEndDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvVacationDetail.setText(String.format(getString(R.string.vacation_detail), startDateDisplay, endDateDisplay));

    }

    /*
#-----------------------------------------------------------------------------------------------#
# ADD VACATION
#
    */
    private void observeAddVacationData(LiveData<Result<VacationMeta>> apiResponse) {
        // Success clears the progress dialog and sets both app-wide refresh flags before the
        // payload's error field is checked.
        apiResponse.observe(this, result -> {
            if (result instanceof Result.Success) {
                mProgressDialog.dismiss();
                CountryDelightApplication.getAppInstance().getAppSettings().setForceUpdate(true);
                CountryDelightApplication.getAppInstance().getAppSettings().setForceRefreshNavigation(true);
                if (result != null) {
                    // The server reports a refused add as a success whose error field is the
                    // string "true". The OK-only dialog uses this activity as its listener, so
                    // closing it finishes the screen.
                    if (Objects.equals(((Result.Success<VacationMeta>) result).getData().getError(), "true")) {
                        CDDialog.INSTANCE.showOkOnly(this,
                                "Error", ((Result.Success<VacationMeta>) result).getData().getMessage(),
                                "Ok", this, false, false, null);
                        return;
                    }
                    // An empty Intent with RESULT_OK tells the caller to reload its vacation list.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    Toast.makeText(this, R.string.unable_add_vacation, Toast.LENGTH_LONG).show();
                }
            } else if (result instanceof Result.Error) {
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.unable_add_vacation, Toast.LENGTH_LONG).show();
                CDEventHandler.logServerIssue("VacationEditActivity", "addVacation", getString(R.string.unable_add_vacation), "Toast Notification", ((Result.Error) result).getError().getErrorMessage());
            } else if (result instanceof Result.Loading) {
                // Loading blocks the screen with a non-cancelable dialog until Success or Error
                // dismisses it.
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }
        });
    }

    public void addVacation() {

        VacationMeta vacationMeta;
        String startDate = mPickedStartDate;
        String endDate = "";
        // The check ignores case, so it matches the "(Optional)" sentinel as well as the "" set by
        // the end-date dialog; either sends a null end date.
        if (mPickedEndDate.equalsIgnoreCase("(optional)") || mPickedEndDate.equals(""))
        {
            trackAddVacationMoEngage(startDate,"");
            // The VIP choice goes in the seventh constructor slot here; null there means the start
            // date lies past the membership end date.
            vacationMeta = new VacationMeta(null, null, null, mPickedStartDate, null, 0, previousCheckedState, null);
        }
        else {
            endDate = mPickedEndDate;
            trackAddVacationMoEngage(startDate,endDate);
            vacationMeta = new VacationMeta(null, null, null, mPickedStartDate, mPickedEndDate, 0, previousCheckedState, null);

        }
        viewModel.addVacation(vacationMeta);
    }

    /*
#-----------------------------------------------------------------------------------------------#
# UPDATE VACATION
#
    */
    private void observeUpdateVacationData(LiveData<Result<VacationMeta>> apiResponse) {
        // Mirrors the add observer, except the refresh flags are set only after the error field is
        // checked, and a server title, when present, replaces "Alert".
        apiResponse.observe(this, result -> {
            if (result instanceof Result.Success) {
                mProgressDialog.dismiss();
                if (result != null) {
                    if (Objects.equals(((Result.Success<VacationMeta>) result).getData().getError(), "true")) {
                        String titleMessage;
                        if (((Result.Success<VacationMeta>) result).getData().getTitle() != null) {
                            titleMessage = ((Result.Success<VacationMeta>) result).getData().getTitle();
                        } else {
                            titleMessage = "Alert";
                        }
                        CDDialog.INSTANCE.showOkOnly(this,
                                titleMessage, ((Result.Success<VacationMeta>) result).getData().getMessage(),
                                "Ok", this, false, false, null);
                        return;
                    }
                    CountryDelightApplication.getAppInstance().getAppSettings().setForceRefreshNavigation(true);
                    CountryDelightApplication.getAppInstance().getAppSettings().setForceUpdate(true);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    Toast.makeText(this, R.string.unable_add_vacation, Toast.LENGTH_LONG).show();
                }

            } else if (result instanceof Result.Error) {
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.unable_update_vacation, Toast.LENGTH_LONG)
                        .show();
                CDEventHandler.logServerIssue("VacationEditActivity", "updateVacation", getString(R.string.unable_update_vacation), "Toast Notification", ((Result.Error) result).getError().getErrorMessage());
            } else if (result instanceof Result.Loading) {
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);

            }
        });
    }

    public void updateVacation() {

        VacationMeta vacationMeta;
        // Same "no end date" test as addVacation, so an open-ended vacation is sent with a null
        // end.
        if (mPickedEndDate.equalsIgnoreCase("(optional)") || mPickedEndDate.equals(""))
            vacationMeta = new VacationMeta(null, null, null, mPickedStartDate,null, 0, null, null);
        else
            vacationMeta = new VacationMeta(null, null, null, mPickedStartDate, mPickedEndDate, 0, null, null);

        // When the screen showed the resume message (enableVipPause FALSE), saving an edit also
        // asks the server to pause VIP.
        if (vipPaused != null && Boolean.FALSE.equals(vipPaused.getEnableVipPause())) {
            vacationMeta.setPauseVip(true);
        }
        viewModel.updateVacation(uid, vacationMeta);
    }

    /*
#-----------------------------------------------------------------------------------------------#
# REMOVE VACATION
#
    */
    private void observeRemoveVacationData() {
        // Removal sends no data back; Success alone sets the refresh flags and finishes with
        // RESULT_OK.
        viewModel.getRemoveVacationLiveData().observe(this, result -> {
            if (result instanceof Result.Loading) {
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            } else if (result instanceof Result.Success) {
                mProgressDialog.dismiss();
                CountryDelightApplication.getAppInstance().getAppSettings().setForceRefreshNavigation(true);
                CountryDelightApplication.getAppInstance().getAppSettings().setForceUpdate(true);
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (result instanceof Result.Error) {
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.vacation_cannot, Toast.LENGTH_LONG).show();
                CDEventHandler.logServerIssue("VacationEditActivity", "removeVacation", getString(R.string.vacation_cannot), "Toast Notification", ((Result.Error) result).getError().getErrorMessage());
            }
        });
    }


    public void setClickHandlers() {

        startButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            @Override
            public void onClick(View v) {

                // Forces an English default locale before the picker is built, matching the
                // English-locale formats used to parse and build date strings.
                Locale.setDefault(Locale.ENGLISH);

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("StartDateEdit")
                        .setLabel("")
                        .build());

                int year, month, day;
                Calendar calendar = Calendar.getInstance();

                Calendar maxDate = Calendar.getInstance();
                // Both pickers allow dates up to two years from the current moment.
                maxDate.add(Calendar.YEAR,2);

                if (mPickedStartDate.isEmpty()) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                } else {

                    // Relies on the dd-MM-yyyy layout this class writes: day, month, year. Month
                    // is decreased by one because DatePickerDialog counts months from zero.
                    String[] startDateArray = mPickedStartDate.split("-");

                    day = Integer.valueOf(startDateArray[0]);
                    month = Integer.valueOf(startDateArray[1]) - 1;
                    year = Integer.valueOf(startDateArray[2]);
                }
                mDatePickerDialog = new DatePickerDialog(VacationEditActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Locale.setDefault(Locale.ENGLISH);

                        mDatePicker = view;

                        String monthStr = "", dayStr = "";

                        // The picker's month is zero-based, so 2 becomes 3 and is padded to "03";
                        // a day of 7 becomes "07", keeping the fixed-width form endDate() slices
                        // by position.
                        int month = monthOfYear + 1;

                        if (month < 10)
                            monthStr = "0" + month;
                        else
                            monthStr = "" + month;

                        if (dayOfMonth < 10)
                            dayStr = "0" + dayOfMonth;
                        else
                            dayStr = "" + dayOfMonth;


                        mPickedStartDate = dayStr + "-" + monthStr + "-" + year;
                        startButton.setText(mPickedStartDate);@SuppressLint("ResourceType")
                        String s = mPickedStartDate;
                        setDetailsToTv();
                        DateTimeUtils deliveryUtils = DateTimeUtils.INSTANCE;
                        // Parsed back to a Date so it can be compared with the end date and the
                        // membership end date; the helper may return null, which each check below
                        // allows for.
                        Date vacationDate = deliveryUtils.getDateFromString(s, "dd-MM-yyyy");
                        // An end date earlier than the new start date no longer applies, so it
                        // goes back to optional.
                        Date pickedEnd = (mPickedEndDate.equalsIgnoreCase("(optional)") || mPickedEndDate.isEmpty())
                                ? null : deliveryUtils.getDateFromString(mPickedEndDate, "dd-MM-yyyy");
                        // The end date is cleared only when it is strictly before the new start;
                        // an end equal to the start is kept.
                        if (vacationDate != null && pickedEnd != null && pickedEnd.before(vacationDate)) {
                            mPickedEndDate = "";
                            endButton.setText("(Optional)");
                            setDetailsToTv();
                        }
                        Date renewDate = null;
                        if (vipPaused != null) {
                            // The membership end date arrives in yyyy-MM-dd, unlike the dd-MM-yyyy
                            // form used for vacation dates.
                            renewDate = deliveryUtils.getDateFromString(vipPaused.getMembershipEndDate(), "yyyy-MM-dd");
                        }

                        // A vacation starting after the membership end date cannot pause VIP
                        if (vipPaused != null &&  Boolean.TRUE.equals(vipPaused.getEnableVipPause())) {
                            // When compareDate returns 1, the panel is hidden and
                            // previousCheckedState becomes null. Otherwise the current checkbox
                            // value is restored, so going back to an earlier date re-enables the
                            // choice.
                            if (vacationDate != null && renewDate != null && (deliveryUtils.compareDate(vacationDate, renewDate) == 1)) {
                                previousCheckedState = null;
                                clVipPause.setVisibility(View.GONE);
                            } else {
                                previousCheckedState = checkBoxVipPause.isChecked();
                                clVipPause.setVisibility(View.VISIBLE);
                            }
                        }
                        // Picking the same start again leaves the button text unchanged, so in
                        // edit mode save can be disabled again here.
                        updateButton();
                    }
                }, year, month, day);


                Date currentLocalTime = Calendar.getInstance().getTime();
                String date = new SimpleDateFormat("HH:mm:ss").format(currentLocalTime);
                Integer.parseInt(date.substring(0,2));
                // The initial date can still show an earlier start loaded in edit mode, but the
                // minimum is one day past the current moment, time of day included.
                calendar.add(Calendar.DATE,1); // Earliest start date is tomorrow

                mDatePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                mDatePickerDialog.setTitle(R.string.start_date);
                mDatePickerDialog.show();
            }
        });


        endButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            @Override
            public void onClick(View v) {

                Locale.setDefault(Locale.ENGLISH);

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("EndDateEdit")
                        .setLabel("")
                        .build());

                final AlertDialog.Builder builder = new AlertDialog.Builder(VacationEditActivity.this);
                builder.setTitle("End Date");
                builder.setCancelable(false);
                final View view = (View) inflater.inflate(R.layout.layout_end_date, null);
                final RadioGroup rg = (RadioGroup) view.findViewById(R.id.layout_end_date_rg);

                builder
                        .setView(view)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Read but never used below; the choice is decided only by the
                                // radio group.
                                String endDateString = endButton.getText().toString();

                                int selectedId = rg.getCheckedRadioButtonId();

                                // Choosing optional clears the end date and enables save without
                                // calling updateButton, even if the end was already empty.
                                if (selectedId == R.id.layout_end_date_rb_optional) {

                                    endButton.setText("(Optional)");
                                    mPickedEndDate = "";

                                    btn_done.setEnabled(true);
                                    setDetailsToTv();

                                } else {
                                    /**
                                     * Here we acquire our end date from a date picker.
                                     **/
                                    endDate();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });


                // show() builds its own dialog, so the result of create() is not kept.
                builder.create();
                builder.show();

            }
        });


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("EndClicked")
                        .setLabel("")
                        .build());

                // The delete button is only made visible in edit mode, so uid here is the id from
                // the intent; the result comes back through observeRemoveVacationData.
                viewModel.deleteVacation(uid);

            }
        });
    }

    /**
     * Shows the end-date picker with a minimum that depends on the start: tomorrow if the start
     * reads "Tomorrow" or "Today", today if the start date is already behind the current moment,
     * otherwise the start date itself.
     */
    private void endDate(){
        final Calendar calendar = Calendar.getInstance();
        final String startDateString = startButton.getText().toString();
        Date startDate = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        try {
            // Parsing "Today" throws, so startDate keeps its initial current-moment value; the
            // "Today" branch below does not use it.
            startDate = simpleDateFormat.parse(startDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date currentDate = calendar.getTime();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR,2);

        mDatePickerDialog = new DatePickerDialog(VacationEditActivity.this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                mDatePicker = view;

                String monthStr = "", dayStr = "";

                int month = monthOfYear + 1;

                if (month < 10)
                    monthStr = "0" + month;
                else
                    monthStr = "" + month;

                if (dayOfMonth < 10)
                    dayStr = "0" + dayOfMonth;
                else
                    dayStr = "" + dayOfMonth;


                // Built with the same zero-padding as the start picker, so both fields keep the
                // dd-MM-yyyy form the request and the comparisons expect.
                mPickedEndDate = dayStr + "-" + monthStr + "-" + year;
                endButton.setText(mPickedEndDate);
                setDetailsToTv();

                updateButton();

            }
        }, year, month, day);

        calendar.add(Calendar.DATE,2);
        /**
         * If the start date reads "Tomorrow" or "Today",
         * the earliest selectable end date is tomorrow.
         **/
        if(startDateString.equalsIgnoreCase("Tomorrow") || startDateString.equalsIgnoreCase("Today"))
        {
            // Calendar is lenient, so day + 1 rolls over. For example, day 31 of a 31-day month
            // becomes the 1st of the next month.
            calendar.set(year,month,day + 1);
            mDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        }
        /**
         * Otherwise the earliest selectable end date is the start date itself,
         * or today if the start date has already passed. The latest is two years ahead.
         */
        else
        {
            // startDate is parsed to midnight, so any start up to today, such as an edited
            // vacation that has already begun, makes today the minimum.
            if(currentDate.after(startDate))
            {
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.set(year,month, day);
                mDatePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
                mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            }
            else
            {
                // Fixed positions 0-2, 3-5 and 6 onward read day, month and year from the
                // zero-padded text; month is decreased by one for Calendar's zero-based months.
                int dayOfMonth = Integer.parseInt(startDateString.substring(0,2));
                int monthOfYear = Integer.parseInt(startDateString.substring(3,5));
                int year1 = Integer.parseInt(startDateString.substring(6));
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.set(year1, monthOfYear - 1, dayOfMonth);
                mDatePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
                mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            }
        }

        mDatePickerDialog.setTitle(R.string.end_date);
        mDatePickerDialog.show();

    }

    public void updateButton()
    {
        changedStartDate = startButton.getText().toString();
        changedEndDate = endButton.getText().toString();

        // Compares display texts, not dates. Save is enabled when either text differs from the
        // baseline and disabled when both match again.
        if(!preStartDate.equals(changedStartDate) || !preEndDate.equals(changedEndDate))
        {
            btn_done.setEnabled(true);
        }
        else{
            btn_done.setEnabled(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen logs a new screen view to both
        // Firebase and Analytics.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AddOrEditVacationPage");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VacationEditActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

        mTracker.setScreenName("AddOrEditVacationPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reached from the OK-only error dialogs; it still returns RESULT_OK, so the caller
        // reloads even after a refused add or update.
        setResult(RESULT_OK, new Intent());
        finish();
    }

}
