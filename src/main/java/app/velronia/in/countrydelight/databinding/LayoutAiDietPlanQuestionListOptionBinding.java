/*
 * Exposes the views of the layout_ai_diet_plan_question_list_option layout (an option container,
 * an image view and a helper text) plus three bindable values, answerId, text and image, that the
 * caller sets for each option. The getters return the stored values. The setters are abstract so
 * the subclass can record which value changed and schedule a rebind. The static inflate and bind
 * variants pass this layout id to the base-class helpers and return this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class LayoutAiDietPlanQuestionListOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final TextView tvInputHelper;

  /**
   * A boxed Integer, so an option can have no id; it is null until setAnswerId runs.
   */
  @Bindable
  protected Integer mAnswerId;

  /**
   * Text for the option, null until setText runs.
   */
  @Bindable
  protected String mText;

  /**
   * The image is held as a String. How it reaches the image view is decided by the subclass's
   * executeBindings.
   */
  @Bindable
  protected String mImage;

  /**
   * The views arrive in the order container, image, helper text. The subclass takes them from
   * slots 1 to 3 of its bindings array.
   */
  public LayoutAiDietPlanQuestionListOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOption, AppCompatImageView ivGender,
      TextView tvInputHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.ivGender = ivGender;
    this.tvInputHelper = tvInputHelper;
  }

  public abstract void setAnswerId(@Nullable Integer answerId);

  @Nullable
  public Integer getAnswerId() {
    return mAnswerId;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static LayoutAiDietPlanQuestionListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<LayoutAiDietPlanQuestionListOptionBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_list_option, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanQuestionListOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionListOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutAiDietPlanQuestionListOptionBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_list_option, null, false, component);
  }

  public static LayoutAiDietPlanQuestionListOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiDietPlanQuestionListOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout for the cast to this type to hold.
    return (LayoutAiDietPlanQuestionListOptionBinding)bind(component, view, R.layout.layout_ai_diet_plan_question_list_option);
  }
}
