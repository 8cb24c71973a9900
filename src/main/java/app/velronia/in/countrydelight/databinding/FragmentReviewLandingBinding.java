/*
 * Declares the abstract binding for the review landing layout. It holds non-null references to its
 * views, a nested binding for the conclusion section and two bindable variables: a ReviewAPIModel
 * and a RatingAndReviewViewModel. The setters are abstract, so the subclass decides how a new
 * value marks views for rebinding. Static inflate and bind factories either inflate
 * fragment_review_landing or attach to a view already inflated from it, and they cast the result
 * to this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.rating_and_review.data.models.ReviewAPIModel;
import app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReviewLandingBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ConstraintLayout feedbackMainLyt;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerViewRatingIcons;
    @NonNull
    public final ConstraintLayout reviewConclusionLyt;
    /**
     * A child binding for the included conclusion layout, not a plain view. It receives its own
     * view model through this binding.
     */
    @NonNull
    public final FragmentReviewConclusionBinding reviewConclusionView;
    @NonNull
    public final TextView textViewRatingText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextInputLayout tvReviewTxt;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getModel. It is written only through the subclass's setModel, which also notifies
     * listeners.
     */
    @Bindable
    protected ReviewAPIModel mModel;
    /**
     * Kept separate from mModel. The subclass forwards this view model to reviewConclusionView.
     */
    @Bindable
    protected RatingAndReviewViewModel mViewModel1;

    public FragmentReviewLandingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button buttonSubmit, ChipGroup chipGroup, TextInputEditText editText,
            ConstraintLayout feedbackMainLyt, View line, RecyclerView recyclerViewRatingIcons,
            ConstraintLayout reviewConclusionLyt, FragmentReviewConclusionBinding reviewConclusionView,
            TextView textViewRatingText, TextView tvDesc, TextInputLayout tvReviewTxt, TextView tvTitle) {
        // _localFieldCount tells the base class how many observer slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.chipGroup = chipGroup;
        this.editText = editText;
        this.feedbackMainLyt = feedbackMainLyt;
        this.line = line;
        this.recyclerViewRatingIcons = recyclerViewRatingIcons;
        this.reviewConclusionLyt = reviewConclusionLyt;
        this.reviewConclusionView = reviewConclusionView;
        this.textViewRatingText = textViewRatingText;
        this.tvDesc = tvDesc;
        this.tvReviewTxt = tvReviewTxt;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the value in mModel and schedule a rebind, as the
     * subclass does.
     */
    public abstract void setModel(@Nullable ReviewAPIModel model);

    @Nullable
    public ReviewAPIModel getModel() {
        return mModel;
    }

    public abstract void setViewModel1(
            @Nullable RatingAndReviewViewModel viewModel1);

    @Nullable
    public RatingAndReviewViewModel getViewModel1() {
        return mViewModel1;
    }

    @NonNull
    public static FragmentReviewLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReviewLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout parameters that depend on a
        // parent are not applied to the root.
        return (FragmentReviewLandingBinding)inflateInternal(inflater, R.layout.fragment_review_landing, null, false, component);
    }

    @NonNull
    public static FragmentReviewLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the parent-less overload, but lets the caller supply a parent for layout parameters
        // and choose whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReviewLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root as part of inflation.
        return (FragmentReviewLandingBinding)inflateInternal(inflater, R.layout.fragment_review_landing, root, attachToRoot, component);
    }

    public static FragmentReviewLandingBinding bind(@NonNull View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewLandingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a fragment_review_landing layout, since the lookup is keyed
        // by that layout id.
        return (FragmentReviewLandingBinding)bind(component, view, R.layout.fragment_review_landing);
    }
}
