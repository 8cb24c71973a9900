/*
 * View binding for fragment_renew_nembership that exposes an image, a nested ConstraintLayout and
 * three text views under a ConstraintLayout root. inflate creates the tree from the layout and
 * always hands it to bind. bind looks up the five ids in a fixed order and builds the holder only
 * when every one is present. If any is absent it throws an exception naming the first missing id.
 * getRoot returns the root view given to bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * A view binding class for the layout {@code fragment_renew_nembership.xml}.
 */
public final class FragmentRenewNembershipBinding implements ViewBinding {
    /**
     * The whole inflated layout, as opposed to membershipExpireView, which is one of its children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgOption;

    /**
     * A ConstraintLayout found by id inside the root, separate from rootView even though both
     * share a type.
     */
    @NonNull
    public final ConstraintLayout membershipExpireView;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvSubscriptionTitle;

    /**
     * Only bind calls this private constructor, and only after confirming all five views exist.
     */
    private FragmentRenewNembershipBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView imgOption,
                                           @NonNull ConstraintLayout membershipExpireView, @NonNull TextView tvButton,
                                           @NonNull TextView tvSubTitle, @NonNull TextView tvSubscriptionTitle) {
        this.rootView = rootView;
        this.imgOption = imgOption;
        this.membershipExpireView = membershipExpireView;
        this.tvButton = tvButton;
        this.tvSubTitle = tvSubTitle;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRenewNembershipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false yields a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewNembershipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. When attachToParent
        // is true, it is added to parent below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_renew_nembership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewNembershipBinding bind(@NonNull View rootView) {
        // Records each id before its lookup so a failure can report which one it was.
        int id;
        // The first null lookup breaks out of this block, skipping the constructor and reaching
        // the throw; the checks run from img_option down to tv_subscription_title.
        missingId:
        {
            id = R.id.img_option;
            ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
            if (imgOption == null) {
                break missingId;
            }

            id = R.id.membership_expire_view;
            ConstraintLayout membershipExpireView = ViewBindings.findChildViewById(rootView, id);
            if (membershipExpireView == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_subscription_title;
            TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionTitle == null) {
                break missingId;
            }

            // The cast assumes fragment_renew_nembership has a ConstraintLayout at its root.
            return new FragmentRenewNembershipBinding((ConstraintLayout) rootView, imgOption,
                    membershipExpireView, tvButton, tvSubTitle, tvSubscriptionTitle);
        }
        // The numeric id is resolved to a readable resource name before throwing, for example one
        // ending in id/tv_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
