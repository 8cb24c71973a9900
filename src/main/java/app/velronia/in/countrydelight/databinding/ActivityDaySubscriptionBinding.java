/*
 * Binds the activity_day_subscription layout: a CoordinatorLayout root containing two shift
 * images, a sweep container and a date text. bind finds the four children by id, stopping at the
 * first absent one. The root is exposed twice, through getRoot and as the public mainLayout field.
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

public final class ActivityDaySubscriptionBinding implements ViewBinding {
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
     * Same object as rootView. bind casts the root into this field instead of searching for it by
     * id, so it is never null and cannot be reported missing.
     */
    @NonNull
    public final CoordinatorLayout mainLayout;

    private ActivityDaySubscriptionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView daySubsImgLeftShift, @NonNull ImageView daySubsImgRightShift,
            @NonNull LinearLayout daySubsSweepLayout, @NonNull TextView daySubsTvDate,
            @NonNull CoordinatorLayout mainLayout) {
        this.rootView = rootView;
        this.daySubsImgLeftShift = daySubsImgLeftShift;
        this.daySubsImgRightShift = daySubsImgRightShift;
        this.daySubsSweepLayout = daySubsSweepLayout;
        this.daySubsTvDate = daySubsTvDate;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDaySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDaySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when a parent is given. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_day_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDaySubscriptionBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // The capitalised Shift in the id must match the layout's id exactly, since R.id names
            // are case-sensitive.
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

            // Taken from the root itself with a cast instead of a lookup. A root of another type
            // throws ClassCastException here, before the constructor runs.
            CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

            return new ActivityDaySubscriptionBinding((CoordinatorLayout) rootView, daySubsImgLeftShift,
                    daySubsImgRightShift, daySubsSweepLayout, daySubsTvDate, mainLayout);
        }
        // Only reached through a break. The message ends with the missing entry, e.g.
        // id/day_subs_sweep_layout when both images were found but the container was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
