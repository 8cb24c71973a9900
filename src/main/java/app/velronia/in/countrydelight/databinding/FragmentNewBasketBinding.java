/*
 * Typed holder for the basket screen, whose root is a NestedScrollView. The screen holds separate
 * upcoming and past order lists, each with a label, a "no order found" text and a RelativeLayout
 * container, plus a new-order block with an add button, image and min text. inflate builds the
 * tree from fragment_new_basket and then calls bind. bind looks up all thirteen child views by id
 * in a fixed order. It returns the holder only when every view is found, and otherwise throws an
 * exception naming the first one missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentNewBasketBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which returns it typed as a
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ConstraintLayout clNewOrder;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView lblPast;

    @NonNull
    public final TextView lblUpcoming;

    @NonNull
    public final TextView minText;

    @NonNull
    public final RecyclerView rvPast;

    @NonNull
    public final RecyclerView rvUpcoming;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNoPastOrderFound;

    @NonNull
    public final TextView tvNoUpcomingOrderFound;

    @NonNull
    public final RelativeLayout viewPast;

    @NonNull
    public final RelativeLayout viewUpcoming;

    /**
     * Private so that only bind, after checking all thirteen views, can create an instance; every
     * public field is therefore non-null.
     */
    private FragmentNewBasketBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ImageView btnAdd,
            @NonNull ConstraintLayout clNewOrder,
            @NonNull ImageView img,
            @NonNull TextView lblPast,
            @NonNull TextView lblUpcoming,
            @NonNull TextView minText,
            @NonNull RecyclerView rvPast,
            @NonNull RecyclerView rvUpcoming,
            @NonNull TextView tvLabel,
            @NonNull TextView tvNoPastOrderFound,
            @NonNull TextView tvNoUpcomingOrderFound,
            @NonNull RelativeLayout viewPast,
            @NonNull RelativeLayout viewUpcoming
    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.clNewOrder = clNewOrder;
        this.img = img;
        this.lblPast = lblPast;
        this.lblUpcoming = lblUpcoming;
        this.minText = minText;
        this.rvPast = rvPast;
        this.rvUpcoming = rvUpcoming;
        this.tvLabel = tvLabel;
        this.tvNoPastOrderFound = tvNoPastOrderFound;
        this.tvNoUpcomingOrderFound = tvNoUpcomingOrderFound;
        this.viewPast = viewPast;
        this.viewUpcoming = viewUpcoming;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; it is added below only when asked.
        View root = inflater.inflate(R.layout.fragment_new_basket, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws, so callers that want
            // attaching must pass a parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated and pre-inflated views are checked the same
        // way.
        return bind(root);
    }

    @NonNull
    public static FragmentNewBasketBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; when a lookup fails it still holds that id, which the
        // error message then uses.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // reaching the throw.
        missingId: {
            // Lookups run in this order and stop at the first failure; for example, if both
            // rv_past and tv_label are absent, only rv_past is reported because it is checked
            // first.
            id = R.id.btn_add;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.cl_new_order;
            ConstraintLayout clNewOrder = rootView.findViewById(id);
            if (clNewOrder == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.lbl_past;
            TextView lblPast = rootView.findViewById(id);
            if (lblPast == null) {
                break missingId;
            }

            id = R.id.lbl_upcoming;
            TextView lblUpcoming = rootView.findViewById(id);
            if (lblUpcoming == null) {
                break missingId;
            }

            id = R.id.min_text;
            TextView minText = rootView.findViewById(id);
            if (minText == null) {
                break missingId;
            }

            // The past list and the upcoming list are separate RecyclerViews, and each one must be
            // present.
            id = R.id.rv_past;
            RecyclerView rvPast = rootView.findViewById(id);
            if (rvPast == null) {
                break missingId;
            }

            id = R.id.rv_upcoming;
            RecyclerView rvUpcoming = rootView.findViewById(id);
            if (rvUpcoming == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The two "no order found" texts are checked separately, so a layout variant missing
            // just one of them still fails here.
            id = R.id.tv_no_past_order_found;
            TextView tvNoPastOrderFound = rootView.findViewById(id);
            if (tvNoPastOrderFound == null) {
                break missingId;
            }

            id = R.id.tv_no_upcoming_order_found;
            TextView tvNoUpcomingOrderFound = rootView.findViewById(id);
            if (tvNoUpcomingOrderFound == null) {
                break missingId;
            }

            id = R.id.view_past;
            RelativeLayout viewPast = rootView.findViewById(id);
            if (viewPast == null) {
                break missingId;
            }

            id = R.id.view_upcoming;
            RelativeLayout viewUpcoming = rootView.findViewById(id);
            if (viewUpcoming == null) {
                break missingId;
            }

            // The root is cast without a check, so the layout's root must be a NestedScrollView or
            // this throws ClassCastException.
            return new FragmentNewBasketBinding((NestedScrollView) rootView, btnAdd, clNewOrder, img,
                    lblPast, lblUpcoming, minText, rvPast, rvUpcoming, tvLabel, tvNoPastOrderFound,
                    tvNoUpcomingOrderFound, viewPast, viewUpcoming);
        }
        // Converts the numeric id into its full resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
