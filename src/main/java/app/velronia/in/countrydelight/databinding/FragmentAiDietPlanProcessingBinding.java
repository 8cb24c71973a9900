/*
 * Declares the typed binding for the fragment_ai_diet_plan_processing layout. It holds final
 * references to four views of that layout (two images, a Lottie animation view and a text view)
 * and one bindable model object. The static inflate and bind methods get the concrete instance for
 * this layout from ViewDataBinding. Callers then pass a model through setModel, which the subclass
 * implements by storing it and scheduling a rebind.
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

public abstract class FragmentAiDietPlanProcessingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LottieAnimationView lavScan;

  @NonNull
  public final TextView tvWelcomeMessage;

  /**
   * Holds the last model passed to setModel, and the subclass reads it when it binds. It is null
   * until a model is set.
   */
  protected AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires mModel;

  /**
   * Stores the view references already found in the inflated hierarchy. The base constructor gets
   * the binding component, the root view and the number of observable fields the subclass watches.
   */
  public FragmentAiDietPlanProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackground, AppCompatImageView ivLogo,
      LottieAnimationView lavScan, TextView tvWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.lavScan = lavScan;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  /**
   * The subclass implements this by storing the model in mModel, marking it dirty and requesting a
   * rebind, so the views change later rather than inside this call.
   */
  public abstract void setModel(
      AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model);

  public AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAiDietPlanProcessingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_ai_diet_plan_processing through inflateInternal, which returns the
   * binding for the new root built with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentAiDietPlanProcessingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAiDietPlanProcessingBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_processing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the hierarchy is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAiDietPlanProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanProcessingBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAiDietPlanProcessingBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_processing, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, such as an existing fragment root, using
   * the default component.
   */
  public static FragmentAiDietPlanProcessingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAiDietPlanProcessingBinding bind(@NonNull View view,
      Object component) {
    return (FragmentAiDietPlanProcessingBinding)bind(component, view, R.layout.fragment_ai_diet_plan_processing);
  }
}
