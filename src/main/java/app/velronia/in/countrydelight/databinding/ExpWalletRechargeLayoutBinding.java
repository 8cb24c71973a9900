/*
 * Inflates the exp_wallet_recharge_layout resource, or takes a root inflated elsewhere, and
 * resolves eighteen descendant views by id into public final fields, so callers reach them without
 * their own findViewById calls. Control runs from either inflate overload into bind and then into
 * the private constructor, so every instance passes through bind's checks. bind looks the ids up
 * in a fixed order and builds an instance only when each lookup finds a view; the first miss ends
 * the search with a NullPointerException naming that id. An instance holds nothing but these
 * references, set once at construction.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field of a constructed instance is non-null, because the constructor is private and bind
 * calls it only after each lookup has returned a view.
 */
public final class ExpWalletRechargeLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to ConstraintLayout, and getRoot hands it out.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that positions siblings but draws nothing; it is bound like any
     * other child.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout casbbackData;

    @NonNull
    public final LinearLayout llSummary;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ConstraintLayout parentCl;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvApplyNow;

    @NonNull
    public final TextView tvCashback;

    @NonNull
    public final TextView tvCashbackLabel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOfferAmount;

    @NonNull
    public final TextView tvOfferAppliedText;

    @NonNull
    public final TextView tvOfferDescription;

    @NonNull
    public final TextView tvRecommended;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final View view1;

    @NonNull
    public final View viewDottedLine;

    /**
     * Only stores its arguments. The order must match the call in bind: most parameters are
     * TextView, so two swapped arguments would still compile and point a field at the wrong view.
     */
    private ExpWalletRechargeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout casbbackData, @NonNull LinearLayout llSummary,
            @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout parentCl, @NonNull TextView tvAmount,
            @NonNull TextView tvApplyNow, @NonNull TextView tvCashback, @NonNull TextView tvCashbackLabel,
            @NonNull TextView tvLabel, @NonNull TextView tvOfferAmount, @NonNull TextView tvOfferAppliedText,
            @NonNull TextView tvOfferDescription, @NonNull TextView tvRecommended, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalLabel, @NonNull View view1, @NonNull View viewDottedLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.casbbackData = casbbackData;
        this.llSummary = llSummary;
        this.lottie = lottie;
        this.parentCl = parentCl;
        this.tvAmount = tvAmount;
        this.tvApplyNow = tvApplyNow;
        this.tvCashback = tvCashback;
        this.tvCashbackLabel = tvCashbackLabel;
        this.tvLabel = tvLabel;
        this.tvOfferAmount = tvOfferAmount;
        this.tvOfferAppliedText = tvOfferAppliedText;
        this.tvOfferDescription = tvOfferDescription;
        this.tvRecommended = tvRecommended;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
        this.view1 = view1;
        this.viewDottedLine = viewDottedLine;
    }

    /**
     * Satisfies ViewBinding; this is the view to pass to setContentView or to return from a
     * fragment's onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no LayoutParams from a container and stays detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ExpWalletRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpWalletRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent's type while returning the inflated root itself, not the parent; attaching is
        // then a separate, explicit step.
        View root = inflater.inflate(R.layout.exp_wallet_recharge_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout. Lookups search the tree under rootView,
     * so whether it is attached makes no difference.
     */
    @NonNull
    public static ExpWalletRechargeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // A null result from any lookup breaks out of this labelled block, skipping the return; id
        // then still holds the resource id that failed.
        missingId: {
            id = R.id.barrier;
            // findChildViewById is generic, so the assignment to a Barrier local casts; a view
            // with this id of another type throws ClassCastException here instead of reaching the
            // missing-view error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.casbbackData;
            ConstraintLayout casbbackData = ViewBindings.findChildViewById(rootView, id);
            if (casbbackData == null) {
                break missingId;
            }

            id = R.id.ll_summary;
            LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
            if (llSummary == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.parentCl;
            ConstraintLayout parentCl = ViewBindings.findChildViewById(rootView, id);
            if (parentCl == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvApplyNow;
            TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNow == null) {
                break missingId;
            }

            id = R.id.tv_cashback;
            TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
            if (tvCashback == null) {
                break missingId;
            }

            id = R.id.tv_cashback_label;
            TextView tvCashbackLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCashbackLabel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvOfferAmount;
            TextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferAmount == null) {
                break missingId;
            }

            id = R.id.tvOfferAppliedText;
            TextView tvOfferAppliedText = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferAppliedText == null) {
                break missingId;
            }

            id = R.id.tvOfferDescription;
            TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDescription == null) {
                break missingId;
            }

            id = R.id.tvRecommended;
            TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommended == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewDottedLine;
            View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDottedLine == null) {
                break missingId;
            }

            // Reached only once all eighteen lookups are non-null; the cast assumes the root is a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ExpWalletRechargeLayoutBinding((ConstraintLayout) rootView, barrier, casbbackData, llSummary,
                    lottie, parentCl, tvAmount, tvApplyNow, tvCashback, tvCashbackLabel, tvLabel, tvOfferAmount,
                    tvOfferAppliedText, tvOfferDescription, tvRecommended, tvTotal, tvTotalLabel, view1,
                    viewDottedLine);
        }
        // Example: if tv_amount is absent, the block exits with id = R.id.tv_amount, and
        // getResourceName returns the full name in package:id/tv_amount form for the message.
        // Views after it in the order are never looked up, so when several are missing only the
        // first one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
