// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to eight views of the fragment_vip_benefits_details layout: an OK button, a
 * back arrow, two linear containers, a Lottie animation view for the saved amount and three text
 * views. There is no bindable variable, so this class adds only fixed view references to
 * ViewDataBinding. Each static inflate or bind overload ends in a library call with this layout's
 * resource id and returns a binding whose fields are already set.
 */
public abstract class FragmentVipBenefitsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final LinearLayout llBenefits;

  @NonNull
  public final LinearLayout llBenefitsSavedDetails;

  @NonNull
  public final LottieAnimationView lvSavedAmount;

  @NonNull
  public final TextView tvAmountSavedSubTitle;

  @NonNull
  public final TextView tvTitleBenefits;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Called by a subclass. The two LinearLayout arguments and the three TextView arguments share
   * types, so their order in the call decides which field each view lands in.
   */
  protected FragmentVipBenefitsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, ImageView ivBackArrow, LinearLayout llBenefits, LinearLayout llBenefitsSavedDetails, LottieAnimationView lvSavedAmount, TextView tvAmountSavedSubTitle, TextView tvTitleBenefits, TextView tvTitleToolbar) {
    // Passes the observable-field count through, which ViewDataBinding uses to size its listener
    // storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivBackArrow = ivBackArrow;
    this.llBenefits = llBenefits;
    this.llBenefitsSavedDetails = llBenefitsSavedDetails;
    this.lvSavedAmount = lvSavedAmount;
    this.tvAmountSavedSubTitle = tvAmountSavedSubTitle;
    this.tvTitleBenefits = tvTitleBenefits;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static FragmentVipBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal. Root gets the views only when attachToRoot is true;
    // otherwise it only supplies layout parameters.
    return ViewDataBinding.<FragmentVipBenefitsDetailsBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBenefitsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentVipBenefitsDetailsBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_details, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component.
   */
  public static FragmentVipBenefitsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBenefitsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_vip_benefits_details inflation.
    return (FragmentVipBenefitsDetailsBinding)bind(component, view, R.layout.fragment_vip_benefits_details);
  }
}
