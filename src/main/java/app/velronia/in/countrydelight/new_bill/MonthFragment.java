/*
 * Shows one month's bill: a flippable two-faced card of amounts, charges, product-wise totals and
 * summary lines, a day-wise list, and a control that downloads the month's bill. Both models
 * arrive as serializable arguments through newInstance and are read back in onCreate. They then
 * feed every view set up in initView, which onCreateView calls before handing the bill model to
 * the data binding. The context captured in onAttach is used for toasts, animator loading, the
 * download service and the day-wise adapter. A download may stop to request a storage permission,
 * and the result callback calls downloadBill again.
 */
package app.velronia.in.countrydelight.new_bill;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.databinding.FragmentMonthBinding;
import app.velronia.in.countrydelight.utils.FlipAnimator;
import app.velronia.in.countrydelight.utils.Utility;
import app.velronia.in.countrydelight.utils.UtilitySecond;

import java.util.Calendar;

public class MonthFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the two models and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "response_model";
    private static final String ARG_PARAM2 = "month_model";

    /**
     * Set only in onCreate from the arguments; initView and setupLists dereference both, so the
     * fragment has to be built through newInstance or view setup fails on null.
     */
    private BillResultModel billResponseModel;
    private MonthModel monthModel;

    TextView tvDownload;

    private RecyclerView rvDays;
    /**
     * A front-to-back pair (right out, left in) and a back-to-front pair (Rev), loaded once in
     * loadAnimations and retargeted on each flip.
     */
    private AnimatorSet mSetRightOut, mSetLeftIn, mSetLeftInRev, mSetRightOutRev;
    /**
     * True while the back face is showing; flipCard reads it to choose the animator pair and then
     * toggles it.
     */
    private boolean mIsBackVisible = false;
    RelativeLayout layoutCard, layoutCardBack;
    private ImageView btnFlip, btnFlipBack;
    /**
     * Saved in onAttach, which runs before onCreateView, so initView and the later click handlers
     * can rely on it.
     */
    private Context context;

    public MonthFragment() {
        // Required empty public constructor
    }

    /**
     * The models go into the argument bundle rather than constructor parameters, because the
     * framework keeps the arguments when it recreates the fragment through the empty constructor.
     */
    public static MonthFragment newInstance(BillResultModel billResultModel, MonthModel monthModel) {
        MonthFragment fragment = new MonthFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, billResultModel);
        args.putSerializable(ARG_PARAM2, monthModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both models stay null.
        if (getArguments() != null) {
            billResponseModel = (BillResultModel) getArguments().getSerializable(ARG_PARAM1);
            monthModel = (MonthModel) getArguments().getSerializable(ARG_PARAM2);
        }
    }


    /**
     * Has to run after initView has found the card layouts and flip buttons, because it sets the
     * camera distance on them and wires both buttons.
     */
    private void loadAnimations() {
        // The camera distance is scaled by display density so the 3D rotation keeps the same
        // perspective on screens of different density.
        float scale = getResources().getDisplayMetrics().density * 9000;
        layoutCard.setCameraDistance(scale);
        layoutCardBack.setCameraDistance(scale);

        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_animation);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_animation);
        mSetLeftInRev = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.in_animation_reverse);
        mSetRightOutRev = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.out_animation_reverse);

        // Only the button on the visible face is clickable, starting with the front. Each click
        // hands clickability to the other button, so a second tap on the same button cannot run
        // the same flip again and leave mIsBackVisible out of step.
        btnFlipBack.setClickable(false);
        btnFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipCard();
                btnFlip.setClickable(false);
                btnFlipBack.setClickable(true);
            }
        });
        btnFlipBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipCard();
                btnFlip.setClickable(true);
                btnFlipBack.setClickable(false);
            }
        });
    }

    private void animate(boolean isFlipped) {

        FlipAnimator flipAnimator = new FlipAnimator(layoutCard, layoutCardBack, layoutCardBack.getWidth() / 2, layoutCard.getHeight() / 2);
        flipAnimator.setInterpolator(new OvershootInterpolator(0.8f));
        flipAnimator.setDuration(600);
        if (isFlipped) {
            flipAnimator.reverse();
        }
        flipAnimator.setTranslateDirection(3);
        flipAnimator.setRotationDirection(2);
        layoutCard.startAnimation(flipAnimator);

        flipAnimator = new FlipAnimator(layoutCard, layoutCardBack, layoutCard.getWidth() / 2, layoutCardBack.getHeight() / 2);
        flipAnimator.setInterpolator(new OvershootInterpolator(0.8f));
        flipAnimator.setDuration(600);
        if (isFlipped) {
            flipAnimator.reverse();
        }
        flipAnimator.setTranslateDirection(3);
        flipAnimator.setRotationDirection(2);
        layoutCardBack.startAnimation(flipAnimator);
    }

    /**
     * Front to back: the front runs the out set while the back runs the in set, and then the flag
     * is set. The other branch runs the mirrored sets on the swapped views. The animators only
     * move the views, and which face is visible is tracked solely by mIsBackVisible.
     */
    public void flipCard() {
        if (!mIsBackVisible) {
            mSetRightOut.setTarget(layoutCard);
            mSetLeftIn.setTarget(layoutCardBack);
            mSetRightOut.start();
            mSetLeftIn.start();
            mIsBackVisible = true;
        } else {

            mSetRightOutRev.setTarget(layoutCardBack);
            mSetLeftInRev.setTarget(layoutCard);
            mSetRightOutRev.start();
            mSetLeftInRev.start();
            mIsBackVisible = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The explicit views are filled in initView before setBillModel gives the same model to
        // the binding.
        FragmentMonthBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        View view = binding.getRoot();
        initView(view);

        binding.setBillModel(billResponseModel);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored before calling super, so the field is set before any later lifecycle step uses
        // it.
        this.context = context;
        super.onAttach(context);
    }

    private void initView(View view) {
        tvDownload = view.findViewById(R.id.tv_bill_download);

        layoutCard = view.findViewById(R.id.layout_card);
        layoutCardBack = view.findViewById(R.id.layout_back_card);

        btnFlip = view.findViewById(R.id.btn_flip);
        btnFlipBack = view.findViewById(R.id.btn_flip_back);

        TextView tvBilledAmount = view.findViewById(R.id.tv_amount);

        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        TextView tvDeliveryCharges = view.findViewById(R.id.tv_delivery_charges);
        TextView tvPackagingCharges = view.findViewById(R.id.tv_packaging_charges);

        // Each amount is formatted to two decimals (12.5 becomes "12.50") and passed through
        // getTrimmedValue before being placed after the rupee sign.
        tvDiscount.setText(String.format("Discount ₹ %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getDiscount()))));
        tvDeliveryCharges.setText(String.format("Delivery Charges ₹ %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getDeliveryCharges()))));
        tvPackagingCharges.setText(String.format("Packaging Charges ₹ %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getPackagingCharge()))));
        tvBilledAmount.setText(UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getBilledAmount())));


        RecyclerView rvProductWise = view.findViewById(R.id.rv_products);
        rvProductWise.setLayoutManager(new LinearLayoutManager(getContext()));
        // One row for each product-wise total in the bill.
        rvProductWise.setAdapter(new ProductWiseAdapter(billResponseModel.getProductwiseTotal()));


        TextView tvTotalDiscount = view.findViewById(R.id.tv_total_discount);
        TextView tvReferralDiscount = view.findViewById(R.id.tv_referral_discount);
        TextView tvTotal = view.findViewById(R.id.tv_total);

        TextView tvTotalBillAmount = view.findViewById(R.id.tv_total_bill_amount);

        // The discount also appears in tv_discount above; here it is shown with the referral
        // cashback as deductions, and the billed amount is shown as the total.
        tvTotalDiscount.setText(String.format("Discount/ Adjustments (-)   -₹ %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getDiscount()))));
        tvReferralDiscount.setText(String.format("Referral Cashback (-)   -₹ %s", UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getReferralCashback()))));
        tvTotal.setText("Total:    ₹ " + UtilitySecond.INSTANCE.getTrimmedValue(String.format("%.2f", billResponseModel.getBilledAmount())));

        // For month index 2 the label reads "Total bill amount of Mar " followed by the year text.
        tvTotalBillAmount.setText(String.format("Total bill amount of %s", monthModel.getMonthName()));

        rvDays = view.findViewById(R.id.rv_daywise);

        // Both calls have to come after the lookups above: setupLists needs rvDays, and
        // loadAnimations needs the card layouts and flip buttons.
        setupLists();
        loadAnimations();

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadBill();
            }
        });
    }

    private void downloadBill() {

        // An empty bill link means there is nothing to fetch, so only a toast is shown.
        if (monthModel.getBillLink().equals("")) {
            Toast toast = Toast.makeText(context, "No bills for this month", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();
            return;
        }

        try {

            // From Android M up to P, writing to shared storage needs a runtime grant. Without it the
            // method asks and stops; the launcher calls it again on a grant, so every check runs a
            // second time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
            }

            Calendar calendar = Calendar.getInstance();


            int year = monthModel.getYear();
            int month = monthModel.getMonthIndex();

            // The day is set to 1 before the year and month so the date stays valid. If this ran
            // on the 31st and the month were set to index 1 with the day kept, February 31 would
            // roll over into March, and getActualMaximum would report 31 instead of 28 or 29.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);


            // For month index 1 in a leap year this gives 1 and 29.
            int lastDate = calendar.getActualMaximum(Calendar.DATE);
            int firstDate = calendar.getActualMinimum(Calendar.DATE);

            // from and to hold the first and last day of the month; their other fields keep the
            // current time.
            Calendar from = Calendar.getInstance();
            from.set(year, month, firstDate);
            Calendar to = Calendar.getInstance();
            to.set(year, month, lastDate);

            // The sd and ed parameters start with "&", so they are appended to a bill link that is
            // expected to already carry a query part.
            String fromDate = "&sd=" + Utility.INSTANCE.getStringFromCalendar(from);
            String toDate = "&ed=" + Utility.INSTANCE.getStringFromCalendar(to);


            String title = "Country Delight Bill " + monthModel.getMonthName();

            String urlString = monthModel.getBillLink() + fromDate + toDate;
            Uri uri = Uri.parse(urlString);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The download may use mobile data or Wi-Fi but not while roaming. Its notification
            // stays visible after completion, and the file is saved in the public Downloads folder
            // with the title as its name.
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setAllowedOverRoaming(false)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle(title)
                    .setDescription("Download")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            downloadManager.enqueue(request);

            Toast toast = Toast.makeText(context, "Download started check in notification", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();


        } catch (Exception e) {
            // Any failure while building or enqueuing the request, such as a URI the download
            // service rejects, ends here with a toast instead of a crash.
            e.printStackTrace();
            Toast toast = Toast.makeText(context, "Unable to download bill", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 60);
            toast.show();
        }
    }


    private void setupLists() {
        rvDays.setLayoutManager(new LinearLayoutManager(getContext()));
        // The day-wise adapter gets the month index and year along with the days.
        rvDays.setAdapter(new DayWiseAdapter(context, billResponseModel.getDays(), monthModel.getMonthIndex(), monthModel.getYear()));
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment is created. On a grant
     * downloadBill runs again from the top; on a denial only a toast is shown.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    downloadBill();
                } else {
                    Toast toast = Toast.makeText(context, "Permission required to save bill", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 0, 60);
                    toast.show();
                }
            });
}
