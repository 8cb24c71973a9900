/*
 * Declares the view fields and the model slot of the diet plan landing layout for data binding,
 * and leaves setModel and the rebinding logic to a concrete subclass. The static inflate and bind
 * entry points pass this layout id to ViewDataBinding, which builds the concrete binding and
 * passes the mapped views to the constructor. The non-deprecated overloads forward to the
 * deprecated ones that take a component. After setModel, the concrete class reads mModel when
 * bindings execute and fills the views from it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAiDietPlanLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LottieAnimationView lavScan;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvProceedButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeMessage;

  /**
   * Last model given to setModel; null until then, and getModel returns it as is.
   */
  protected AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * concrete class tracks.
   */
  public FragmentAiDietPlanLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivCancel, AppCompatImageView ivLogo,
      LottieAnimationView lavScan, TextView tvFaq, TextView tvProceedButton, TextView tvTitle,
      TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivCancel = ivCancel;
    this.ivLogo = ivLogo;
    this.lavScan = lavScan;
    this.tvFaq = tvFaq;
    this.tvProceedButton = tvProceedButton;
    this.tvTitle = tvTitle;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  /**
   * The implementation stores the model and schedules a rebind; the views change only when
   * bindings execute, not during this call.
   */
  public abstract void setModel(AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model);

  public AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAiDietPlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type;
    // attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<FragmentAiDietPlanLandingBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiDietPlanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAiDietPlanLandingBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_landing, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; view is expected to be the root of this
   * layout.
   */
  public static FragmentAiDietPlanLandingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAiDietPlanLandingBinding bind(@NonNull View view, Object component) {
    // Passes this layout's id so the base class creates the landing binding for view, then casts
    // the result back to this type.
    return (FragmentAiDietPlanLandingBinding)bind(component, view, R.layout.fragment_ai_diet_plan_landing);
  }
}
