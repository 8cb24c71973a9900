/*
 * Declares the toolbar binding for the diet-plan screen: a back icon, a title and a subtitle, plus
 * a bindable recommendation `model`. Subclasses supply the mapped views through the constructor
 * and implement `setModel`. The static `inflate` and `bind` overloads funnel into two library
 * calls keyed by `R.layout.layout_ai_diet_plan_toolbar`.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;

@SuppressWarnings("unchecked")
public abstract class LayoutAiDietPlanToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to `setModel`. `getModel` returns it and may be null before any
   * model is set.
   */
  @Bindable
  protected AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation mModel;

  /**
   * The view arguments are already-mapped instances handed in by the subclass. This class only
   * stores them.
   */
  public LayoutAiDietPlanToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to mark the model dirty and schedule a rebind so the title texts
   * follow the new value.
   */
  public abstract void setModel(@Nullable AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation model);

  @Nullable
  public AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAiDietPlanToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is discarded. A null component is then
    // passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true the inflated layout is added to `root`; otherwise `root` only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutAiDietPlanToolbarBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument overload takes an `Object` component, so this inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAiDietPlanToolbarBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_toolbar, null, false, component);
  }

  public static LayoutAiDietPlanToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutAiDietPlanToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the view was built from
    // `layout_ai_diet_plan_toolbar`.
    return (LayoutAiDietPlanToolbarBinding)bind(component, view, R.layout.layout_ai_diet_plan_toolbar);
  }
}
