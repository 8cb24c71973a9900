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
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * The type Activity basket list with prev binding.
 */
public final class ActivityBasketListWithPrevBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. Its type is LinearLayout because bind
     * casts the inflated root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Date label.
     */
    @NonNull
    public final TextView dateLabel;

    /**
     * The Img.
     */
    @NonNull
    public final ImageView img;

    /**
     * The Rv previous.
     */
    @NonNull
    public final RecyclerView rvPrevious;

    /**
     * The Start date layout.
     */
    @NonNull
    public final ConstraintLayout startDateLayout;

    /**
     * The Tv date date.
     */
    @NonNull
    public final TextView tvDateDate;

    /**
     * The Tv date day.
     */
    @NonNull
    public final TextView tvDateDay;

    /**
     * The Tv label next.
     */
    @NonNull
    public final TextView tvLabelNext;

    /**
     * The Tv label prev.
     */
    @NonNull
    public final TextView tvLabelPrev;

    /**
     * The Tv month year.
     */
    @NonNull
    public final TextView tvMonthYear;

    /**
     * Private, so instances come only from bind, which passes each view only after finding it
     * non-null.
     */
    private ActivityBasketListWithPrevBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dateLabel, @NonNull ImageView img,
            @NonNull RecyclerView rvPrevious,
            @NonNull ConstraintLayout startDateLayout, @NonNull TextView tvDateDate,
            @NonNull TextView tvDateDay, @NonNull TextView tvLabelNext,
            @NonNull TextView tvLabelPrev, @NonNull TextView tvMonthYear) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.img = img;
        this.rvPrevious = rvPrevious;
        this.startDateLayout = startDateLayout;
        this.tvDateDate = tvDateDate;
        this.tvDateDay = tvDateDay;
        this.tvLabelNext = tvLabelNext;
        this.tvLabelPrev = tvLabelPrev;
        this.tvMonthYear = tvMonthYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Inflate activity basket list with prev binding.
     *
     * @param inflater the inflater
     * @return the activity basket list with prev binding
     */
    @NonNull
    public static ActivityBasketListWithPrevBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity basket list with prev binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity basket list with prev binding
     */
    @NonNull
    public static ActivityBasketListWithPrevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout parameters from it. Attaching
        // always happens separately below, never inside inflate.
        View root = inflater.inflate(R.layout.activity_basket_list_with_prev, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity basket list with prev binding.
     *
     * @param rootView the root view
     * @return the activity basket list with prev binding
     */
    @NonNull
    public static ActivityBasketListWithPrevBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // missing view. Views after that one are not checked. The block ends only by a break or by
        // the return.
        missingId: {
            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rv_previous;
            RecyclerView rvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (rvPrevious == null) {
                break missingId;
            }

            id = R.id.start_date_layout;
            ConstraintLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayout == null) {
                break missingId;
            }

            id = R.id.tv_date_date;
            TextView tvDateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDate == null) {
                break missingId;
            }

            id = R.id.tv_date_day;
            TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDay == null) {
                break missingId;
            }

            id = R.id.tv_label_next;
            TextView tvLabelNext = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelNext == null) {
                break missingId;
            }

            id = R.id.tv_label_prev;
            TextView tvLabelPrev = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPrev == null) {
                break missingId;
            }

            id = R.id.tv_month_year;
            TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthYear == null) {
                break missingId;
            }

            // This cast runs only after all nine lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view error.
            return new ActivityBasketListWithPrevBinding((LinearLayout) rootView, dateLabel, img,
                    rvPrevious, startDateLayout, tvDateDate, tvDateDay, tvLabelNext, tvLabelPrev,
                    tvMonthYear);
        }
        // Reached only through a break. The resource name, in the form "package:id/date_label",
        // makes the message point to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
