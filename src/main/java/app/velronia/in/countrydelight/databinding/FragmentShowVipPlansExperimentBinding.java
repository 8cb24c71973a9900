/*
 * Defines the abstract binding for the VIP plans experiment layout. It holds 18 final view
 * references and has no bindable variable. The inflate and bind overloads all resolve to the same
 * layout resource, and the views are fixed in the constructor. The fields ending in 60 form a
 * second set parallel to the unsuffixed plan views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShowVipPlansExperimentBinding extends ViewDataBinding {
  /**
   * An inner container. Unlike the pay-with-wallet binding, clMain here is the root of the layout.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl30DayPlan;

  @NonNull
  public final ConstraintLayout cl60DayPlan;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBenefits;

  /**
   * Its id in the layout is iv_cross_button; the field name is the camel-case form.
   */
  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final ImageView ivMostPopular;

  @NonNull
  public final ImageView ivMostPopular60;

  @NonNull
  public final ImageView ivPlanSelectionStatus;

  @NonNull
  public final ImageView ivPlanSelectionStatus60;

  /**
   * Each plan card has a title, a price and an original price, with matching 60-suffixed views for
   * the second card.
   */
  @NonNull
  public final TextView tvPlanOriginalPrice;

  @NonNull
  public final TextView tvPlanOriginalPrice60;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPrice60;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanTitle60;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipBtn;

  /**
   * Arguments must follow field order, because the subclass passes them positionally.
   */
  public FragmentShowVipPlansExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl30DayPlan,
      ConstraintLayout cl60DayPlan, ConstraintLayout clMain, ImageView ivBenefits,
      ImageView ivCrossButton, ImageView ivMostPopular, ImageView ivMostPopular60,
      ImageView ivPlanSelectionStatus, ImageView ivPlanSelectionStatus60, TextView tvPlanOriginalPrice,
      TextView tvPlanOriginalPrice60, TextView tvPlanPrice, TextView tvPlanPrice60,
      TextView tvPlanTitle, TextView tvPlanTitle60, TextView tvTitle, TextView tvVipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl30DayPlan = cl30DayPlan;
    this.cl60DayPlan = cl60DayPlan;
    this.clMain = clMain;
    this.ivBenefits = ivBenefits;
    this.ivCrossButton = ivCrossButton;
    this.ivMostPopular = ivMostPopular;
    this.ivMostPopular60 = ivMostPopular60;
    this.ivPlanSelectionStatus = ivPlanSelectionStatus;
    this.ivPlanSelectionStatus60 = ivPlanSelectionStatus60;
    this.tvPlanOriginalPrice = tvPlanOriginalPrice;
    this.tvPlanOriginalPrice60 = tvPlanOriginalPrice60;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPrice60 = tvPlanPrice60;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanTitle60 = tvPlanTitle60;
    this.tvTitle = tvTitle;
    this.tvVipBtn = tvVipBtn;
  }

  /**
   * Uses the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentShowVipPlansExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowVipPlansExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot.
    return ViewDataBinding.<FragmentShowVipPlansExperimentBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_show_vip_plans_experiment, root, attachToRoot, component);
  }

  /**
   * No parent: the result is unattached and its root layout_ attributes go unresolved.
   */
  @NonNull
  public static FragmentShowVipPlansExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowVipPlansExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowVipPlansExperimentBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_show_vip_plans_experiment, null, false, component);
  }

  /**
   * For an already-inflated view from this layout.
   */
  public static FragmentShowVipPlansExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowVipPlansExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this binding type.
    return (FragmentShowVipPlansExperimentBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_show_vip_plans_experiment);
  }
}
