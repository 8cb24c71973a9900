/*
 * Holds final references to eight views of the fragment_pdp_experiment_feedback_form_bottom_sheet
 * layout, including an AppCompatEditText and several TextViews. It declares no bound variables, so
 * it serves only as typed view access. Instances come from the static inflate or bind methods,
 * which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the
 * overloads without a component pass null.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * There are no setters or observable fields here, so nothing in the binding updates these views
 * after inflation; callers set text and listeners on them directly.
 */
public abstract class FragmentPdpExperimentFeedbackFormBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatEditText etEnterText;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public FragmentPdpExperimentFeedbackFormBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clMain, AppCompatEditText etEnterText,
      ImageView imgCancel, TextView tvDescription, TextView tvSkip, TextView tvSubTitle,
      TextView tvSubmit, TextView tvTitle) {
    // Views arrive positionally from the subclass's lookup array and must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.etEnterText = etEnterText;
    this.imgCancel = imgCancel;
    this.tvDescription = tvDescription;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPdpExperimentFeedbackFormBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_experiment_feedback_form_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentPdpExperimentFeedbackFormBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_experiment_feedback_form_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing root view from this layout instead of inflating a new one.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPdpExperimentFeedbackFormBottomSheetBinding bind(@NonNull View view,
      Object component) {
    return (FragmentPdpExperimentFeedbackFormBottomSheetBinding)bind(component, view, R.layout.fragment_pdp_experiment_feedback_form_bottom_sheet);
  }
}
