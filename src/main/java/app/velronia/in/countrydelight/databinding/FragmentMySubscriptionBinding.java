/*
 * Typed holder for the views of the subscription list screen, whose root is a ConstraintLayout.
 * inflate builds the view tree from fragment_my_subscription and then calls bind. bind looks up
 * five required children by id, in a fixed order, and builds the holder only if all of them exist.
 * If one is missing, it throws an exception naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentMySubscriptionBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the root in a typed way.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final RecyclerView rvSubs;

    @NonNull
    public final TextView tvStatusDesc;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final ConstraintLayout viewNoSubs;

    /**
     * Only bind calls this constructor, after checking every view, so no field is ever null.
     */
    private FragmentMySubscriptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgStatus,
            @NonNull RecyclerView rvSubs,
            @NonNull TextView tvStatusDesc,
            @NonNull TextView tvStatusTitle,
            @NonNull ConstraintLayout viewNoSubs
    ) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.rvSubs = rvSubs;
        this.tvStatusDesc = tvStatusDesc;
        this.tvStatusTitle = tvStatusTitle;
        this.viewNoSubs = viewNoSubs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params; the view is
        // then added by hand, so passing attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.img_status;
            ImageView imgStatus = rootView.findViewById(id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.rv_subs;
            RecyclerView rvSubs = rootView.findViewById(id);
            if (rvSubs == null) {
                break missingId;
            }

            id = R.id.tv_status_desc;
            TextView tvStatusDesc = rootView.findViewById(id);
            if (tvStatusDesc == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView tvStatusTitle = rootView.findViewById(id);
            if (tvStatusTitle == null) {
                break missingId;
            }

            id = R.id.view_no_subs;
            ConstraintLayout viewNoSubs = rootView.findViewById(id);
            if (viewNoSubs == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other type throws
            // ClassCastException.
            return new FragmentMySubscriptionBinding((ConstraintLayout) rootView, imgStatus, rvSubs,
                    tvStatusDesc, tvStatusTitle, viewNoSubs);
        }
        // getResourceName gives the full resource name (package, type and entry), which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
