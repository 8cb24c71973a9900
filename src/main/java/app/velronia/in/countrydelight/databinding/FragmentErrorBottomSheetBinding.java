/*
 * Typed data-binding handle for the fragment_error_bottom_sheet layout. It holds six final view
 * references, which a subclass constructor fills in once, and one bindable model slot. Callers get
 * an instance through the static inflate or bind overloads. These hand the layout id to
 * ViewDataBinding and get back the concrete binding made for that layout. Writes to the model go
 * through the abstract setModel, so whether a change reaches the views depends on the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentErrorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LottieAnimationView lavError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Stays null until setModel assigns it, so getModel returns null on a fresh binding.
   */
  @Bindable
  protected AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation mModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount goes to the base class
   * unchanged and counts the observable fields it must track.
   */
  public FragmentErrorBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView imgCancel, LottieAnimationView lavError, TextView tvSubTitle,
      TextView tvTitle, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCancel = imgCancel;
    this.lavError = lavError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setModel(
      @Nullable AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation model);

  @Nullable
  public AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the returned binding is
    // the one made for this layout id.
    return ViewDataBinding.<FragmentErrorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_error_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the inflated root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentErrorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_error_bottom_sheet, null, false, component);
  }

  public static FragmentErrorBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentErrorBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on that view carrying this
    // layout's binding.
    return (FragmentErrorBottomSheetBinding)bind(component, view, R.layout.fragment_error_bottom_sheet);
  }
}
