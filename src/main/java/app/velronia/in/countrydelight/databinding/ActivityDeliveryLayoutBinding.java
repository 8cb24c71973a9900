/*
 * Binds the activity_delivery_layout, which has no named child views. The binding only wraps its
 * CoordinatorLayout root, reachable both through getRoot and as mainView.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityDeliveryLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as the private root, set from the same cast in bind.
     */
    @NonNull
    public final CoordinatorLayout mainView;

    private ActivityDeliveryLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout mainView) {
        this.rootView = rootView;
        this.mainView = mainView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching happens through addView when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_delivery_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is rejected up front with
        // the parameter name as the message. Without this check, casting null would succeed and
        // produce a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CoordinatorLayout mainView = (CoordinatorLayout) rootView;

        return new ActivityDeliveryLayoutBinding((CoordinatorLayout) rootView, mainView);
    }
}
