/*
 * Binds the activity_day_subscription_new layout. It uses the same four day_subs ids as the
 * activity_day_subscription binding but keeps no separate field for its CoordinatorLayout root.
 * Either inflate overload hands the new tree to bind, which resolves the four children in order.
 * bind either returns a binding whose final fields hold them for its lifetime or throws naming the
 * first absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityDaySubscriptionNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView daySubsImgLeftShift;

    @NonNull
    public final ImageView daySubsImgRightShift;

    @NonNull
    public final LinearLayout daySubsSweepLayout;

    @NonNull
    public final TextView daySubsTvDate;

    /**
     * Private, so the only way to build one is through bind's null-checked lookups.
     */
    private ActivityDaySubscriptionNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView daySubsImgLeftShift, @NonNull ImageView daySubsImgRightShift,
            @NonNull LinearLayout daySubsSweepLayout, @NonNull TextView daySubsTvDate) {
        this.rootView = rootView;
        this.daySubsImgLeftShift = daySubsImgLeftShift;
        this.daySubsImgRightShift = daySubsImgRightShift;
        this.daySubsSweepLayout = daySubsSweepLayout;
        this.daySubsTvDate = daySubsTvDate;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are ignored.
     */
    @NonNull
    public static ActivityDaySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added by addView instead,
        // so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_day_subscription_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaySubscriptionNewBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups stop at the first null. If day_subs_img_left_Shift is missing, none of the
            // other three ids are searched and the error names only that one.
            id = R.id.day_subs_img_left_Shift;
            ImageView daySubsImgLeftShift = rootView.findViewById(id);
            if (daySubsImgLeftShift == null) {
                break missingId;
            }

            id = R.id.day_subs_img_right_Shift;
            ImageView daySubsImgRightShift = rootView.findViewById(id);
            if (daySubsImgRightShift == null) {
                break missingId;
            }

            id = R.id.day_subs_sweep_layout;
            LinearLayout daySubsSweepLayout = rootView.findViewById(id);
            if (daySubsSweepLayout == null) {
                break missingId;
            }

            id = R.id.day_subs_tv_date;
            TextView daySubsTvDate = rootView.findViewById(id);
            if (daySubsTvDate == null) {
                break missingId;
            }

            // The root is cast, not looked up, and must be a CoordinatorLayout.
            return new ActivityDaySubscriptionNewBinding((CoordinatorLayout) rootView, daySubsImgLeftShift,
                    daySubsImgRightShift, daySubsSweepLayout, daySubsTvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
