/*
 * Binds the activity_dairy_single_day layout: a ConstraintLayout root with a summary block, a
 * category list, tabs, an included toolbar and three text views. Both inflate overloads end in
 * bind, which resolves each view by id in a fixed order. The toolbar's children are handed to
 * ToolbarWithTitleSubtitleBinding. bind returns a binding whose final fields never change. A
 * missing required view ends the lookup with an exception naming the first absent id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityDairySingleDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSummary;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final TabLayout tabs;

    /**
     * Binding object for the included toolbar, built by ToolbarWithTitleSubtitleBinding.bind from
     * the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithTitleSubtitleBinding toolbar;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private; its only caller is bind, after every argument has passed its null check.
     */
    private ActivityDairySingleDayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSummary,
            @NonNull RecyclerView rvCategory, @NonNull TabLayout tabs, @NonNull ToolbarWithTitleSubtitleBinding toolbar,
            @NonNull TextView totalTitle, @NonNull TextView tvOrder, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.clSummary = clSummary;
        this.rvCategory = rvCategory;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.totalTitle = totalTitle;
        this.tvOrder = tvOrder;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDairySingleDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDairySingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent gives the root LayoutParams from it. The root is only added to the parent
        // through addView below, when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dairy_single_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDairySingleDayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cl_summary;
            ConstraintLayout clSummary = rootView.findViewById(id);
            if (clSummary == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = rootView.findViewById(id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs as soon as the toolbar view is found, before total_title,
            // tv_order and tv_total are looked up.
            ToolbarWithTitleSubtitleBinding binding_toolbar = ToolbarWithTitleSubtitleBinding.bind(toolbar);

            id = R.id.total_title;
            TextView totalTitle = rootView.findViewById(id);
            if (totalTitle == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            return new ActivityDairySingleDayBinding((ConstraintLayout) rootView, clSummary, rvCategory, tabs,
                    binding_toolbar, totalTitle, tvOrder, tvTotal);
        }
        // id holds the first id whose lookup returned null. For a layout missing tv_order, the
        // message names tv_order and tv_total is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
