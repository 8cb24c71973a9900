/*
 * Binds the activity_ai_diet_plan layout through the data binding base class, exposing its
 * ConstraintLayout clMain and FrameLayout container. The non-deprecated inflate and bind forms
 * pass a null component to the deprecated ones. Those call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_ai_diet_plan. As the class is abstract, it is obtained only
 * from these factories.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class ActivityAiDietPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout container;

  public ActivityAiDietPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout container) {
    // The base class stores the root, the component and _localFieldCount, which is how many
    // observable fields it watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.container = container;
  }

  @NonNull
  public static ActivityAiDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiDietPlanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; the component is passed
    // through unchanged.
    return ViewDataBinding.<ActivityAiDietPlanBinding>inflateInternal(inflater, R.layout.activity_ai_diet_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiDietPlanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiDietPlanBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAiDietPlanBinding>inflateInternal(inflater, R.layout.activity_ai_diet_plan, null, false, component);
  }

  public static ActivityAiDietPlanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAiDietPlanBinding bind(@NonNull View view, Object component) {
    // The cast relies on the base bind producing the binding that matches
    // R.layout.activity_ai_diet_plan for this view.
    return (ActivityAiDietPlanBinding)bind(component, view, R.layout.activity_ai_diet_plan);
  }
}
