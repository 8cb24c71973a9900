/*
 * Holds the views of the fragment_trial_landing layout. inflate builds the view tree, and bind
 * looks up ten child views by id in a fixed order, returning an instance that exposes them as
 * final fields alongside the root. bind fails with a NullPointerException naming the first view it
 * cannot find, so the layout and this class must keep the same ids.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentTrialLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ImageView imgCdLogo;

    @NonNull
    public final ImageView imgWallet;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final RecyclerView pager;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDayLabel;

    @NonNull
    public final TextView tvTrialTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private FragmentTrialLandingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout7,
            @NonNull ImageView imgCdLogo, @NonNull ImageView imgWallet, @NonNull LinearLayout llWallet,
            @NonNull RecyclerView pager, @NonNull TextView tvBalance, @NonNull TextView tvDayLabel,
            @NonNull TextView tvTrialTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout7 = constraintLayout7;
        this.imgCdLogo = imgCdLogo;
        this.imgWallet = imgWallet;
        this.llWallet = llWallet;
        this.pager = pager;
        this.tvBalance = tvBalance;
        this.tvDayLabel = tvDayLabel;
        this.tvTrialTitle = tvTrialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrialLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrialLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so bind runs on a detached tree while the parent still
        // supplies layout params. When attachToParent is true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_trial_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrialLandingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the missing view. The lookups stop at the first null.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.img_cd_logo;
            ImageView imgCdLogo = rootView.findViewById(R.id.img_cd_logo);
            if (imgCdLogo == null) {
                break missingId;
            }

            id = R.id.img_wallet;
            ImageView imgWallet = rootView.findViewById(R.id.img_wallet);
            if (imgWallet == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = rootView.findViewById(R.id.ll_wallet);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.pager;
            RecyclerView pager = rootView.findViewById(R.id.pager);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(R.id.tv_balance);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_day_label;
            TextView tvDayLabel = rootView.findViewById(R.id.tv_day_label);
            if (tvDayLabel == null) {
                break missingId;
            }

            id = R.id.tv_trial_title;
            TextView tvTrialTitle = rootView.findViewById(R.id.tv_trial_title);
            if (tvTrialTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose root is another type throws a
            // ClassCastException here.
            return new FragmentTrialLandingBinding((ConstraintLayout) rootView, btnNext, constraintLayout5,
                    constraintLayout7, imgCdLogo, imgWallet, llWallet, pager, tvBalance, tvDayLabel, tvTrialTitle);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
