/*
 * Lets a user add a new vacation, or edit or delete an existing one, by picking a start date and
 * an optional end date kept as "dd-MM-yyyy" strings and sent to the server through a Retrofit API.
 * onCreate picks the mode from the "uid" extra, where -1 means add. It then seeds the picked-date
 * fields and button labels and wires the listeners. Each date pick rewrites mPickedStartDate or
 * mPickedEndDate, refreshes the summary text and re-checks whether the done button is enabled.
 * Done routes to addVacation or updateVacation, which reject an end before the start, post the
 * request, and on a non-null response body return RESULT_OK and finish. Screen views and taps are
 * logged to Firebase Analytics and a Google Analytics tracker, and successful adds also go to
 * MoEngage.
 */
package app.velronia.in.countrydelight;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.vacation.data.models.VacationMeta;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import app.velronia.in.countrydelight.utils.Utility;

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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VacationEditActivity extends AppCompatActivity {
    Button startButton, endButton, deleteButton, btn_done;
    DatePickerDialog mDatePickerDialog;
    DatePicker mDatePicker;
    ProgressDialog mProgressDialog;
    private FirebaseAnalytics firebaseAnalytics;
    VacationMeta mVacationMeta;

    /**
     * Hold the dates passed in by the caller in edit mode; they stay "" in add mode.
     */
    String mPreviousStartDate = "", mPreviousEndDate = "";
    /**
     * "Optional" is the starting text meaning no end date; choosing the optional radio button sets
     * "" instead, and addVacation and updateVacation treat both as no end date.
     */
    String mPickedStartDate = "", mPickedEndDate = "Optional", mComment = "";
    /**
     * -1 in add mode; otherwise the server id of the vacation, used by the update and delete
     * calls.
     */
    int uid;

    private Tracker mTracker;

    private void setUpToolbar() {
        try {
            // getSupportActionBar can return null; the catch swallows the resulting exception so a
            // missing action bar does not stop onCreate.
            getSupportActionBar().setTitle(getIntent().getStringExtra("page_title"));
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a successful add to Firebase through trackFirebase and to MoEngage. An empty endDate
     * means no end date, and the End Date attribute is left out. Any exception is caught and
     * printed, so a tracking failure never blocks the caller from finishing.
     */
    private void trackAddVacationMoEngage(String startDate, String endDate) {

        trackFirebase(startDate,endDate);

        Properties properties = null;
        try {
            properties = new Properties();

            // MoEngage receives a Date converted from the "dd-MM-yyyy" string rather than the raw
            // text.
            properties.addAttribute("Start Date", Utility.INSTANCE.getDateFromString(startDate, "dd-MM-yyyy"));
            if (!endDate.isEmpty()) {
                properties.addAttribute("End Date",Utility.INSTANCE.getDateFromString(endDate, "dd-MM-yyyy"));
            }

            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());



            MoEHelper.getInstance(VacationEditActivity.this).trackEvent("Add vacation Success", properties);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Logs "Vacation_added" with the raw date strings; the End_Date key is present only when
     * endDate is non-empty.
     */
    private void trackFirebase(String startDate,String endDate)
    {
        try{
            Bundle bundle=new Bundle();
            bundle.putString("Start_Date", startDate);
            if (!endDate.isEmpty()) {
                bundle.putString("End_Date", endDate);
            }
            firebaseAnalytics.logEvent("Vacation_added",bundle);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacation_edit_layout);
        // Must be set here, before onResume and trackFirebase read it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setUpToolbar();

        mTracker = ((CountryDelightApplication) getApplication()).getDefaultTracker();

        startButton = (Button) findViewById(R.id.vacation_startdate_button);
        endButton = (Button) findViewById(R.id.vacation_enddate_button);
        deleteButton = (Button) findViewById(R.id.vacation_delete);

        btn_done = (Button) findViewById(R.id.vacation_edit_btn_done);

        // tvVacationDetail and inflater are assigned before setClickHandlers and setDetailsToTv,
        // which both read them.
        tvVacationDetail = (TextView) findViewById(R.id.tv_vacation_detail);

        inflater = getLayoutInflater();

        // Assigns and tests in one step: a missing extra yields -1 and add mode, and any other
        // value means edit mode.
        if ((uid = getIntent().getIntExtra("uid", -1)) != -1) {

            // In edit mode done starts disabled, and updateButton enables it only once a label
            // differs from the initial snapshot.
            btn_done.setEnabled(false);

            // Both extras are dereferenced with isEmpty just below, so the caller must supply
            // non-null strings in edit mode.
            mPreviousStartDate = getIntent().getStringExtra("start_date");
            mPreviousEndDate = getIntent().getStringExtra("end_date");
            if (!mPreviousStartDate.isEmpty()) {
                mPickedStartDate = mPreviousStartDate;
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
               String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
                    // When the stored start equals today's date, the button shows "Today" while
                    // mPickedStartDate keeps the "dd-MM-yyyy" form.
                    if(!mPreviousStartDate.equalsIgnoreCase(currentDateandTime))
                    {
                        startButton.setText(mPreviousStartDate);
                    }
                    else
                        startButton.setText("Today");
                }
            // An empty end extra leaves mPickedEndDate at "Optional" and the end button at its
            // layout text.
            if (!mPreviousEndDate.isEmpty()) {
                mPickedEndDate = mPreviousEndDate;
                endButton.setText(mPickedEndDate);
            }

            btn_done.setText(R.string.save_changes);

            deleteButton.setVisibility(View.VISIBLE);

            // Snapshots the button labels, not the picked values, because updateButton compares
            // labels.
            preStartDate = startButton.getText().toString();
            preEndDate = endButton.getText().toString();

        } else {

            // Add mode defaults the start to tomorrow, shown on the button and stored in
            // mPickedStartDate.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calendar = Calendar.getInstance();
            Date dateObj = calendar.getTime();

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            String timeString = timeFormat.format(dateObj);
            int hours = Integer.valueOf(timeString.substring(0, 2));

            // Calendar rolls over month and year, so the last day of a month becomes the 1st of
            // the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            startButton.setText(dateFormat.format(calendar.getTime()));
            mPickedStartDate = dateFormat.format(calendar.getTime());

        }

        setClickHandlers();

        mProgressDialog = new ProgressDialog(this);
        // One dialog is created here and shared by the add, update and delete calls.
        mProgressDialog.setMessage(getString(R.string.processing));

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uid == -1) {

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
            }
        });

        // Fills the summary text for the initial state before any pick.
        setDetailsToTv();

    }

    /**
     * Reformats each picked date from "dd-MM-yyyy" to "dd MMM, yyyy", so day 07, month 03 becomes
     * "07 Mar, " plus the year.
     */
    private void setDetailsToTv() {
        String start = mPickedStartDate;
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date startdate = sourceFormat.parse(mPickedStartDate);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            start = targetFormat.format(startdate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String end = mPickedEndDate;
        // When parsing fails, as with "Optional", the exception is printed and the raw string is
        // kept for display.
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date enddate = sourceFormat.parse(mPickedEndDate);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            end = targetFormat.format(enddate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty end, set by the optional radio button, displays as "Optional". The template
        // receives start and then end.
        if (mPickedEndDate.trim().equals("")) {
            end = "Optional";
        }

        tvVacationDetail.setText(String.format(getString(R.string.vacation_detail), start, end));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_vacation_edit_layout, menu);
        return true;
    }

    LayoutInflater inflater;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button closes the screen without setting a result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request body from the picked dates, rejects an end before the start, then posts
     * asynchronously. The progress dialog stays up until a callback arrives.
     */
    void addVacation() {

        mProgressDialog.show();
        mProgressDialog.setCancelable(false);

        VacationMeta vacationMeta;
        // The case-insensitive "optional" check catches the starting text and "" catches the radio
        // choice; both send a null end date.
        if (mPickedEndDate.equalsIgnoreCase("optional") || mPickedEndDate.equals("")) {

            // Both analytics events fire only once the server accepts the vacation.
            vacationMeta = new VacationMeta(mPickedStartDate, null);

        } else if (isEndBeforeStart()) {
            // The dialog was shown before validation, so it must be dismissed before returning
            // early.
            mProgressDialog.dismiss();
            Toast.makeText(VacationEditActivity.this, R.string.vacation_dates_error, Toast.LENGTH_LONG).show();
            return;
        } else {

            vacationMeta = new VacationMeta(mPickedStartDate, mPickedEndDate);
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The stored auth token goes with every vacation call.
        Call<ResponseBody> responseBodyCall = apiInterface.addVacation(CountryDelightApplication.getAppInstance().
                getAppSettings().getTokenValue(), vacationMeta);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mProgressDialog.dismiss();
                // Success is judged only by a non-null body. Retrofit returns a null body for
                // non-2xx responses, so those reach the error toast.
                if (response.body() != null) {
                    // "Optional" is mapped to "" so both trackers leave out the end date, and ""
                    // passes through unchanged.
                    trackAddVacationMoEngage(mPickedStartDate, mPickedEndDate.equalsIgnoreCase("optional") ? "" : mPickedEndDate);
                    Intent returnIntent = new Intent();
                    // The caller gets RESULT_OK with an empty intent, so it learns only that
                    // something changed and cannot read the dates from it.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    Toast.makeText(VacationEditActivity.this, R.string.unable_add_vacation, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(VacationEditActivity.this, R.string.unable_add_vacation, Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Same validation and request building as addVacation, but it sends uid to the update endpoint
     * and logs no analytics on success.
     */
    void updateVacation() {

        mProgressDialog.show();
        mProgressDialog.setCancelable(false);

        VacationMeta vacationMeta;
        if (mPickedEndDate.equalsIgnoreCase("optional") || mPickedEndDate.equals(""))
            vacationMeta = new VacationMeta(mPickedStartDate, null);
        else if (isEndBeforeStart()) {
            mProgressDialog.dismiss();
            Toast.makeText(VacationEditActivity.this, R.string.vacation_dates_error, Toast.LENGTH_LONG).show();
            return;
        } else
            vacationMeta = new VacationMeta(mPickedStartDate, mPickedEndDate);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> responseBodyCall = apiInterface.updateVacation(CountryDelightApplication.getAppInstance().
                getAppSettings().getTokenValue(), uid, vacationMeta);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    Toast.makeText(VacationEditActivity.this, R.string.unable_update_vacation, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(VacationEditActivity.this, R.string.unable_update_vacation, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true only when both strings parse and the start is strictly after the end. A start
     * on day 10 and an end on day 9 of the same month gives true, and equal days give false. A
     * parse failure returns false, so validation then passes.
     */
    private boolean isEndBeforeStart() {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            return sourceFormat.parse(mPickedStartDate).after(sourceFormat.parse(mPickedEndDate));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Removes the vacation identified by uid. It is reached only through the delete button, which
     * onCreate makes visible only in edit mode.
     */
    void deleteVacation() {

        mProgressDialog.show();
        mProgressDialog.setCancelable(false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ResponseBody> responseBodyCall = apiInterface.removeVacation(CountryDelightApplication.getAppInstance().
                getAppSettings().getTokenValue(), uid);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    Toast.makeText(VacationEditActivity.this, R.string.vacation_cannot, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(VacationEditActivity.this, R.string.vacation_cannot, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Returns the picked dates to the caller in the result intent instead of calling the server.
     * An empty end sends only start_date. On a parse failure the exception is printed and the
     * screen stays open.
     */
    void saveVacation() {


        SimpleDateFormat sourceFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        if (mPickedEndDate.isEmpty()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("start_date", mPickedStartDate);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            try {
                Date startDate = sourceFormat.parse(mPickedStartDate);
                Date endDate = sourceFormat.parse(mPickedEndDate);
                // A start equal to the end passes, and only a strictly later start shows the
                // centered error toast.
                if (startDate.after(endDate)) {
                    Toast x = Toast.makeText(VacationEditActivity.this, R.string.vacation_dates_error, Toast.LENGTH_SHORT);
                    x.setGravity(Gravity.CENTER, 0, 0);
                    x.show();
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("start_date", mPickedStartDate);
                    returnIntent.putExtra("end_date", mPickedEndDate);
                    returnIntent.putExtra("uid", uid);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * pre* are set only in edit mode, so in add mode they stay "" and any pick makes the labels
     * differ.
     */
    String changedStartDate = "", changedEndDate = "";
    String preStartDate = "", preEndDate = "";
    TextView tvVacationDetail;

    /**
     * Wires the start, end and delete buttons. Must run after the buttons and inflater are
     * assigned in onCreate.
     */
    void setClickHandlers() {

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("StartDateEdit")
                        .setLabel("")
                        .build());

                Calendar calendar = Calendar.getInstance();
                Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, 2);


                final int year;
                final int month;
                final int day;

                // The picker opens at the current picked start when there is one, otherwise at
                // today.
                if (mPickedStartDate.isEmpty()) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    String date = mPickedStartDate;
                    // Splits "dd-MM-yyyy" into day, month and year by position, so the string must
                    // keep that exact shape.
                    String[] dateFields = date.split("-");

                    day = Integer.valueOf(dateFields[0]);
                    month = Integer.valueOf(dateFields[1]) - 1;//JANUARY is 0
                    year = Integer.valueOf(dateFields[2]);
                }

                mDatePickerDialog = new DatePickerDialog(VacationEditActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mDatePicker = view;
                        // Turns the picker's 0-based month back to 1-based and zero-pads it, so
                        // month index 2 and day 5 give "05-03-" plus the year.
                        monthOfYear = monthOfYear + 1;

                        String monthStr = "";
                        if (monthOfYear < 10) {
                            monthStr = "0" + monthOfYear;
                        } else {
                            monthStr = monthOfYear + "";
                        }
                        String dayString = "";
                        if (dayOfMonth < 10) {
                            dayString = "0" + dayOfMonth;
                        } else {
                            dayString = dayOfMonth + "";
                        }
                        mPickedStartDate = dayString + "-" + monthStr + "-" + year;
                        startButton.setText(mPickedStartDate);

                        // Every start pick refreshes the summary and re-checks the done button.
                        setDetailsToTv();
                        updateButton();

                    }
                }, year, month, day);

                Date dateObj = Calendar.getInstance().getTime();

                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                String timeString = timeFormat.format(dateObj);
                int hours = Integer.valueOf(timeString.substring(0, 2));


                // The start picker allows tomorrow up to two years from now, since c was advanced
                // by two years above.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                mDatePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
                mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

                mDatePickerDialog.setTitle(R.string.start_date);
                mDatePickerDialog.show();
            }
        });

        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Vacation")
                        .setAction("EndDateEdit")
                        .setLabel("")
                        .build());

                final AlertDialog.Builder builder = new AlertDialog.Builder(VacationEditActivity.this);
                builder.setTitle("End Date");
                builder.setCancelable(false);
                // Uses the inflater captured in onCreate.
                View dialogLayout = inflater.inflate(R.layout.layout_end_date, null);
                final RadioGroup rg = (RadioGroup) dialogLayout.findViewById(R.id.layout_end_date_rg);
                builder.setView(dialogLayout).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        String item = endButton.getText().toString();
                        // The optional choice clears the end to "" and enables done directly
                        // without going through updateButton; the other choice opens the end-date
                        // picker.
                        if (rg.getCheckedRadioButtonId() == R.id.layout_end_date_rb_optional) {
                            endButton.setText("Optional");
                            mPickedEndDate = "";

                            btn_done.setEnabled(true);
                            setDetailsToTv();
                        } else {
                            endDate();
                        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel leaves the current end date untouched.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();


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

                deleteVacation();
            }
        });

    }

    /**
     * Opens the end-date picker at today. The minimum date comes from the start button label and
     * the maximum is two years ahead.
     */
    private void endDate() {
        Calendar calendar = Calendar.getInstance();
        final int year;
        final int month;
        final int day;

        // Reads the label rather than mPickedStartDate, so it may be "Today" or "Tomorrow". Those
        // fail to parse, and firstDate then stays at the current time.
        String startDateStr = startButton.getText().toString();
        Date firstDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        try {
            firstDate = sdf.parse(startDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date currentDate = calendar.getTime();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 2);

        mDatePickerDialog = new DatePickerDialog(VacationEditActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mDatePicker = view;
                monthOfYear = monthOfYear + 1;

                String monthStr = "";
                if (monthOfYear < 10) {
                    monthStr = "0" + monthOfYear;
                } else {
                    monthStr = monthOfYear + "";
                }
                String dayString = "";
                if (dayOfMonth < 10) {
                    dayString = "0" + dayOfMonth;
                } else {
                    dayString = dayOfMonth + "";
                }
                mPickedEndDate = dayString + "-" + monthStr + "-" + year;
                endButton.setText(mPickedEndDate);

                setDetailsToTv();
                updateButton();
            }
        }, year, month, day);

        calendar.add(Calendar.DAY_OF_MONTH, 2);
        // For a word label the minimum is tomorrow; Calendar.set is lenient, so day+1 past the
        // month's end rolls into the next month.
        if (startDateStr.equalsIgnoreCase("Tomorrow") || startDateStr.equalsIgnoreCase("Today")) {
            Calendar cdefault = Calendar.getInstance();
            cdefault.set(year, month, day + 1);
            mDatePickerDialog.getDatePicker().setMinDate(cdefault.getTimeInMillis());
            mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        } else {

            // The parsed start is at midnight, so a start of today counts as past here and the
            // minimum becomes today.
            if (currentDate.after(firstDate)) {
                Calendar cdefault = Calendar.getInstance();
                cdefault.set(year, month, day);
                mDatePickerDialog.getDatePicker().setMinDate(cdefault.getTimeInMillis());

                mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            } else {

                // Otherwise the start is in the future and becomes the minimum, read from the
                // fixed "dd-MM-yyyy" positions 0-2, 3-5 and 6 onward.
                int strDay = Integer.parseInt(startDateStr.substring(0, 2));
                int strMonth = Integer.parseInt(startDateStr.substring(3, 5));
                int strYear = Integer.parseInt(startDateStr.substring(6));

                Calendar cdefault = Calendar.getInstance();
                // Calendar months are 0-based, hence the minus one.
                cdefault.set(strYear, strMonth - 1, strDay);
                mDatePickerDialog.getDatePicker().setMinDate(cdefault.getTimeInMillis());

                mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            }
        }

        mDatePickerDialog.setTitle(R.string.end_date);
        mDatePickerDialog.show();
    }


    /**
     * Enables done only when either button label differs from the snapshot taken in onCreate. In
     * edit mode, picking the original dates again disables it.
     */
    void updateButton() {


        changedStartDate = startButton.getText().toString();
        changedEndDate = endButton.getText().toString();

        if (preStartDate.equals(changedStartDate) && preEndDate.equals(changedEndDate)) {
            btn_done.setEnabled(false);
        } else {
            btn_done.setEnabled(true);
        }

    }

    /**
     * Logs a screen view to both Firebase and the Google Analytics tracker on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AddOrEditVacationPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VacationEditActivity");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        mTracker.setScreenName("AddOrEditVacationPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
