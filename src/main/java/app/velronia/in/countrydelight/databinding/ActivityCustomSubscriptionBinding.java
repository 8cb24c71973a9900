/*
 * Holds typed references to the views of the activity_custom_subscription layout, so callers do
 * not need repeated findViewById calls. Either inflate overload creates the view tree and hands
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * each required child by id in a fixed order and passes them all to the private constructor. Every
 * field is final and set once, so a binding reflects one view tree for its whole life. If any
 * required id is absent, bind throws instead of returning a partial binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityCustomSubscriptionBinding implements ViewBinding {
    /**
     * The layout's top-level view, private and exposed only through getRoot. bind casts the passed
     * view to ConstraintLayout, so the layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnProceed;

    @NonNull
    public final ConstraintLayout clSummary;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView tvFri;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvMp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSat;

    @NonNull
    public final TextView tvSun;

    @NonNull
    public final TextView tvThu;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTue;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWed;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null. Arguments follow the same order as the fields.
     */
    private ActivityCustomSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnProceed,
            @NonNull ConstraintLayout clSummary, @NonNull ConstraintLayout clTop, @NonNull ImageView imgBack,
            @NonNull ImageView imgProduct, @NonNull LinearLayout ll, @NonNull RecyclerView rvDates,
            @NonNull TextView totalTitle, @NonNull TextView tvFri, @NonNull TextView tvLabel, @NonNull TextView tvMon,
            @NonNull TextView tvMp, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSat,
            @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTotal, @NonNull TextView tvTue,
            @NonNull TextView tvType, @NonNull TextView tvWed) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.clSummary = clSummary;
        this.clTop = clTop;
        this.imgBack = imgBack;
        this.imgProduct = imgProduct;
        this.ll = ll;
        this.rvDates = rvDates;
        this.totalTitle = totalTitle;
        this.tvFri = tvFri;
        this.tvLabel = tvLabel;
        this.tvMon = tvMon;
        this.tvMp = tvMp;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSat = tvSat;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTotal = tvTotal;
        this.tvTue = tvTue;
        this.tvType = tvType;
        this.tvWed = tvWed;
    }

    /**
     * Returns the same root object that was passed to bind, which is the view to attach to a
     * window or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and are ignored. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static ActivityCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies the root's
        // LayoutParams. Attaching is done below by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_custom_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomSubscriptionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // The labeled block makes every failed lookup jump straight to the throw below, with id
        // still holding the id that was not found. A full pass returns from inside the block and
        // never reaches the throw.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view, so only that one
            // is reported even if several are absent.
            id = R.id.btn_proceed;
            TextView btnProceed = rootView.findViewById(id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.cl_summary;
            ConstraintLayout clSummary = rootView.findViewById(id);
            if (clSummary == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_product;
            ImageView imgProduct = rootView.findViewById(id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rv_dates;
            RecyclerView rvDates = rootView.findViewById(id);
            if (rvDates == null) {
                break missingId;
            }

            id = R.id.total_title;
            TextView totalTitle = rootView.findViewById(id);
            if (totalTitle == null) {
                break missingId;
            }

            id = R.id.tv_fri;
            TextView tvFri = rootView.findViewById(id);
            if (tvFri == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_mon;
            TextView tvMon = rootView.findViewById(id);
            if (tvMon == null) {
                break missingId;
            }

            id = R.id.tv_mp;
            TextView tvMp = rootView.findViewById(id);
            if (tvMp == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sat;
            TextView tvSat = rootView.findViewById(id);
            if (tvSat == null) {
                break missingId;
            }

            id = R.id.tv_sun;
            TextView tvSun = rootView.findViewById(id);
            if (tvSun == null) {
                break missingId;
            }

            id = R.id.tv_thu;
            TextView tvThu = rootView.findViewById(id);
            if (tvThu == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_tue;
            TextView tvTue = rootView.findViewById(id);
            if (tvTue == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_wed;
            TextView tvWed = rootView.findViewById(id);
            if (tvWed == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout fails
            // here with ClassCastException, after all children were found.
            return new ActivityCustomSubscriptionBinding((ConstraintLayout) rootView, btnProceed, clSummary, clTop,
                    imgBack, imgProduct, ll, rvDates, totalTitle, tvFri, tvLabel, tvMon, tvMp, tvName, tvPrice, tvSat,
                    tvSun, tvThu, tvTotal, tvTue, tvType, tvWed);
        }
        // getResourceName turns the numeric id into package:type/entry form. For example, if
        // btn_proceed and cl_summary are found but cl_top is not, id still equals R.id.cl_top and
        // the message ends in id/cl_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
