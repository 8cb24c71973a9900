/*
 * Shows the user's bill for the current month and the three months before it, one month at a time.
 * makeMonthList builds four MonthModels with the newest first, and setUpFragments makes four
 * matching empty slots, so one index addresses both lists. On the first visit to a month, getBill
 * fetches its bill from the server, stores the returned total and bill link on its MonthModel,
 * builds a MonthFragment into the slot and swaps it into the container. Later visits reuse the
 * slot without a request. The arrow buttons and onMonthClick drive getBill, and downloadBill
 * queues a DownloadManager request for the selected month's bill link.
 */
package app.velronia.in.countrydelight.new_bill;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import app.velronia.in.countrydelight.utils.Utility;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBillActivity extends AppCompatActivity implements MonthCellClickListener {

    /**
     * Current calendar year and zero-based month, set by getIntentData and read once by
     * makeMonthList as the newest month.
     */
    private int initYear;
    private int initMonth;
    private ArrayList<MonthModel> months;
    /**
     * Index into months and fragments of the month on screen; 0 is the current month and higher
     * indexes are older. Only the arrow buttons change it.
     */
    private int selectedMonth = 0;
    private MonthsAdapter adapter;
    /**
     * One cached MonthFragment per index of months, null until that month's bill has been fetched;
     * getBill uses null to decide whether to call the server.
     */
    private List<MonthFragment> fragments;
    /**
     * Indexes of fetched months whose product list is not empty.
     */
    private final Set<Integer> monthsWithProducts = new HashSet<>();
    /**
     * Created lazily by showProgress and reused for every later fetch.
     */
    private ProgressDialog dialog;
    private ImageView imageNoBills;
    private TextView textViewNoBills;
    private FrameLayout frameLayout;
    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Sends a View Bill event with the bill amount, the month name and the stored primary contact
     * number. Any exception is printed and dropped, so an analytics failure does not stop the bill
     * from showing.
     */
    private void trackBillMoEngage(Double totalbillAmount, String month) {
        try{
            Properties p = new Properties();
            p.addAttribute("View Bill Click Status Send", true);
            p.addAttribute("Bill Amount", totalbillAmount);
            p.addAttribute("Month", month);
            p.addAttribute("Mobile Number", app.velronia.in.countrydelight.CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            MoEHelper.getInstance(NewBillActivity.this).trackEvent("View Bill Click And Amount", p);
        }catch(Exception e){e.printStackTrace();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bill);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must run before initViews, which builds the month list from initYear and initMonth.
        getIntentData();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on first creation.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ViewMonthBillPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the selected month's bill as a file in the public Downloads folder. A month with an
     * empty link shows a toast and stops. On Android 6 and later, if storage permission is
     * missing, it asks for it and returns, and onRequestPermissionsResult calls back in here once
     * the permission is granted. Any exception inside the try is shown to the user as an alert
     * with its message.
     */
    private void downloadBill() {
        MonthModel selectedMonthDetails = months.get(selectedMonth);
        String billLink = selectedMonthDetails.getBillLink();
        if(billLink.equals("")){
            Toast toast=Toast.makeText(this,"No bills for this month",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();
            return;
        }
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},101);
                return;
            }
            int year = selectedMonthDetails.getYear();
            int month = selectedMonthDetails.getMonthIndex();
            Calendar c = Calendar.getInstance();
            // Day is set to 1 before year and month so the date is valid in every month; keeping a
            // day such as the 31st would make a lenient Calendar roll a shorter month like
            // February into March.
            c.set(Calendar.DAY_OF_MONTH,1);
            c.set(Calendar.YEAR,year);
            c.set(Calendar.MONTH,month);

            // For a February in a leap year this gives 29 and 1, so the request covers the 1st to
            // the 29th.
            int maxDate = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            int minDate = c.getActualMinimum(Calendar.DAY_OF_MONTH);

            Calendar c2 = Calendar.getInstance();
            c2.set(year,month,minDate);
            Calendar c3 = Calendar.getInstance();
            c3.set(year,month,maxDate);

            // Bill covers the whole selected month: start and end dates as query params
            String queryParam1 = "&sd="+ Utility.INSTANCE.getStringFromCalendar(c2);
            String queryParam2 = "&ed="+ Utility.INSTANCE.getStringFromCalendar(c3);

            String fileName = "Country Delight Bill "+ selectedMonthDetails.getMonthName();
            // Both date parameters are appended with a leading '&' and no '?' is added here.
            Uri uri = Uri.parse(selectedMonthDetails.getBillLink() + queryParam1 + queryParam2);
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(fileName)
                    .setDescription("Download")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
            downloadManager.enqueue(request);
            Toast toast=Toast.makeText(this,"Download started check in notification",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();
        }catch (Exception e){
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage(e.getMessage());
            ad.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            downloadBill();
        }else{
            Toast toast=Toast.makeText(this,"Permission required to save bill",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();
        }
    }

    /**
     * Reads today's year and month from the device clock; nothing is read from the Intent.
     */
    private void getIntentData() {
        Calendar cal = Calendar.getInstance();
        initYear = cal.get(Calendar.YEAR);
        initMonth = cal.get(Calendar.MONTH);
    }

    /**
     * Shows the bill for index pos, fetching it only when fragments has no entry there. The month
     * is sent to the API as getMonthIndexForApi and the year joined by a dash. A missing body or a
     * network failure calls showError, which closes the screen.
     */
    private void getBill(final int pos, final MonthModel monthModel){
        if(fragments.get(pos) == null){
            showProgress();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String tokenValue = CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue();
            apiInterface.getBill(tokenValue,"json", monthModel.getMonthIndexForApi()+"-"+monthModel.getYear(),"Yes").enqueue(new Callback<BillResultModel>() {
                @Override
                public void onResponse(Call<BillResultModel> call, Response<BillResultModel> response) {
                        // The dialog is dismissed before the body is checked, so it closes on
                        // every response, including an empty one.
                        hideProgress();
                    BillResultModel body = response.body();
                    if(body == null){
                        showError();
                    }else{
                        monthModel.setTotal(body.getBilledAmount());
                        monthModel.setBillLink(body.getBillLink());
                            if(adapter!=null){
                                // Re-sends the list so the adapter shows the total just stored on
                                // monthModel.
                                adapter.setMonths(months);
                            }
                        if(body.getProductwiseTotal().size() != 0){
                            monthsWithProducts.add(pos);
                        }
                        // A month with no products shows the no-bills image and text in place of
                        // the container.
                        showBillDetail(body.getProductwiseTotal().size() == 0 ? false : true);
                        handleFragments(pos,body,monthModel);
                    }
                }
                @Override
                public void onFailure(Call<BillResultModel> call, Throwable t) {
                    hideProgress();
                    showError();
                }
            });
        }else{
            // Cached month: no request is made and no progress dialog is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,fragments.get(pos)).commitAllowingStateLoss();
            // A cached month shows its details only when its fetched product list was not empty.
            showBillDetail(monthsWithProducts.contains(pos));
        }
    }

    /**
     * Creates and caches the fragment only while the slot is empty, so the analytics event fires
     * once per month per activity instance. commitAllowingStateLoss lets the swap go through even
     * if the response arrives after the activity state was saved.
     */
    private void handleFragments(int pos, BillResultModel body, MonthModel monthModel) {
        if(fragments.get(pos) == null){
            MonthFragment fragment = MonthFragment.newInstance(body,monthModel);
            trackBillMoEngage(body.getBilledAmount(), monthModel.getMonthName());
            fragments.set(pos, fragment);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragments.get(pos)).commitAllowingStateLoss();
    }

    /**
     * Builds the month list and fragment slots, starts the fetch for the current month and wires
     * the two arrows. The fetch's callback calls showBillDetail, which uses imageNoBills,
     * textViewNoBills and frameLayout, and those views are assigned further down in this method.
     */
    private void initViews() {
        getSupportActionBar().setElevation(0);
        months = makeMonthList();
        setUpFragments();
        getBill(0,months.get(0));
        adapter = new MonthsAdapter(months, NewBillActivity.this);
        final TextView tvMonth = findViewById(R.id.view_bill_tv_date);
        tvMonth.setText(months.get(0).getMonthName());
        imageNoBills = findViewById(R.id.img_no_bills);
        textViewNoBills = findViewById(R.id.tv_no_bills);
        frameLayout=findViewById(R.id.container);
        final ImageView imgLeft = findViewById(R.id.view_bill_img_left_Shift);
        final ImageView imgRight = findViewById(R.id.view_bill_img_right_Shift);

        // The left arrow steps to an older month (a higher index) and hides itself at the oldest
        // month; the right arrow does the reverse and hides itself at the current month. With four
        // months, a left click at index 2 moves to 3 and hides the left arrow.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedMonth < months.size() - 1) {
                    selectedMonth++;
                    imgLeft.setVisibility(selectedMonth < months.size() - 1 ? View.VISIBLE : View.GONE);
                    imgRight.setVisibility(View.VISIBLE);
                    tvMonth.setText(months.get(selectedMonth).getMonthName());
                    getBill(selectedMonth,months.get(selectedMonth));
                }
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedMonth > 0) {
                    selectedMonth--;
                    imgLeft.setVisibility(View.VISIBLE);
                    imgRight.setVisibility(selectedMonth > 0 ? View.VISIBLE : View.GONE);
                    tvMonth.setText(months.get(selectedMonth).getMonthName());
                    getBill(selectedMonth,months.get(selectedMonth));
                }
            }
        });
    }
    /**
     * Switches between the bill container and the no-bills image and text; after each call exactly
     * one of the two is visible.
     */
    public void showBillDetail(boolean show){
        if(show){
            imageNoBills.setVisibility(View.GONE);
            textViewNoBills.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
        }else{
            imageNoBills.setVisibility(View.VISIBLE);
            textViewNoBills.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Four slots, one per entry of makeMonthList. The two sizes must match because getBill indexes
     * both lists with the same position.
     */
    private void setUpFragments() {
        fragments = new ArrayList<>();
        fragments.add(null);
        fragments.add(null);
        fragments.add(null);
        fragments.add(null);
    }

    /**
     * Each month is cloned from the one before it and moved back by one, so Calendar carries the
     * year over. Starting from month 0 of year Y, the list holds months 0, 11, 10 and 9, and the
     * last three are in year Y-1.
     */
    private ArrayList<MonthModel> makeMonthList() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.YEAR,initYear);
        first.set(Calendar.MONTH,initMonth);
        Calendar second = (Calendar) first.clone();
        second.add(Calendar.MONTH,-1);
        Calendar third = (Calendar)  second.clone();
        third.add(Calendar.MONTH,-1);
        Calendar fourth = (Calendar) third.clone();
        fourth.add(Calendar.MONTH,-1);
        int m1 = first.get(Calendar.MONTH);
        int m2 = second.get(Calendar.MONTH);
        int m3 = third.get(Calendar.MONTH);
        int m4 = fourth.get(Calendar.MONTH);

        ArrayList<MonthModel> m = new ArrayList<>();
        m.add(new MonthModel(m1,String.valueOf(first.get(Calendar.YEAR))));
        m.add(new MonthModel(m2,String.valueOf(second.get(Calendar.YEAR))));
        m.add(new MonthModel(m3,String.valueOf(third.get(Calendar.YEAR))));
        m.add(new MonthModel(m4,String.valueOf(fourth.get(Calendar.YEAR))));
        return m;
    }

    /**
     * On first use ProgressDialog.show both creates and displays the dialog; later calls show the
     * same dialog again if it was dismissed.
     */
    private void showProgress() {
        if(dialog==null){
            dialog=ProgressDialog.show(this,"","Fetching Bill...");
        }
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
    private void hideProgress(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
    /**
     * After any fetch failure, tapping Ok ends the activity.
     */
    private void showError(){
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Fetching expenses failed");
        ad.setMessage("Something went wrong. Please try again later");
        ad.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        ad.create().show();
    }

    /**
     * Passes the tapped month and its position in months straight to getBill.
     */
    @Override
    public void onMonthClick(int position, MonthModel monthModel) {
        getBill(position,monthModel);
    }
}
