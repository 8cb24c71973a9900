/*
 * Binds the activity_daily_products layout: a ConstraintLayout root holding a category list, a tab
 * bar and a toolbar that is itself an included layout with its own binding class. inflate produces
 * the tree and bind collects the views. bind throws with the missing id's name when a required
 * view is absent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityDailyProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final TabLayout tabs;

    /**
     * Not a plain view but the binding of the included toolbar layout, built from the view found
     * under R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithSearchBackBinding toolbar;

    private ActivityDailyProductsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCategory,
            @NonNull TabLayout tabs, @NonNull ToolbarWithSearchBackBinding toolbar) {
        this.rootView = rootView;
        this.rvCategory = rvCategory;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is inflated detached and
        // then added to it by hand.
        View root = inflater.inflate(R.layout.activity_daily_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyProductsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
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
            // Fetched as a plain View because it is the root of an included layout. Its own
            // children are resolved by the nested binding below, not here.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithSearchBackBinding binding_toolbar = ToolbarWithSearchBackBinding.bind(toolbar);

            // Casting the root fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityDailyProductsBinding((ConstraintLayout) rootView, rvCategory, tabs, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
