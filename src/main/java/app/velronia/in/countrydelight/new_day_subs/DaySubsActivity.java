/*
 * Shows one delivery day's orders, lets the user change quantities and the delivery time slot, and
 * submits the changes as one-day orders. Two loads run in parallel for the chosen date: the day's
 * products through Retrofit and the day's subscription rows through an AsyncTask. The screen is
 * drawn only once both flags in isBothComplete are set. The loaded rows are kept as a baseline
 * list, subsModels, beside an edited list, newSubsModels, whose rows line up by index; totals, the
 * update button, payment checks and the submit queue all compare the two row by row. Swipes and
 * arrow buttons move the date one day and reload everything.
 */
package app.velronia.in.countrydelight.new_day_subs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.velronia.in.countrydelight.AppConstants;
import app.velronia.in.countrydelight.AppSettings;
import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.VacationsListActivity;
import app.velronia.in.countrydelight.payment.ui.activities.PaymentDetailActivity;
import app.velronia.in.countrydelight.new_home.new_models.CategorizedProduct;
import app.velronia.in.countrydelight.new_home.new_models.ProductModel;
import app.velronia.in.countrydelight.new_home.new_models.TimeSlot;
import app.velronia.in.countrydelight.new_home.trial.OrderConfirmedActivity;
import app.velronia.in.countrydelight.profile.ui.activities.EditProfileWithMapActivity;
import app.velronia.in.countrydelight.new_profile.NewProfileActivity;
import app.velronia.in.countrydelight.new_support.SupportMainActivity;
import app.velronia.in.countrydelight.new_wallet.WalletActivity;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import app.velronia.in.countrydelight.utils.ISubscriptionChangeListener;
import app.velronia.in.countrydelight.utils.Utility;
import app.velronia.in.countrydelight.utils.Utils;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;
import com.singular.sdk.Singular;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the list adapter's ISubscriptionChangeListener. Plus, minus and slot changes from
 * a row arrive here by position, edit newSubsModels at that index, refresh the adapter and re-run
 * checkUpdate so totals and the update button follow every tap.
 */
public class DaySubsActivity extends AppCompatActivity implements View.OnClickListener, ISubscriptionChangeListener {
    AppSettings appSettings;
    NewDaySubsAdapter mAdapter;
    /**
     * Day status from the subscriptions load. bothCompleted matches it in lower case, and a value
     * not listed there draws nothing.
     */
    String mStatus;
    /**
     * Products offered on mSubscriptionDate, flattened from all categories. The time slot picker
     * reads only the first product's slots. Null or empty makes getProducts fetch again, which is
     * why the date change methods set it to null.
     */
    List<ProductModel> mProducts;
    private CoordinatorLayout mainLayout;
    private ListView listView;
    private TextView tvEmptyView;
    private ProgressBar progressBar;
    private TextView tvTextPrice;
    private TextView tvTotalPrice;
    private TextView tvDeliveryCharge;
    private TextView tvPriceWithoutOffer;
    private Button btnUpdate;
    private Button btnManageVacation;
    private ImageView imgDone;
    private TextView tvDate;
    private TextView tvLabel;
    public static final int DAY_SUB_REQUEST = 2050;
    /**
     * Index 0 marks the product load done and index 1 the subscription load done. bothCompleted
     * draws nothing until both are true, and a date change clears both.
     */
    private final boolean[] isBothComplete = new boolean[2];
    /**
     * 0 when the date is after today and editable, 1 otherwise. It is handed to the adapter when
     * the adapter is built and on every refresh.
     */
    int flagDate = 0;
    private Tracker mTracker;
    private FirebaseAnalytics firebaseAnalytics;
    String mSubscriptionDate;

    /**
     * Offer and pre-order maps from the subscriptions load. They are passed unchanged into the
     * Utils merge with the products.
     */
    HashMap<Integer, Double> mOfferMap = new HashMap<>();
    /**
     * Edited copy that the row buttons change. It must keep the same length and order as
     * subsModels, because comparisons, totals, payment checks and the submit queue pair the two
     * lists by index.
     */
    ArrayList<DaySubsModel> newSubsModels;
    /**
     * Baseline rows as loaded for the day. Edits never touch this list, so any difference from
     * newSubsModels is a pending change.
     */
    ArrayList<DaySubsModel> subsModels;
    /**
     * Used only in checkUpdate. When the day is not upcoming and no ordered row has an offer, a
     * payable total below this value is raised to it.
     */
    double mTotalPrice;
    /**
     * Progress through the submit queue. The row index is queueCount / 2, an even value is that
     * row's hold step and an odd value its add step, so n rows finish at 2 * n.
     */
    int queueCount = 0;
    private HashMap<Integer, Integer> mPreOrderMap;

    private ImageView imgEmptyView;
    RelativeLayout rvEmpty;

    /**
     * Touch x positions at press and release, in pixels, compared with MIN_DISTANCE to detect a
     * horizontal swipe.
     */
    private float x1, x2;
    private final int MIN_DISTANCE = 300;
    private ConstraintLayout supportLayout;
    private TextView lblSupport;
    private TextView tvSupport;


