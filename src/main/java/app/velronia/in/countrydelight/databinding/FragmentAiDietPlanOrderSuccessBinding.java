/*
 * Declares the two views of the diet plan order success layout, a Lottie animation and a title,
 * for data binding, with no model variable. The inflate and bind entry points hand this layout id
 * to ViewDataBinding, which creates the concrete binding and passes the views to the constructor.
 * The non-deprecated overloads forward with a null component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAiDietPlanOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are stored as given; the concrete class supplies them from its mapped views.
   */
  public FragmentAiDietPlanOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lavSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavSuccess = lavSuccess;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAiDietPlanOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to root; root also supplies the layout
    // params.
    return ViewDataBinding.<FragmentAiDietPlanOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiDietPlanOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAiDietPlanOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_order_success, null, false, component);
  }

  /**
   * For a view of this layout that is already inflated; nothing is inflated here.
   */
  public static FragmentAiDietPlanOrderSuccessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAiDietPlanOrderSuccessBinding bind(@NonNull View view,
      Object component) {
    // Passes this layout's id so the matching binding is created, then casts it to this type.
    return (FragmentAiDietPlanOrderSuccessBinding)bind(component, view, R.layout.fragment_ai_diet_plan_order_success);
  }
}
