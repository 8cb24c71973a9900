/*
 * Wraps the vacation-edit layout in a view binding that holds a typed reference to each of its
 * fourteen named child views, plus the RelativeLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up every view by id in a fixed order and builds the object only
 * when all are found. So every public field is non-null once an instance exists, and a missing
 * view ends the lookup with a NullPointerException naming the first absent id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityVacationEditLayoutBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns it with its RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBoxVipPause;

    @NonNull
    public final ConstraintLayout clVipPause;

    @NonNull
    public final LinearLayout endDateLayout;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout startDateLayout;

    @NonNull
    public final TextView tvSubTitleVipPause;

    @NonNull
    public final TextView tvTitleVipPause;

    @NonNull
    public final TextView tvVacationDetail;

    @NonNull
    public final TextView tvVipPausedResume;

    @NonNull
    public final Button vacationDelete;

    @NonNull
    public final Button vacationEditBtnDone;

    @NonNull
    public final Button vacationEnddateButton;

    @NonNull
    public final Button vacationStartdateButton;

    @NonNull
    public final View view2;

    /**
     * Private so that every instance comes through bind, which has already checked each argument
     * for null.
     */
    private ActivityVacationEditLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkBoxVipPause, @NonNull ConstraintLayout clVipPause,
            @NonNull LinearLayout endDateLayout, @NonNull RelativeLayout layoutBottom,
            @NonNull LinearLayout startDateLayout, @NonNull TextView tvSubTitleVipPause,
            @NonNull TextView tvTitleVipPause, @NonNull TextView tvVacationDetail,
            @NonNull TextView tvVipPausedResume, @NonNull Button vacationDelete,
            @NonNull Button vacationEditBtnDone, @NonNull Button vacationEnddateButton,
            @NonNull Button vacationStartdateButton, @NonNull View view2) {
        this.rootView = rootView;
        this.checkBoxVipPause = checkBoxVipPause;
        this.clVipPause = clVipPause;
        this.endDateLayout = endDateLayout;
        this.layoutBottom = layoutBottom;
        this.startDateLayout = startDateLayout;
        this.tvSubTitleVipPause = tvSubTitleVipPause;
        this.tvTitleVipPause = tvTitleVipPause;
        this.tvVacationDetail = tvVacationDetail;
        this.tvVipPausedResume = tvVipPausedResume;
        this.vacationDelete = vacationDelete;
        this.vacationEditBtnDone = vacationEditBtnDone;
        this.vacationEnddateButton = vacationEnddateButton;
        this.vacationStartdateButton = vacationStartdateButton;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVacationEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVacationEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true: the parent still
        // supplies layout params, but inflate then returns the new root instead of the parent, and
        // bind needs the root.
        View root = inflater.inflate(R.layout.activity_vacation_edit_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct bind call, so an inflated layout that lacks any of the
        // views fails here.
        return bind(root);
    }

    @NonNull
    public static ActivityVacationEditLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id to the exception below.
        int id;
        missingId: {
            // id is updated before each lookup, so when the block is left early it holds the id of
            // the view that was not found.
            id = R.id.checkBoxVipPause;
            // Lookups are by id under rootView; the order only decides which id is reported when
            // several views are missing.
            CheckBox checkBoxVipPause = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxVipPause == null) {
                break missingId;
            }

            id = R.id.clVipPause;
            ConstraintLayout clVipPause = ViewBindings.findChildViewById(rootView, id);
            if (clVipPause == null) {
                break missingId;
            }

            id = R.id.end_date_layout;
            LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayout == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.start_date_layout;
            LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayout == null) {
                break missingId;
            }

            id = R.id.tvSubTitleVipPause;
            TextView tvSubTitleVipPause = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleVipPause == null) {
                break missingId;
            }

            id = R.id.tvTitleVipPause;
            TextView tvTitleVipPause = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVipPause == null) {
                break missingId;
            }

            id = R.id.tv_vacation_detail;
            TextView tvVacationDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvVacationDetail == null) {
                break missingId;
            }

            id = R.id.tvVipPausedResume;
            TextView tvVipPausedResume = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPausedResume == null) {
                break missingId;
            }

            id = R.id.vacation_delete;
            Button vacationDelete = ViewBindings.findChildViewById(rootView, id);
            if (vacationDelete == null) {
                break missingId;
            }

            id = R.id.vacation_edit_btn_done;
            Button vacationEditBtnDone = ViewBindings.findChildViewById(rootView, id);
            if (vacationEditBtnDone == null) {
                break missingId;
            }

            id = R.id.vacation_enddate_button;
            Button vacationEnddateButton = ViewBindings.findChildViewById(rootView, id);
            if (vacationEnddateButton == null) {
                break missingId;
            }

            id = R.id.vacation_startdate_button;
            Button vacationStartdateButton = ViewBindings.findChildViewById(rootView, id);
            if (vacationStartdateButton == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a RelativeLayout,
            // even when all the children were found.
            return new ActivityVacationEditLayoutBinding((RelativeLayout) rootView,
                    checkBoxVipPause, clVipPause, endDateLayout, layoutBottom, startDateLayout,
                    tvSubTitleVipPause, tvTitleVipPause, tvVacationDetail, tvVipPausedResume,
                    vacationDelete, vacationEditBtnDone, vacationEnddateButton,
                    vacationStartdateButton, view2);
        }
        // Turns the numeric id into its resource name, so the message names the view instead of
        // giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
