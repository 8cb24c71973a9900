/*
 * View binding for fragment_referral_bottomsheet that resolves nine child views by id under a root
 * ConstraintLayout and exposes them as final fields. Both inflate overloads build the view tree
 * and then always pass it through bind. bind looks up each id in turn and constructs the holder
 * only when all nine are found. Otherwise it throws, naming the first id that is absent. getRoot
 * returns the view the tree was bound from.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * A view binding class for the layout {@code fragment_referral_bottomsheet.xml}.
 */
public final class FragmentReferralBottomsheetBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button applyBtn;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Button skipBtn;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvReferTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout viewReferralCode;

    /**
     * Private, so instances come only from bind, which reaches this constructor only after every
     * lookup returned a non-null view.
     */
    private FragmentReferralBottomsheetBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Button applyBtn, @NonNull ConstraintLayout constraintLayout8, @NonNull EditText etCode,
                                               @NonNull Button skipBtn, @NonNull View topView, @NonNull TextView tvError,
                                               @NonNull TextView tvReferTitle, @NonNull TextView tvTitle,
                                               @NonNull LinearLayout viewReferralCode) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.constraintLayout8 = constraintLayout8;
        this.etCode = etCode;
        this.skipBtn = skipBtn;
        this.topView = topView;
        this.tvError = tvError;
        this.tvReferTitle = tvReferTitle;
        this.tvTitle = tvTitle;
        this.viewReferralCode = viewReferralCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than parent. parent still supplies the layout params, and the view is added by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_referral_bottomsheet, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call dereferences
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so the error path after the block can name the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block and falls through to the throw
        // below; the return inside is reached only when all nine views exist.
        missingId:
        {
            id = R.id.applyBtn;
            // The lookup order decides which id is reported when several are missing. For example,
            // if both applyBtn and tv_error are absent, only applyBtn is named.
            Button applyBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyBtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.skipBtn;
            Button skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_refer_title;
            TextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_referral_code;
            LinearLayout viewReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (viewReferralCode == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // raises ClassCastException here.
            return new FragmentReferralBottomsheetBinding((ConstraintLayout) rootView, applyBtn,
                    constraintLayout8, etCode, skipBtn, topView, tvError, tvReferTitle, tvTitle,
                    viewReferralCode);
        }
        // getResourceName turns the numeric id into its full resource name. For a missing tv_error
        // the name ends with id/tv_error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