    /**
     * initUI must run before initData, which writes the formatted date into tvDate. initData must
     * run before the loads, because they read mSubscriptionDate and appSettings that it sets. The
     * product and subscription loads then run at the same time, and whichever finishes second
     * draws the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_subscription);
        setUpToolbar();
        initUI();
        initData();
        getProducts();
        getSubscriptions();
        setSwipe();


    }

    /**
     * Rebuilds the slot radio buttons from the first product when it offers more than one slot,
     * pre-checking the product's preferred slot. Any exception, such as an empty product list,
     * hides the group. Afterwards the group and its label end hidden whichever branch ran. The
     * preferred slot is shown instead as a sentence in the support layout, which is hidden when no
     * slot name matches.
     */
    private void handleTimeSlot() {
        try {
            slotsGroup.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.VISIBLE);

            slotsGroup.removeAllViews();
            // With one slot or none there is nothing to choose, so the else branch hides the
            // picker and its label.
            if (mProducts.get(0).getTime_slot().size() > 1) {
                // slotRbs is cleared together with the group, so showTimeSlotAlert and the check
                // listener only match buttons that are currently on screen.
                slotRbs.clear();
                for (TimeSlot slot : mProducts.get(0).getTime_slot()) {
                    RadioButton rb = new RadioButton(this);
                    rb.setText(slot.getName());
                    rb.setTypeface(ResourcesCompat.getFont(this, R.font.montserrat));
                    // Generated ids let the RadioGroup report which button is checked. Below API
                    // 17 the buttons keep View.NO_ID.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        rb.setId(View.generateViewId());
                    }
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.rb_milk_plan_new);
                    rb.setBackground(drawable);
                    rb.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.rb_milk_plan_new));
                    rb.setTextColor(ContextCompat.getColorStateList(this, R.color.color_rb_selector));

                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);


                    // Checking the preferred slot makes it the group's selection once added, and
                    // time_slot keeps the matching TimeSlot.
                    if (slot.getId().equals(mProducts.get(0).getPreferred_timeslot())) {
                        rb.setChecked(true);
                        time_slot = slot;
                    }
                    slotRbs.add(rb);

                    // Margins and padding are converted from dp, so the buttons keep the same size
                    // across screen densities.
                    params.setMargins(Utility.INSTANCE.dpToPx(8f, this), 0, Utility.INSTANCE.dpToPx(8f, this), 0);
                    rb.setPadding(Utility.INSTANCE.dpToPx(24f, this), Utility.INSTANCE.dpToPx(8f, this), Utility.INSTANCE.dpToPx(24f, this), Utility.INSTANCE.dpToPx(8f, this));
                    slotsGroup.addView(rb, params);
                }
            } else {
                slotsGroup.setVisibility(View.GONE);
                tvLabel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
            slotsGroup.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);

        }

        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);

        // The support layout is reused to state the preferred slot. This happens only when the
        // first product offers more than one slot and its preferred id matches one of them.
        if (mProducts != null && !mProducts.isEmpty() && mProducts.get(0).getTime_slot() != null && mProducts.get(0).getTime_slot().size() > 1) {
            supportLayout.setVisibility(View.VISIBLE);

            String name = getSelectedSlot();
            String str = "";
            if (name.isEmpty()) {
                supportLayout.setVisibility(View.GONE);

            } else {
                str = "Your preferred time slot is " + name;
                lblSupport.setText(str);

            }
        } else {
            supportLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the name of the slot whose id equals the first product's preferred id, ignoring case;
     * if several match, the last one wins. Returns an empty string when none match, or when the
     * product list, its slots or the preferred id are missing, since the exception is caught here.
     */
    private String getSelectedSlot() {
        String str = "";
        try {
            String value = mProducts.get(0).getPreferred_timeslot();
            for (TimeSlot slot : mProducts.get(0).getTime_slot()) {
                if (value.toLowerCase(Locale.getDefault())
                        .equals(slot.getId().toLowerCase(Locale.getDefault()))) {
                    str = slot.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Logs a screen view to both Firebase Analytics and the Google Analytics tracker on every
     * resume, including returns from the payment and profile screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "DaySubscriptionPage");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        mTracker.setScreenName("DaySubcriptionPage");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fetches the day's status and subscription rows for mSubscriptionDate on the thread pool
     * executor, so it can run beside the Retrofit product call. Clearing isBothComplete[1] first
     * stops bothCompleted from drawing with the previous day's rows while the new load runs.
     */
    private void getSubscriptions() {
        isBothComplete[1] = false;
        //Compare date with current Date
        int comand = Utils.compareDate(mSubscriptionDate);
        // comand = 1; greater then current date.
        if (comand == 1) {
            flagDate = 0;
        } else {
            // Any result other than 1, meaning today or earlier, gives flag 1, the read-only mode
            // passed to the adapter.
            flagDate = 1;
        }
        // The date is captured so the callback can tell whether the user has moved to another day
        // in the meantime.
        String date = mSubscriptionDate;
        String url = ApiClient.getBaseUrl() + "master/subscriptions/day?date=" + date;
        new GetDaySubsTask(appSettings.getTokenValue(), url, new TaskListener() {
            @Override
            public void onTaskStart() {
                showProgress();
            }

            @Override
            public void onTaskEnd(String status, ArrayList<DaySubsModel> subscriptions, boolean isError, HashMap<Integer, Double> offerMap, HashMap<Integer, Integer> preOrderSubscriptionMap) {
                // A result for a day the user has already left is dropped, so it cannot overwrite
                // the current day's status, rows or maps.
                if (!TextUtils.equals(date, mSubscriptionDate)) {
                    return;
                }
                // On error isBothComplete[1] stays false, so the screen stays on the error view
                // until the user taps it to retry.
                if (isError) {
                    showErrorView(R.string.internet_error);
                } else {
                    isBothComplete[1] = true;
                    mStatus = status;
                    subsModels = subscriptions;
                    mOfferMap = offerMap;
                    mPreOrderMap = preOrderSubscriptionMap;
                    bothCompleted();
                }

            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the products only when mProducts is null or empty, so a retry after a successful
     * product load does not fetch them again. The request names mSubscriptionDate with two "yes"
     * flags. The response is ignored if the date has changed before it arrives, exactly as in
     * getSubscriptions.
     */
    private void getProducts() {
        if (mProducts == null || mProducts.size() <= 0) {
            if (mProducts != null) {
                mProducts.size();
            }
            String date = mSubscriptionDate;
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<CategorizedProduct>> call = apiInterface.getCategorizedProductForDate(appSettings.getTokenValue(), "yes", "yes", mSubscriptionDate);
            call.enqueue(new Callback<List<CategorizedProduct>>() {
                @Override
                public void onResponse(Call<List<CategorizedProduct>> call, Response<List<CategorizedProduct>> response) {
                    if (!TextUtils.equals(date, mSubscriptionDate)) {
                        return;
                    }
                    onProductsResponse(response);
                }

                @Override
                public void onFailure(Call<List<CategorizedProduct>> call, Throwable t) {
                    if (!TextUtils.equals(date, mSubscriptionDate)) {
                        return;
                    }
                    onProductFailure();
                }
            });
        }
    }

    /**
     * Leaves isBothComplete[0] false, so nothing is drawn until a retry succeeds.
     */
    private void onProductFailure() {
        showErrorView(R.string.internet_error);
    }

    /**
     * Marks the product load done even when the body is null or flattening throws. In those cases
     * mProducts keeps whatever it held: an empty list on first open, or null after a date change.
     * Later steps work with that value.
     */
    private void onProductsResponse(Response<List<CategorizedProduct>> response) {
        try {
            if (response != null && response.body() != null) {
                List<ProductModel> list = getProducts(response.body());
                mProducts = list;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isBothComplete[0] = true;
        bothCompleted();
    }


    /**
     * Concatenates every category's products, in category order, into one list. A null input gives
     * an empty list. A category whose product list is null makes addAll throw, which
     * onProductsResponse catches.
     */
    public List<ProductModel> getProducts(List<CategorizedProduct> categorizedProductList) throws Exception {

        List<ProductModel> list = new ArrayList<>();
        if (categorizedProductList != null) {
            for (CategorizedProduct item : categorizedProductList) {
                list.addAll(item.getProducts());
            }
        }

        return list;
    }

    /**
     * Called after each load, but it does its work only for the second load to finish, then draws
     * the view for the day's status. The support strip offers help when Utils.diffDate gives 0, 1
     * or 2. For example, a result of 2 shows it and 3 hides it.
     */
    private void bothCompleted() {
        if (isBothComplete[0] && isBothComplete[1]) {
            if (0 <= Utils.diffDate(mSubscriptionDate) && Utils.diffDate(mSubscriptionDate) < 3) {
                lblSupport.setText("Having any issue?");
                tvSupport.setText("Need help");
                supportLayout.setVisibility(View.VISIBLE);
                tvSupport.setVisibility(View.VISIBLE);
            } else {
                supportLayout.setVisibility(View.GONE);
                tvSupport.setText("Change");
                tvSupport.setVisibility(View.GONE);
            }
            // Statuses are compared in lower case. A status not listed here leaves the views as
            // they were. "none" and "no delivery" both go to showNoneView, which turns a future
            // date into the editable upcoming view.
            switch (mStatus.toLowerCase()) {
                case "upcoming":
                    showUpcomingView();
                    setSwipe();
                    break;
                case "vacation":
                    showVacationView();
                    setSwipe();
                    break;
                case "delivered":
                    // A delivered day with no rows shows the empty-products message instead of an
                    // empty list.
                    if (subsModels.size() > 0) {
                        showDeliveredView();
                    } else {
                        showErrorView(R.string.products_empty);
                    }
                    setSwipe();
                    break;
                case "":
                    showErrorView(R.string.internet_error);
                    setSwipe();
                    break;
                case "none":
                    showNoneView();
                    setSwipe();
                    break;
                case "no delivery":
                    showNoneView();
                    setSwipe();
                    break;
            }
        }
    }

    /**
     * For today (compareDate 0) the list is read-only: update is hidden, the slot picker is
     * hidden, and the rows come from the merge that keeps the subscriptions. For a later date the
     * full product merge is used, so any product can be added, and update is shown.
     */
    private void showUpcomingView() {
        supportLayout.setVisibility(View.GONE);

        slotsGroup.setVisibility(View.VISIBLE);
        tvLabel.setVisibility(View.VISIBLE);

        handleTimeSlot();

        if (Utils.compareDate(mSubscriptionDate) == 0) {
            flagDate = 1;
            btnUpdate.setVisibility(View.GONE);
            showListWithSubsAndProduct(false);
            hideTimeSlot();
        } else {
            flagDate = 0;
            btnUpdate.setVisibility(View.VISIBLE);
            showListWithSubsAndProduct(true);

        }
    }

    private void hideTimeSlot() {
        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);
    }

    /**
     * Merges the products into the subscription rows and stores the result as the baseline
     * subsModels. It then clones that into newSubsModels for editing, so both start equal and
     * checkUpdate reports no change. Despite the parameter name, true selects the full product
     * merge used for future dates, and false selects the KeepingSubs merge used for today. If
     * either list is missing, the network error is shown.
     */
    public void showListWithSubsAndProduct(boolean ifProductNotPresent) {
        if (mProducts != null && subsModels != null) {
            if (ifProductNotPresent) {
                // The wrapping call then caps rows whose subscription does not deliver on this
                // date at their current quantity.
                subsModels = fixDDates(
                        Utils.fixSubsWithProducts(
                                mProducts, subsModels, mOfferMap, mPreOrderMap)
                );
            } else {
                subsModels = Utils.fixSubsWithProductsKeepingSubs(
                        mProducts, subsModels, mOfferMap, mPreOrderMap);
            }
            hideProgress();
            newSubsModels = Utils.cloneList(subsModels);
            listView.setVisibility(View.VISIBLE);
            tvEmptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvTextPrice.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvPriceWithoutOffer.setVisibility(View.VISIBLE);
            btnManageVacation.setVisibility(View.GONE);
            imgDone.setVisibility(View.GONE);
            rvEmpty.setVisibility(View.GONE);
            refreshSubscriptionsAdapter();
            checkUpdate();
        } else {
            showErrorView(R.string.internet_error);
        }
    }

    /**
     * For each row with a positive quantity whose delivery dates do not include mSubscriptionDate,
     * sets the max order to that quantity, so the plus button stops there. For example, quantity 2
     * gives max 2. Rows are changed on the same objects and returned in the same order.
     */
    private ArrayList<DaySubsModel> fixDDates(ArrayList<DaySubsModel> daySubs) {
        ArrayList<DaySubsModel> fixedSubs = new ArrayList<>();
        for (DaySubsModel subscription : daySubs) {
            if (subscription.getQuantity() > 0 && !(Utility.INSTANCE.isExist(mSubscriptionDate, subscription.getDeliverydates()))) {
                subscription.setMaxOrder((int) subscription.getQuantity());
            }

            fixedSubs.add(subscription);
        }
        return fixedSubs;
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        tvEmptyView.setVisibility(View.GONE);
        btnManageVacation.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the vacation picture with a message that depends on whether the date is after today
     * (compareDate 1) or not. Update ends hidden. Manage Vacation is made INVISIBLE, keeping its
     * space, when Utils.checkDateIsLesser is true for the date, and is shown otherwise.
     */
    private void showVacationView() {
        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);

        imgEmptyView.setImageResource(R.drawable.img_vacation);
        rvEmpty.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        tvEmptyView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvTextPrice.setVisibility(View.GONE);
        tvTotalPrice.setVisibility(View.GONE);
        tvPriceWithoutOffer.setVisibility(View.GONE);
        tvDeliveryCharge.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.VISIBLE);
        imgDone.setVisibility(View.GONE);
        if (Utils.compareDate(mSubscriptionDate) != 1) {
            tvEmptyView.setText(R.string.vacation_past_msg);
        } else {
            tvEmptyView.setText(R.string.vacation_future_msg);
        }
        btnUpdate.setVisibility(View.GONE);
        boolean isVal = Utils.checkDateIsLesser(mSubscriptionDate);
        btnManageVacation.setVisibility(isVal ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A later date with no deliveries is still editable, so it goes through showUpcomingView.
     * Today or earlier shows the no-delivery message with every price and button hidden.
     */
    private void showNoneView() {
        if (Utils.compareDate(mSubscriptionDate) > 0) {
            showUpcomingView();

        } else {
            slotsGroup.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);

            rvEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            tvTextPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvPriceWithoutOffer.setVisibility(View.GONE);
            tvDeliveryCharge.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
            btnManageVacation.setVisibility(View.GONE);
            supportLayout.setVisibility(View.GONE);
            tvEmptyView.setText(R.string.no_delivery_sch);
            imgDone.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the day's rows as delivered, with the done mark and no update button. Only
     * newSubsModels is replaced by the merge; subsModels keeps the loaded rows, and checkUpdate
     * totals and compares against them.
     */
    private void showDeliveredView() {
        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);

        rvEmpty.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        tvEmptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tvTextPrice.setVisibility(View.VISIBLE);
        tvTotalPrice.setVisibility(View.VISIBLE);
        tvPriceWithoutOffer.setVisibility(View.VISIBLE);
        btnUpdate.setVisibility(View.GONE);
        btnManageVacation.setVisibility(View.GONE);
        imgDone.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tvEmptyView.setVisibility(View.GONE);
        btnManageVacation.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        newSubsModels = Utils.fixSubsWithProductsKeepingSubs(mProducts, subsModels, mOfferMap, mPreOrderMap);
        refreshSubscriptionsAdapter();
        checkUpdate();
    }

    /**
     * Builds the adapter on first use, or after a date change sets mAdapter to null, so a new day
     * gets a fresh adapter with the current flag and date. Otherwise it pushes the flag and rows
     * into the existing adapter.
     */
    private void refreshSubscriptionsAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewDaySubsAdapter(DaySubsActivity.this, newSubsModels, flagDate, mSubscriptionDate);
            listView.setAdapter(mAdapter);
        } else {
            mAdapter.setFlag(flagDate);
            mAdapter.refreshProducts(newSubsModels);
        }
        // Setting a listener replaces the previous one, so re-attaching here after each refresh
        // leaves one listener per control.
        setSwipe();

    }

    /**
     * Totals the edited rows into a payable amount (totalSum) and an undiscounted amount
     * (totalPrice). It adds a delivery charge where its rules apply, writes both amounts to the
     * screen, and enables update only when some row differs from the baseline. Returns whether any
     * row differs.
     */
    boolean checkUpdate() {
        boolean isDiffrantSubs = false;
        double totalSum = 0;
        double totalPrice = 0;
        int size = newSubsModels.size();
        for (int i = 0; i < size; i++) {

            try {
                // A row that throws here, for instance when the baseline has fewer rows or the
                // slot is null, is left out of both totals and out of the change check.
                boolean isItemDiffrent = isDiffrent(newSubsModels.get(i), subsModels.get(i));
                Log.d("Subscription old qty", subsModels.get(i).getQuantity() + "");
                Log.d("Subscription new qty", newSubsModels.get(i).getQuantity() + "");
                // Offer rows use retail times quantity for the struck total and calculateChuPrice
                // for the payable total. Rows whose non-zero retail price differs from the product
                // price use retail for the struck total and product price for the payable one; for
                // example, retail 60, product 50 and quantity 2 give 120 and 100. All other rows
                // use the product price for both.
                if (newSubsModels.get(i).getOfferPrice() != null && newSubsModels.get(i).getOfferPrice() > 0) {
                    totalPrice = totalPrice + (newSubsModels.get(i).getRetailPrice() * newSubsModels.get(i).getQuantity());

                    totalSum = totalSum + (calculateChuPrice(newSubsModels.get(i)));
                } else if (!(newSubsModels.get(i).getRetailPrice() == newSubsModels.get(i).getProductPrice()) && newSubsModels.get(i).getRetailPrice() != 0) {
                    totalPrice = totalPrice + (newSubsModels.get(i).getRetailPrice() * newSubsModels.get(i).getQuantity());
                    totalSum = totalSum + (newSubsModels.get(i).getProductPrice() * newSubsModels.get(i).getQuantity());
                } else {
                    totalPrice = totalPrice + (newSubsModels.get(i).getProductPrice() * newSubsModels.get(i).getQuantity());
                    totalSum = totalSum + (newSubsModels.get(i).getProductPrice() * newSubsModels.get(i).getQuantity());
                }
                if (isItemDiffrent) {
                    isDiffrantSubs = true;
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        // With nothing payable no charge is considered, and the charge text stays hidden.
        if (!(totalSum > 0)) {
            tvDeliveryCharge.setVisibility(View.GONE);

        } else {
            // For upcoming days, the first row's delivery charge, when positive, is added to both
            // totals, so on its own it does not make the struck price appear.
            if (mStatus.equalsIgnoreCase("upcoming")) {
                if (newSubsModels.get(0).getDeliveryCharge() > 0) {
                    tvDeliveryCharge.setText(getString(R.string.rupee_symbol) + " " + newSubsModels.get(0).getDeliveryCharge() + " Delivery charge");
                    totalSum = totalSum + newSubsModels.get(0).getDeliveryCharge();
                    totalPrice = totalPrice + newSubsModels.get(0).getDeliveryCharge();
                    tvDeliveryCharge.setVisibility(View.GONE);
                }
            } else {

                // On other statuses the charge is added only when some row with a positive
                // quantity has a non-null, non-zero offer price.
                boolean isAnyOffer = false;
                for (int i = 0; i < newSubsModels.size(); i++) {
                    if (newSubsModels.get(i).getQuantity() > 0) {
                        if (newSubsModels.get(i).getOfferPrice() != null && !(newSubsModels.get(i).getOfferPrice() == 0)) {
                            isAnyOffer = true;
                            break;
                        }
                    }
                }

                if (isAnyOffer) {
                    if (newSubsModels.get(0).getDeliveryCharge() > 0) {
                        tvDeliveryCharge.setText(getString(R.string.rupee_symbol) + " " + newSubsModels.get(0).getDeliveryCharge() + " Delivery charge");
                        totalSum = totalSum + newSubsModels.get(0).getDeliveryCharge();
                        totalPrice = totalPrice + newSubsModels.get(0).getDeliveryCharge();
                        tvDeliveryCharge.setVisibility(View.GONE);
                    }
                } else {
                    // Without offers, when mTotalPrice is above the computed sum, the difference
                    // is treated as the delivery charge and the payable total becomes mTotalPrice;
                    // for example, 130 against 120 adds 10. totalPrice is not raised, so the
                    // struck price then shows.
                    if ((mTotalPrice - totalSum) > 0) {
                        double diff_value = mTotalPrice - totalSum;
                        totalSum = totalSum + diff_value;
                        tvDeliveryCharge.setText(getString(R.string.rupee_symbol) + " " + diff_value + " Delivery charge");
                        tvDeliveryCharge.setVisibility(View.GONE);
                    }
                }
            }
        }
        // "#.00" always gives two decimals. When both are '0' the total prints with none, so
        // 120.00 shows as "120" and 120.50 as "120.50". The struck price always keeps two
        // decimals.
        DecimalFormat myFormatter = new DecimalFormat("#.00");
        String output = myFormatter.format(totalSum);

        if (output.endsWith(".00")) {
            tvTotalPrice.setText(getString(R.string.rupee_symbol) + " " + String.format("%.0f", totalSum));
            tvPriceWithoutOffer.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", totalPrice));

        } else {
            tvTotalPrice.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", totalSum));
            tvPriceWithoutOffer.setText(getString(R.string.rupee_symbol) + " " + String.format("%.2f", totalPrice));
        }

        // When nothing differs the button is disabled, unless its label reads Manage Vacation.
        if (isDiffrantSubs) {
            btnUpdate.setEnabled(true);
        } else {
            if (!btnUpdate.getText().toString().equalsIgnoreCase("Manage Vacation")) {
                btnUpdate.setEnabled(false);
            }
        }

        // The struck price is shown only when the two totals differ.
        if (totalPrice == totalSum) {
            tvPriceWithoutOffer.setVisibility(View.GONE);
        } else {
            tvPriceWithoutOffer.setVisibility(View.VISIBLE);
        }


        return isDiffrantSubs;
    }

    /**
     * Two rows differ when their quantities differ or their selected slot ids differ. A null
     * selected slot on the first row throws, and both callers catch that.
     */
    boolean isDiffrent(DaySubsModel a, DaySubsModel b) {
        return !(a.getQuantity() == b.getQuantity()) ||
                !a.getSelected_time_slot().equals(b.getSelected_time_slot());
    }

    /**
     * Reads the date from the "valid_date" extra and formats it into tvDate. If the launching
     * screen passed subscriptions, status, offers and pre-orders, they are used directly and
     * marked as loaded. Otherwise, or if reading them fails, the subscriptions are fetched.
     */
    private void initData() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        isBothComplete[0] = false;
        isBothComplete[1] = false;
        // Empty lists rather than null, so the first getProducts call fetches and the list code
        // has something to iterate before any load returns.
        mProducts = new ArrayList<>();
        subsModels = new ArrayList<>();
        newSubsModels = new ArrayList<>();
        Intent i = getIntent();
        mSubscriptionDate = i.getStringExtra("valid_date");
        tvDate.setText(formatedDate());
        appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
        mTracker = ((CountryDelightApplication) this.getApplication()).getDefaultTracker();
        try {

            // All four extras must be present; a missing one falls back to the fetch in the else
            // branch.
            if (getIntent().getSerializableExtra("subs") != null && getIntent().getSerializableExtra("status") != null && getIntent().getSerializableExtra("offer") != null && getIntent().getSerializableExtra("pre") != null) {
                subsModels = (ArrayList<DaySubsModel>) getIntent().getSerializableExtra("subs");
                mStatus = getIntent().getStringExtra("status");
                mOfferMap = (HashMap<Integer, Double>) getIntent().getSerializableExtra("offer");
                mPreOrderMap = (HashMap<Integer, Integer>) getIntent().getSerializableExtra("pre");
                flagDate = getIntent().getIntExtra("", 0);
                isBothComplete[1] = true;
                bothCompleted();
            } else {
                getSubscriptions();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            getSubscriptions();
        }

    }

    /**
     * Finds the views and wires the click handlers. The strike-through flag on the undiscounted
     * price is set once here and stays across later text changes.
     */
    private void initUI() {
        mainLayout = findViewById(R.id.main_layout);
        imgEmptyView = findViewById(R.id.img_empty_subs);
        rvEmpty = findViewById(R.id.empty_view);
        supportLayout = findViewById(R.id.support_layout);
        lblSupport = findViewById(R.id.tv_label_support);
        tvSupport = findViewById(R.id.tv_support);
        listView = findViewById(R.id.subscriptions_listview);
        tvEmptyView = findViewById(R.id.subscriptions_empty_view);
        progressBar = findViewById(R.id.subscriptions_progressbar);
        tvTextPrice = findViewById(R.id.subscriptions_tv_oder);
        tvTotalPrice = findViewById(R.id.subscriptions_total_price);
        tvDeliveryCharge = findViewById(R.id.subscriptions_tv_oneRupay);
        btnUpdate = findViewById(R.id.subscriptions_update);
        btnManageVacation = findViewById(R.id.day_subscriptions_btn_manage);
        tvDate = findViewById(R.id.tv_date);
        imgDone = findViewById(R.id.day_subs_img_done);
        tvPriceWithoutOffer = findViewById(R.id.tv_without_offer_price);
        tvPriceWithoutOffer.setPaintFlags(tvPriceWithoutOffer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        slotsGroup = findViewById(R.id.radioGroup);
        tvLabel = findViewById(R.id.tv_lbl);

        tvEmptyView.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        btnManageVacation.setOnClickListener(this);
        // The support link opens the support screen with the date when Utils.diffDate gives 0 to
        // 2, the same window in which bothCompleted shows it. Otherwise it opens the profile and
        // closes this screen.
        tvSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (0 <= Utils.diffDate(mSubscriptionDate) && Utils.diffDate(mSubscriptionDate) < 3) {
                    Intent i = new Intent(DaySubsActivity.this, SupportMainActivity.class);
                    i.putExtra("valid_date", mSubscriptionDate);
                    startActivity(i);
                } else {
                    Intent intent = new Intent(DaySubsActivity.this, NewProfileActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });

        // Every checked change in the slot group, whether it comes from the user or from building
        // the group, goes through showTimeSlotAlert.
        slotsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTimeSlotAlert(checkedId);
            }
        });

    }

    /**
     * The first selection after a load (count 0) is applied without asking and increments count.
     * Later selections show a dialog that cannot be cancelled, and the slot named by the checked
     * button is applied when OK is pressed. The slot is found by matching the group's checked id
     * against slotRbs, then converted by name in setTempSlot.
     */
    private void showTimeSlotAlert(int checkedId) {
        if (count == 0) {
            count++;
            int id = slotsGroup.getCheckedRadioButtonId();
            for (RadioButton btn : slotRbs) {
                if (id == btn.getId()) {
                    String time = btn.getText().toString();
                    setTempSlot(time);
                }
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert")
                    .setMessage("All the future orders will be delivered according to new time preference")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int id = slotsGroup.getCheckedRadioButtonId();
                            String time = "";
                            for (RadioButton btn : slotRbs) {
                                if (id == btn.getId()) {
                                    time = btn.getText().toString();
                                    setTempSlot(time);
                                }
                            }
                            trackTimeSlotMoEngage(time);
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Returns the id of the product's slot whose display name equals time exactly, or else the
     * product's first slot id. A product with no slots throws.
     */
    private String getSlotId(String time, ProductModel products) {
        for (TimeSlot slot : products.getTime_slot()) {
            if (time.equals(slot.getName())) {
                return slot.getId();
            }
        }
        return products.getTime_slot().get(0).getId();
    }

    /**
     * Sets every product's preferred slot from that product's own slot list. It then gives every
     * edited row the id from the first product's list and re-totals. A new slot id makes rows
     * differ from the baseline, which enables update.
     */
    private void setTempSlot(String time) {
        for (ProductModel products : mProducts) {
            String slotId = getSlotId(time, products);
            products.setPreferred_timeslot(slotId);
        }
        for (DaySubsModel subscriptions : newSubsModels) {
            String slotId = getSlotId(time, mProducts.get(0));
            subscriptions.setSelected_time_slot(slotId);
        }

        checkUpdate();
    }

    private RadioGroup slotsGroup;
    private final ArrayList<RadioButton> slotRbs = new ArrayList<>();
    private TimeSlot time_slot;
    /**
     * Number of slot selections since the last date change. 0 means the next selection is applied
     * without a dialog; the date change methods reset it.
     */
    private int count = 0;

    /**
     * Tapping the empty view retries both loads only when it shows the network error text; other
     * messages ignore taps. Manage Vacation leaves this screen before opening the vacation list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscriptions_empty_view:

                if (tvEmptyView.getText().toString().equals(getString(R.string.internet_error))) {
                    getSubscriptions();
                    getProducts();
                }
                break;

            case R.id.subscriptions_update:
                onUpdateClick();

                trackUpdateClickMoEngage();
                break;
            case R.id.day_subscriptions_btn_manage:
                this.onBackPressed();
                Intent intent = new Intent(this, VacationsListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Registered as field initializers, so registration happens during construction, which
     * registerForActivityResult requires before the activity starts. The result code is not read.
     * Returning from the profile editor re-runs onUpdateClick once a profile exists, and returning
     * from payment submits the queue, whatever the outcome.
     */
    ActivityResultLauncher<Intent> editProfileResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
        if (appSettings.getHasProfileValue()) {
            onUpdateClick();
        }
    });

    /**
     * Shared by handleForOneDayDialog and takeToPayment, so either payment screen leads into the
     * same queue run.
     */
    ActivityResultLauncher<Intent> paymentMethodResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        processQueue();
    });

    /**
     * Chooses the submit path in this order. A signed-in user without a profile goes to the
     * profile editor, whose result re-enters here. A prepaid shortfall opens the wallet dialog. A
     * user with a subscription submits at once. Anyone else goes through takeToPayment. Every path
     * that gets that far ends in processQueue.
     */
    private void onUpdateClick() {
        if (!appSettings.getTokenValue().isEmpty() && !appSettings.getHasProfileValue()) {

            Bundle bundle1 = new Bundle();
            bundle1.putString("category", "DayPlan");
            firebaseAnalytics.logEvent("ShowProfile", bundle1);
            mTracker.send(new HitBuilders.EventBuilder().setCategory("DayPlan").setAction("ShowProfile").build());

            Intent intent = new Intent(this, EditProfileWithMapActivity.class);
            intent.putExtra("isFirstTime", true);
            intent.putExtra("activity", getString(R.string.day_subscription));
            editProfileResultLauncher.launch(intent);
        } else if (isPaymentRequiredNew()) {
            handleForOneDayDialog();
        } else if (CountryDelightApplication.getAppInstance().getAppSettings().getHasSubscription()) {
            processQueue();
        } else {
            takeToPayment();
        }
    }

    /**
     * Explains the prepaid rule and, on OK, opens payment with the amount from getPaymentValue.
     * Cancel only closes the dialog, leaving the edits unsubmitted.
     */
    private void handleForOneDayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Prepaid Order");
        builder.setMessage("Hi! You have selected a prepaid product. Please maintain a minimum balance in your wallet");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int payment_val = getPaymentValue();
                Intent intent = new Intent(DaySubsActivity.this, PaymentDetailActivity.class);
                intent.putExtra("recharge_amount", payment_val);
                paymentMethodResultLauncher.launch(intent);
            }
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * True when any prepaid row's quantity is above its baseline quantity; rows are paired by
     * index.
     */
    private boolean isPaymentRequired() {
        boolean isPaymentRequired = false;
        for (int i = 0; i < newSubsModels.size(); i++) {
            DaySubsModel newModel = newSubsModels.get(i);
            DaySubsModel oldModel = subsModels.get(i);
            double newQuantity = newModel.getQuantity();
            double oldQuantity = oldModel.getQuantity();
            double diffQuantity = newQuantity - oldQuantity;
            if (newModel.isPrepaid() && diffQuantity > 0) {
                isPaymentRequired = true;

            }

        }
        return isPaymentRequired;
    }

    /**
     * Prices each prepaid row whose quantity rose, for its saved quantity plus the increase. It
     * reports true only when that sum is positive and above the wallet balance. For example, saved
     * 1 and increase 2 price 3 units; at 50 each that is 150, which needs payment against a
     * balance of 100.
     */
    private boolean isPaymentRequiredNew() {
        boolean isPaymentRequired = false;
        double payment_val = 0;
        for (int i = 0; i < newSubsModels.size(); i++) {
            DaySubsModel newModel = newSubsModels.get(i);
            DaySubsModel oldModel = subsModels.get(i);
            double newQuantity = newModel.getQuantity();
            double oldQuantity = oldModel.getQuantity();
            double diffQuantity = newQuantity - oldQuantity;
            if (newModel.isPrepaid() && diffQuantity > 0) {
                double price;
                if (newModel.getOfferPrice() != null && newModel.getOfferPrice() != 0) {
                    price = newModel.getProductPrice();
                    price = newModel.getOfferPrice();
                } else {
                    price = newModel.getProductPrice();
                }
                // saved quantity plus the added quantity
                int savedQuantity = (int) (newModel.getSavedQuant() + diffQuantity);
                payment_val += calculateChuPrice(savedQuantity, newModel);
            }

        }
        if (payment_val > 0) {
            double moneyAvailable = CountryDelightApplication.getAppInstance().getAppSettings().getWalletValue();

            if (payment_val > moneyAvailable) {
                isPaymentRequired = true;

            }
        }
        return isPaymentRequired;
    }

    /**
     * Payable price of one row at its current quantity. With no validity end and a known remaining
     * count, the first remaining units take the offer price and the rest the product price:
     * quantity 5, remaining 2, offer 40 and product 50 give 2 * 40 + 3 * 50 = 230. Remaining 0
     * charges all units at product price. A quantity within remaining, a remaining of -1, or a set
     * validity date charges all units at offer price. Quantity 0 gives 0.
     */
    private double calculateChuPrice(DaySubsModel subscription) {
        double price = 0;
        if (subscription.getQuantity() != 0) {

            int remainingUnit = subscription.getRemainingUnit();

            if (subscription.getValidTill() == null && subscription.getRemainingUnit() != -1) {
                if (subscription.getRemainingUnit() == 0) {
                    return subscription.getProductPrice() * subscription.getQuantity();
                }
                if (subscription.getQuantity() > subscription.getRemainingUnit()) {
                    price = (subscription.getOfferPrice() * subscription.getRemainingUnit()) + (subscription.getProductPrice() * (subscription.getQuantity() - subscription.getRemainingUnit()));
                } else {
                    return subscription.getOfferPrice() * subscription.getQuantity();
                }

                return price;
            } else {
                return subscription.getOfferPrice() * subscription.getQuantity();
            }

        }
        return price;
    }

    /**
     * Same split for an explicit unit count, used for payments. Returns 0 when the row's own
     * quantity is 0, whatever the count. Without an offer, the count is charged at product price.
     * With an offer, remaining -1 charges all at offer price and remaining 0 all at product price.
     * When the row's quantity, not the count, exceeds remaining, the first remaining units take
     * the offer price; for example, count 3, remaining 1, offer 40 and product 50 give 40 + 100 =
     * 140.
     */
    private double calculateChuPrice(int quantity, DaySubsModel subscription) {
        double price = 0;
        if (subscription.getQuantity() == 0) {
            return price;
        }

        if (subscription.getOfferPrice() != null && subscription.getOfferPrice() != 0) {
            if (subscription.getRemainingUnit() == -1) {
                price = (subscription.getOfferPrice() * quantity);
                return price;
            }
            if (subscription.getRemainingUnit() == 0) {
                return subscription.getProductPrice() * quantity;
            }

            if (subscription.getQuantity() > subscription.getRemainingUnit()) {
                price = (subscription.getOfferPrice() * subscription.getRemainingUnit()) + (subscription.getProductPrice() * (quantity - subscription.getRemainingUnit()));
            } else {
                price = (subscription.getOfferPrice() * quantity);
                return price;
            }
        } else {
            price = (quantity * subscription.getProductPrice());
            return price;
        }

        return price;
    }

    /**
     * Sums, over prepaid rows that still have a quantity, the price of the change from the
     * baseline quantity, truncating to whole units after each row. For example, 92.5 then 40 give
     * 92 then 132. A row whose quantity fell has a negative change, which lowers the sum.
     */
    private int getPaymentValue() {
        int payment_val = 0;
        for (int i = 0; i < newSubsModels.size(); i++) {
            DaySubsModel newModel = newSubsModels.get(i);
            DaySubsModel oldModel = subsModels.get(i);
            double newQuantity = newModel.getQuantity();
            double oldQuantity = oldModel.getQuantity();
            double diffQuantity = newQuantity - oldQuantity;
            double price;
            price = newModel.getProductPrice();
            if (newModel.getOfferPrice() != null && newModel.getOfferPrice() != 0) {
                price = newModel.getOfferPrice();
            }
            if (newModel.isPrepaid() && newModel.getQuantity() > 0) {

                payment_val = (int) (payment_val + calculateChuPrice((int) diffQuantity, newModel));
            }

        }
        return payment_val;
    }

    private void setUpToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Subscription");
            getSupportActionBar().setElevation(0);
        }
    }

    /**
     * Shows the message in the empty view and hides the list, totals and buttons. The message text
     * doubles as the retry signal checked in onClick, so only R.string.internet_error makes the
     * view retry.
     */
    private void showErrorView(int message) {
        tvEmptyView.setText(getText(message));
        listView.setVisibility(View.GONE);
        rvEmpty.setVisibility(View.VISIBLE);
        tvEmptyView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        tvTextPrice.setVisibility(View.INVISIBLE);
        tvTotalPrice.setVisibility(View.INVISIBLE);
        tvPriceWithoutOffer.setVisibility(View.INVISIBLE);
        tvDeliveryCharge.setVisibility(View.INVISIBLE);
        btnUpdate.setVisibility(View.INVISIBLE);
        btnManageVacation.setVisibility(View.GONE);
        imgDone.setVisibility(View.GONE);

        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);
    }

    /**
     * Hides the content while a load or a submit runs. INVISIBLE keeps each view's space in the
     * layout, unlike GONE.
     */
    private void showProgress() {
        listView.setVisibility(View.INVISIBLE);
        tvEmptyView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        tvTextPrice.setVisibility(View.INVISIBLE);
        tvTotalPrice.setVisibility(View.INVISIBLE);
        tvPriceWithoutOffer.setVisibility(View.INVISIBLE);
        tvDeliveryCharge.setVisibility(View.INVISIBLE);
        btnUpdate.setVisibility(View.INVISIBLE);
        imgDone.setVisibility(View.INVISIBLE);
        btnManageVacation.setVisibility(View.GONE);
        slotsGroup.setVisibility(View.GONE);
        tvLabel.setVisibility(View.GONE);

    }

    /**
     * The result is the row's max order, and subscriptionQuantityPlus allows increases only below
     * it. A null product name throws inside the try and is caught before the return.
     */
    private int calculateMinQuantity(DaySubsModel dm) {
        try {
            dm.getProductName().toLowerCase().contains("dahi");
            dm.getProductName().toLowerCase().contains("low fat dahi");
            dm.getProductName().toLowerCase().contains("paneer");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dm.getMaxOrder();
    }

    /**
     * Adds one unit while the quantity is below the row's max order, and otherwise shows a
     * snackbar. A prepaid row at 0 first shows a wallet reminder, but the unit is still added. The
     * list position is restored after the refresh so the rows do not jump.
     */
    @Override
    public void subscriptionQuantityPlus(int position) {
        int selectedPosition = listView.getSelectedItemPosition();
        DaySubsModel dm = newSubsModels.get(position);
        if (dm.isPrepaid()) {
            if (dm.getQuantity() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Prepaid Product");
                builder.setMessage("This is a prepaid product, Please maintain minimum balance in your wallet.");
                builder.setPositiveButton("Ok", null);
                builder.show();
            }
        }

        double quantity = newSubsModels.get(position).getQuantity();
        if (quantity < calculateMinQuantity(newSubsModels.get(position))) {
            newSubsModels.get(position).setQuantity(quantity + 1);
        } else {
            Snackbar.make(mainLayout, "Maximum quantity reached", Snackbar.LENGTH_SHORT).show();
        }
        refreshSubscriptionsAdapter();
        checkUpdate();
        listView.setSelection(selectedPosition);
        trackAddOrSubMoEngage(newSubsModels.get(position).getProductName(), String.valueOf(newSubsModels.get(position).getProductId()), newSubsModels.get(position).getQuantity(), true);
    }

    /**
     * Removes one unit, down to 0.
     */
    @Override
    public void subscriptionQuantityMinus(int position) {
        int selectedPosition = listView.getSelectedItemPosition();
        double quantity = newSubsModels.get(position).getQuantity();
        if (quantity > 0) {
            newSubsModels.get(position).setQuantity(quantity - 1);
        }
        // A row at 0 that is not an existing subscription (id -1) also has its slot set to -1.
        if (newSubsModels.get(position).getQuantity() == 0 && newSubsModels.get(position).getSubscriptionId() == -1) {
            newSubsModels.get(position).setTimeSlot(-1);
        }
        refreshSubscriptionsAdapter();
        checkUpdate();
        listView.setSelection(selectedPosition);
        trackAddOrSubMoEngage(newSubsModels.get(position).getProductName(), String.valueOf(newSubsModels.get(position).getProductId()), newSubsModels.get(position).getQuantity(), false);
    }

    /**
     * Sets the slot of one row only, unlike setTempSlot, then refreshes and re-totals.
     */
    @Override
    public void timeSlotChanged(int position, int slot) {
        newSubsModels.get(position).setTimeSlot(slot);
        refreshSubscriptionsAdapter();
        checkUpdate();
    }

    /**
     * Any exception, such as an index past the baseline list or a null slot, counts as unchanged,
     * so processQueue skips that row.
     */
    boolean isSubscriptionModified(int position) {
        try {
            return isDiffrent(newSubsModels.get(position), subsModels.get(position));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends the edits one request at a time. Each call handles one step; the next call comes from
     * the task's onPostExecute on success, or directly when a step has nothing to send. For row r,
     * step 2r holds its existing subscription for the day if it has one, and step 2r+1 adds a
     * one-day order if its quantity is above 0. Unchanged rows are skipped two steps at a time;
     * for example, with 3 rows the confirmation opens when queueCount reaches 6.
     */
    void processQueue() {
        Log.d("Day Subs  ", "Process Queue Launch");
        // Progress is shown once, at the first step, and stays until this screen finishes.
        if (queueCount == 0) {
            Log.d("Day Subs Process Que ", "shopProg calling");
            showProgress();
        }
        if (queueCount == newSubsModels.size() * 2) {
            // Tracking runs only after every step has either succeeded or had nothing to send; a
            // failed request ends on the result screen without it.
            trackMoEngage();
            Log.d("Day Subs Process Que ", "Order confirm Activity call");
            Intent i = new Intent(this, OrderConfirmedActivity.class);
            i.putExtra("status", "Your order is confirmed");
            i.putExtra("description", "We look forward to serving you soon.");
            startActivity(i);
            this.finish();
        } else if (!isSubscriptionModified(queueCount / 2)) {
            Log.d("Day Subs Process Que ", "Process Que call");
            queueCount = queueCount + 2;
            processQueue();
        } else {

            // queueCount is advanced before the request is sent, so the call made from the
            // callback handles the following step.
            int currRequest = (queueCount % 2);
            DaySubsModel newModel = newSubsModels.get(queueCount / 2);
            DaySubsModel oldModel = subsModels.get(queueCount / 2);
            queueCount++;
            if (currRequest > 0) {
                // Add the one-day order
                if (newModel.getQuantity() > 0) {
                    if (newModel.getQuantity() > oldModel.getQuantity()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("category", "DayPlan");
                        bundle1.putString("label", newModel.getProductName());
                        double val = newModel.getQuantity() - oldModel.getQuantity();
                        bundle1.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(val));
                        firebaseAnalytics.logEvent("AddMilk", bundle1);
                        mTracker.send(new HitBuilders.EventBuilder().setCategory("DayPlan").setAction("AddMilk").setLabel(newModel.getProductName()).setValue((long) val).build());
                    }
                    // The add request sends the row's full new quantity, not the difference from
                    // the baseline.
                    new AddOrUpdateSubscriptionTask().execute(getRequestForApi(ApiClient.getBaseUrl() + "master/subscription/add", "POST"), newModel);
                } else {
                    processQueue();
                }
            } else {
                // Hold the existing subscription for this day
                if (newModel.getSubscriptionId() != -1) {
                    if (newModel.getQuantity() < oldModel.getQuantity()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("category", "DayPlan");
                        bundle1.putString("label", newModel.getProductName());
                        // The Firebase value is new minus old, so it is negative here, while the
                        // tracker receives old minus new.
                        double val = newModel.getQuantity() - oldModel.getQuantity();
                        bundle1.putString(FirebaseAnalytics.Param.VALUE, String.valueOf(val));
                        firebaseAnalytics.logEvent("RemoveMilk", bundle1);
                        mTracker.send(new HitBuilders.EventBuilder().setCategory("DayPlan").setAction("RemoveMilk").setLabel(newModel.getProductName()).setValue((long) (oldModel.getQuantity() - newModel.getQuantity())).build());
                    }
                    // A hold is sent for every changed row that has an existing subscription,
                    // including rows whose quantity went up; the add step that follows sends the
                    // new quantity.
                    new HoldSubscriptionTask().execute(getRequestForApi(ApiClient.getBaseUrl() + "master/subscription/hold/" + newModel.getSubscriptionId(), "POST"), newModel);
                    Log.d("No of subcrptn hold=", "" + 0);

                } else {
                    processQueue();
                }
            }
        }
    }

    /**
     * The amount due is AppConstants' recAmount minus the wallet balance, truncated; for example,
     * 500 against 320.5 gives 179. A positive amount opens the wallet screen, and the queue runs
     * when that screen returns. Otherwise the queue runs at once.
     */
    private void takeToPayment() {
        int payment_val = 0;
        for (DaySubsModel subscription : newSubsModels) {
            if (subscription.getQuantity() > 0) {
                double price;
                price = subscription.getProductPrice();
                if (subscription.getOfferPrice() != null && subscription.getOfferPrice() > 0) {
                    price = subscription.getOfferPrice();
                }
                double quant;
                quant = subscription.getQuantity();
            }
        }

        double moneyAvailable = CountryDelightApplication.getAppInstance().getAppSettings().getWalletValue();
        payment_val = (int) (AppConstants.getInstance().recAmount - moneyAvailable);

        if (payment_val > 0) {
            Intent intent = new Intent(this, WalletActivity.class);
            intent.putExtra("incoming_from", "Plan");
            intent.putExtra("totalPay", payment_val);
            intent.putExtra("activity", "EditSingleSubsOneTime");
            paymentMethodResultLauncher.launch(intent);
        } else {
            processQueue();
        }

    }

    /**
     * Opens, but does not connect, a connection with the given method and a JSON content type. The
     * stored token is added as Authorization when there is one. The date and update headers are
     * added only for the products URL. Returns null when the URL is malformed or opening fails.
     */
    public HttpURLConnection getRequestForApi(String url, String requestType) {

        HttpURLConnection urlConnection = null;
        URL obj;
        try {
            obj = new URL(url);
            urlConnection = (HttpURLConnection) obj.openConnection();
            urlConnection.setRequestMethod(requestType);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            AppSettings appSettings = CountryDelightApplication.getAppInstance().getAppSettings();
            if (!appSettings.getTokenValue().isEmpty()) {
                urlConnection.setRequestProperty("Authorization", appSettings.getTokenValue());
            }
            if ((ApiClient.getBaseUrl() + "master/products").equals(url)) {
                urlConnection.setRequestProperty("date", mSubscriptionDate);
                urlConnection.setRequestProperty("is_updated", "yes");
                urlConnection.setRequestProperty("TRIAL_UPDATED", "yes");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return urlConnection;
    }

    /**
     * Reads the stream to its end and joins the lines without separators, so a multi-line body
     * comes back as one line. Any failure, including a null stream, returns what was read so far,
     * which is at least an empty string.
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader in = null;
        String response = "";
        try {
            in = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            //noinspection NullChecking
            while ((inputLine = in.readLine()) != null) {
                System.out.println(inputLine);
                response = response + inputLine;
            }
        } catch (IOException e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        } catch (Exception e) {
            //noinspection CallToPrintStackTrace
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    //noinspection CallToPrintStackTrace
                    e.printStackTrace();
                }
            }
        }
        return response;
    }


    /**
     * Posts a one-day hold for one existing subscription on mSubscriptionDate. It then either
     * advances the queue or ends on the result screen.
     */
    class HoldSubscriptionTask extends AsyncTask<Object, Void, String> {

        /**
         * Stays 0 when no response code was read, which onPostExecute handles as a failure.
         */
        int responseCode = 0;
        String error = "";
        DaySubsModel subscription;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object... voids) {
            HttpURLConnection urlConnection = (HttpURLConnection) voids[0];
            JSONObject jsonObject;
            subscription = (DaySubsModel) voids[1];
            try {
                jsonObject = new JSONObject();
                jsonObject.put("id", subscription.getSubscriptionId());
                jsonObject.put("start_date", mSubscriptionDate);
                jsonObject.put("end_date", mSubscriptionDate);
                jsonObject.put("subscription_type", "onetime");
                urlConnection.setDoOutput(true);

                byte[] postData = jsonObject.toString().getBytes();
                urlConnection.connect();
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(postData);
                wr.flush();
                wr.close();
                responseCode = urlConnection.getResponseCode();
                // Only a code other than 200 reads the error body. Every other code, including
                // other 2xx codes, is handled as a failure in onPostExecute.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    error = getResponse(urlConnection.getErrorStream());
                }

            } catch (JSONException e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            } catch (IOException e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Success continues the queue on the main thread.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                processQueue();
            } else {
                Log.d("error", error);
                // A body that is not JSON, including "", opens the failure screen.
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    // getString throws when the body has no "error" key, which also lands in the
                    // generic failure branch.
                    String errorStr = jsonObject.getString("error");

                    //error message not valid date

                    if (error.length() > 15) {
                        // The message is the raw body without its first ten and last two
                        // characters; for example, a 100-character body gives characters 10 to 97.
                        // Only this exact closed-slot message leads to the order-closed screen.
                        String message = error.substring(10, (error.length() - 2));
                        if (message.equalsIgnoreCase("Orders are closed for this time slot for today, please select another date.")) {
                            Intent intent = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                            intent.putExtra("status", "order closed this day");
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }


                    // Hold and vacation errors pass the server's description to the result screen;
                    // any other error shows the generic failure text.
                    if (errorStr.equalsIgnoreCase("Orders on hold")) {
                        String decription = jsonObject.getString("description");
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", errorStr);
                        i.putExtra("description", decription);
                        startActivity(i);
                        finish();
                    } else if (errorStr.equalsIgnoreCase("Customer on vacation")) {
                        String decription = jsonObject.getString("description");
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", errorStr);
                        i.putExtra("description", decription);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", getString(R.string.order_fail));
                        startActivity(i);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                    i.putExtra("status", getString(R.string.order_fail));
                    startActivity(i);
                    finish();
                }
            }
        }

    }

    /**
     * Posts a one-day order with the row's product, full quantity, date and slot. It handles the
     * reply like HoldSubscriptionTask, except that generic failures pass the literal status
     * "Fail".
     */
    class AddOrUpdateSubscriptionTask extends AsyncTask<Object, Void, String> {

        int responseCode = 0;
        String error = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object... voids) {
            HttpURLConnection urlConnection = (HttpURLConnection) voids[0];
            JSONObject jsonObject;
            DaySubsModel newModel = (DaySubsModel) voids[1];
            try {
                jsonObject = new JSONObject();
                jsonObject.put("product", newModel.getProductId());
                jsonObject.put("quantity", newModel.getQuantity());
                jsonObject.put("start_date", mSubscriptionDate);
                jsonObject.put("end_date", mSubscriptionDate);
                jsonObject.put("subscription_type", "onetime");

                String slot = newModel.getSelected_time_slot();

                // fall back to the default time slot id when none is selected
                if (slot == null) {
                    jsonObject.put("time_slot", "13");
                } else if (slot.isEmpty()) {
                    jsonObject.put("time_slot", "13");
                } else {
                    jsonObject.put("time_slot", newModel.getSelected_time_slot());
                }

                jsonObject.put("source", "Android");
                urlConnection.setDoOutput(true);

                byte[] postData = jsonObject.toString().getBytes();
                urlConnection.connect();
                DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(postData);
                wr.flush();
                wr.close();
                responseCode = urlConnection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    error = getResponse(urlConnection.getErrorStream());
                }
            } catch (JSONException e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            } catch (IOException e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                processQueue();
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    String errorStr = jsonObject.getString("error");

                    //error message not valid date

                    if (error.length() > 15) {
                        String message = error.substring(10, (error.length() - 2));
                        if (message.equalsIgnoreCase("Orders are closed for this time slot for today, please select another date.")) {
                            Intent intent = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                            intent.putExtra("status", "order closed this day");
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }


                    if (errorStr.equalsIgnoreCase("Orders on hold")) {
                        String decription = jsonObject.getString("description");
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", errorStr);
                        i.putExtra("description", decription);
                        startActivity(i);
                        finish();
                    } else if (errorStr.equalsIgnoreCase("Customer on vacation")) {
                        String decription = jsonObject.getString("description");
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", errorStr);
                        i.putExtra("description", decription);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                        i.putExtra("status", "Fail");
                        startActivity(i);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Intent i = new Intent(DaySubsActivity.this, OrderConfirmedActivity.class);
                    i.putExtra("status", "Fail");
                    startActivity(i);
                    finish();
                }
            }
        }

    }

    /**
     * Wires the two arrows and the swipe area to the day change methods. Each call replaces the
     * previous listeners, so calling it after every load leaves one of each.
     */
    private void setSwipe() {
        findViewById(R.id.day_subs_img_left_Shift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevDate();
            }
        });

        findViewById(R.id.day_subs_img_right_Shift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextDate();
            }
        });

        findViewById(R.id.day_subs_sweep_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the whole gesture with this view, so
                // ACTION_UP arrives after ACTION_DOWN.
                switch (event.getAction()) {

                    // when user first touches the screen we get the x coordinate
                    case MotionEvent.ACTION_DOWN: {
                        x1 = event.getX();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        x2 = event.getX();

                        // A release more than MIN_DISTANCE pixels from the press counts as a
                        // swipe. A finger moving right goes to the previous day, and moving left
                        // goes to the next.
                        if (Math.abs(x2 - x1) > MIN_DISTANCE) {
                            // Left to Right swipe action
                            if (x2 > x1) {
                                prevDate();
                            }

                            // Right to left swipe action
                            else {
                                nextDate();
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        Log.d("Day Subs Touch Listner", "Action was CANCEL");
                        break;
                    }
                    case MotionEvent.ACTION_OUTSIDE: {
                        Log.d("Day Subs Touch Listner", "Movement occurred outside bounds " +
                                "of current screen element");
                        break;
                    }
                }
                return true;
            }

        });
    }


    /**
     * Parses mSubscriptionDate by position as dd-MM-yyyy, steps one day forward, writes it back
     * zero-padded and shows it as "dd MMMM yyyy". It then clears the load flags, products, adapter
     * and slot counter and reloads both lists. The last day of a month rolls to day 1 of the next
     * month, and the last day of month 12 rolls to day 1 of month 1 of the next year.
     */
    private void nextDate() {

        int currentFutureDate = Integer.parseInt(mSubscriptionDate.substring(0, 2));
        int currentFutureMonth = Integer.parseInt(mSubscriptionDate.substring(3, 5));
        int currentFutureYear = Integer.parseInt(mSubscriptionDate.substring(6));


        String mydate = "";
        if (currentFutureMonth < 10) {
            mydate = ("01-0" + currentFutureMonth + "-" + currentFutureYear);
        } else {
            mydate = ("01-" + currentFutureMonth + "-" + currentFutureYear);
        }
        // The month length comes from a Calendar set to the first of that month, so day 29 of a
        // 29-day month rolls over while day 29 of a 30-day month does not.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date d = null;
        try {
            d = sdf.parse(mydate);
            Calendar c1 = Calendar.getInstance();
            c1.setTime(d);
            if (currentFutureDate == (c1.getActualMaximum(Calendar.DAY_OF_MONTH))) {
                if (currentFutureMonth == 12) {
                    currentFutureDate = 1;
                    currentFutureMonth = 1;
                    currentFutureYear++;

                } else {
                    currentFutureDate = 1;
                    currentFutureMonth++;

                }
            } else {
                currentFutureDate++;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        String modifiedFutureDate = "";
        modifiedFutureDate += (currentFutureDate < 10 ? "0" + currentFutureDate : "" + currentFutureDate);
        modifiedFutureDate += ("-");
        modifiedFutureDate += (currentFutureMonth < 10 ? "0" + currentFutureMonth : "" + currentFutureMonth);
        modifiedFutureDate += ("-");
        modifiedFutureDate += (currentFutureYear);
        mSubscriptionDate = modifiedFutureDate;
        DateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");

        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(modifiedFutureDate);
            str = outputFormat.format(date);
            tvDate.setText(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        isBothComplete[0] = false;
        isBothComplete[1] = false;
        // A null mProducts forces getProducts to fetch, and a null mAdapter makes
        // refreshSubscriptionsAdapter build a new adapter for the new day.
        mProducts = null;
        mAdapter = null;
        // count 0 lets the new day's preselected slot apply without a dialog.
        count = 0;
        getProducts();
        getSubscriptions();
    }

    /**
     * Steps one day back in the same way. Day 1 becomes the last day of the previous month, looked
     * up with a Calendar on that month's first day, and day 1 of month 1 becomes the last day of
     * month 12 of the previous year.
     */
    private void prevDate() {
        int currentFutureDate = Integer.parseInt(mSubscriptionDate.substring(0, 2));
        int currentFutureMonth = Integer.parseInt(mSubscriptionDate.substring(3, 5));
        int currentFutureYear = Integer.parseInt(mSubscriptionDate.substring(6));
        if (currentFutureDate == 1) {
            if (currentFutureMonth == 1) {
                currentFutureMonth = 12;
                currentFutureYear--;
            } else {
                currentFutureDate = 1;
                currentFutureMonth--;
            }

            String mydate = "";
            if (currentFutureMonth < 10) {
                mydate = ("01-0" + currentFutureMonth + "-" + currentFutureYear);
            } else {
                mydate = ("01-" + currentFutureMonth + "-" + currentFutureYear);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Date d = null;
            try {
                d = sdf.parse(mydate);
                Calendar c1 = Calendar.getInstance();
                c1.setTime(d);
                currentFutureDate = c1.getActualMaximum(Calendar.DAY_OF_MONTH);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else {
            currentFutureDate--;
        }
        String modifiedDiff = "";
        modifiedDiff += (currentFutureDate < 10 ? "0" + currentFutureDate : "" + currentFutureDate);
        modifiedDiff += ("-");
        modifiedDiff += (currentFutureMonth < 10 ? "0" + currentFutureMonth : "" + currentFutureMonth);
        modifiedDiff += ("-");
        modifiedDiff += (currentFutureYear);

        mSubscriptionDate = modifiedDiff;
        DateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy");
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");

        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(modifiedDiff);
            str = outputFormat.format(date);
            tvDate.setText(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Same reset and reload as nextDate, so late results for the old day are dropped by the
        // date checks in the callbacks.
        isBothComplete[0] = false;
        isBothComplete[1] = false;
        mProducts = null;
        mAdapter = null;
        count = 0;
        getProducts();
        getSubscriptions();
    }

    /**
     * Reformats "dd-MM-yyyy" into "dd MMMM yyyy" for the header. It falls back to the raw string
     * when that string is missing or cannot be parsed.
     */
    private String formatedDate() {
        try {
            int currentFutureDate = Integer.parseInt(mSubscriptionDate.substring(0, 2));
            int currentFutureMonth = Integer.parseInt(mSubscriptionDate.substring(3, 5));
            int currentFutureYear = Integer.parseInt(mSubscriptionDate.substring(6));

            String inputString1 = currentFutureDate + "-" + currentFutureMonth + "-" + currentFutureYear;
            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");

            DateFormat format2 = new SimpleDateFormat("dd MMMM yyyy");

            return format2.format(format1.parse(inputString1));
        } catch (Exception e) {
            e.printStackTrace();

            return mSubscriptionDate;
        }

    }

    /**
     * Reports a confirmed order once the queue finishes. It sends per-row events, then MoEngage
     * summary events listing each row whose quantity changed, then a first-order or
     * subsequent-order event to Firebase, Singular, AppsFlyer and MoEngage. The stored
     * subscription count picks the branch, and a first order sets it to 1 so later orders take the
     * subsequent branch. Any failure is caught, so the confirmation screen still opens.
     */
    private void trackMoEngage() {
        try {
            trackMoEngage1();
            trackFirebase();
            Properties properties = new Properties();
            JSONArray productsId = new JSONArray();
            JSONArray productName = new JSONArray();
            JSONArray qty = new JSONArray();

            for (int i = 0; i < newSubsModels.size(); i++) {
                DaySubsModel newModel = newSubsModels.get(i);
                DaySubsModel oldModel = subsModels.get(i);
                if (newModel.getQuantity() != oldModel.getQuantity()) {
                    productsId.put(newModel.getProductId());
                    productName.put(newModel.getProductName());
                    qty.put(newModel.getQuantity());
                }
            }
            properties.addAttribute("Products Id", productsId);
            properties.addAttribute("Product Name", productName);
            properties.addAttribute("Quantity", qty);
            properties.addAttribute("Date", Utility.INSTANCE.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"));
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId());
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            MoEHelper.getInstance(this).trackEvent("Single Day - Order Confirmed Summary", properties);
            MoEHelper.getInstance(this).trackEvent("Order Confirmation", properties);
            int numSubs = CountryDelightApplication.getAppInstance().getAppSettings().getNumberSubscription();
            if (numSubs == 0) {
                FirebaseAnalytics.getInstance(this).logEvent("First_Order_Placed", null);
                trackFirstOrderMoEngage();
                JSONObject eventAttributes = new JSONObject();
                eventAttributes.put("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId());
                Singular.eventJSON("First Order Placed", eventAttributes);
                AppsFlyerLib.getInstance().logEvent(DaySubsActivity.this, "First Order Placed", null);
                int num = numSubs + 1;
                CountryDelightApplication.getAppInstance().getAppSettings().setNumberSubscription(num);
            } else {
                Singular.event("Subsequent Order Placed");
                FirebaseAnalytics.getInstance(this).logEvent("Subsequent_Order_Placed", null);
                AppsFlyerLib.getInstance().logEvent(DaySubsActivity.this, "Subsequent Order Placed", null);
                trackSubsequenttOrderMoEngage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackFirstOrderMoEngage() {
        try {
            Properties properties = new Properties();
            MoEHelper.getInstance(this).trackEvent("First Order Placed", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSubsequenttOrderMoEngage() {
        try {
            Properties properties = new Properties();
            MoEHelper.getInstance(this).trackEvent("Subsequent Order Placed", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one MoEngage event per row whose quantity differs from the baseline, with the new
     * quantity and the date.
     */
    private void trackMoEngage1() {
        try {
            for (int i = 0; i < newSubsModels.size(); i++) {
                DaySubsModel newModel = newSubsModels.get(i);
                DaySubsModel oldModel = subsModels.get(i);
                if (newModel.getQuantity() != oldModel.getQuantity()) {
                    Properties properties = new Properties();
                    properties.addAttribute("Product Id", newModel.getProductId());
                    properties.addAttribute("Product Name", newModel.getProductName());
                    properties.addAttribute("Quantity", newModel.getQuantity());
                    properties.addAttribute("Date", Utility.INSTANCE.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"));
                    properties.addAttribute("city", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId());
                    properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
                    MoEHelper.getInstance(this).trackEvent("Single Day - Product Order Placed", properties);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs one Order_Placed event per row with a positive quantity, whether or not that row
     * changed.
     */
    private void trackFirebase() {
        try {
            for (DaySubsModel newModel : newSubsModels) {
                if (newModel.getQuantity() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("Products_Id", String.valueOf(newModel.getProductId()));
                    bundle1.putString("Products_Name", newModel.getProductName());
                    bundle1.putDouble("Quantity", newModel.getQuantity());
                    bundle1.putString("Start_Date", mSubscriptionDate);
                    bundle1.putBoolean("isMilkPlan", false);
                    firebaseAnalytics.logEvent("Order_Placed", bundle1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isTrack true sends the add event and false the subtract event, each with the quantity after
     * the change.
     */
    private void trackAddOrSubMoEngage(String productName, String productId, double productQuantity, boolean isTrack) {
        try {
            Properties properties = new Properties();
            properties.addAttribute("Products Id", productId);
            properties.addAttribute("Product Name", productName);
            properties.addAttribute("Quantity", productQuantity);
            properties.addAttribute("Date", Utility.INSTANCE.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"));
            properties.addAttribute("Mobile Number", CountryDelightApplication.getAppInstance().getAppSettings().getPrimaryContactNumber());
            if (isTrack) {
                MoEHelper.getInstance(this).trackEvent("Single Day - Add Product", properties);
            } else {
                MoEHelper.getInstance(this).trackEvent("Single Day - Subtract Product", properties);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackUpdateClickMoEngage() {
        try {
            Properties properties = new Properties();
            properties.addAttribute("Click Status", true);
            MoEHelper.getInstance(this).trackEvent("Single Day - Update Order Click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the slot's display name as confirmed in the dialog, together with the date.
     */
    private void trackTimeSlotMoEngage(String timeSlot) {
        try {
            Properties properties = new Properties();
            properties.addAttribute("Time Slot", timeSlot);
            properties.addAttribute("Date", Utility.INSTANCE.getDateFromString(mSubscriptionDate, "dd-MM-yyyy"));
            MoEHelper.getInstance(this).trackEvent("Single Day - Time Slot", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
