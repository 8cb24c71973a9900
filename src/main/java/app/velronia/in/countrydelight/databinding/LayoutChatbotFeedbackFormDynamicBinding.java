// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract binding for R.layout.layout_chatbot_feedback_form_dynamic. It exposes nine views
 * captured by id and one untyped model variable, and leaves setModel to
 * LayoutChatbotFeedbackFormDynamicBindingImpl, which stores the value and schedules a rebind.
 */
public abstract class LayoutChatbotFeedbackFormDynamicBinding extends ViewDataBinding {
  /**
   * Captured by id R.id.buttonSubmit. Like the other eight view fields it is final and set once in
   * the constructor, so it stays tied to the inflated tree it came from.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Captured from R.id.edit_text; the field name drops the underscore, but the id keeps it.
   */
  @NonNull
  public final EditText editText;

  /**
   * Declared as plain View, so callers that need widget-specific methods must cast it to the
   * concrete widget in the layout.
   */
  @NonNull
  public final View optionLly;

  @NonNull
  public final RecyclerView recyclerViewRatingIcons;

  @NonNull
  public final TextView textViewOptionText;

  /**
   * Also declared as plain View, like optionLly, so it offers only View methods without a cast.
   */
  @NonNull
  public final View tilWriteSomething;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed Object, so any value, including null, can be stored. The concrete binding's
   * executeBindings reads no variable, so this value reaches no view through the binding.
   */
  @Bindable
  protected Object mModel;

  /**
   * The parameter order must match the order of the casts the subclass makes from its bindings
   * array, slots 1 through 9; swapping two parameters of the same type would silently bind the
   * wrong view.
   */
  protected LayoutChatbotFeedbackFormDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSubmit, ChipGroup chipGroup, ConstraintLayout clMain, EditText editText, View optionLly, RecyclerView recyclerViewRatingIcons, TextView textViewOptionText, View tilWriteSomething, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.chipGroup = chipGroup;
    this.clMain = clMain;
    this.editText = editText;
    this.optionLly = optionLly;
    this.recyclerViewRatingIcons = recyclerViewRatingIcons;
    this.textViewOptionText = textViewOptionText;
    this.tilWriteSomething = tilWriteSomething;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, sets dirty bit 0x1, notifies BR.model and
   * queues a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  /**
   * Returns whatever setModel last stored, or null before the first call.
   */
  @Nullable
  public Object getModel() {
    return mModel;
  }

  /**
   * Resolves the default component from DataBindingUtil and defers to the four-argument form.
   */
  @NonNull
  public static LayoutChatbotFeedbackFormDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_chatbot_feedback_form_dynamic; root and attachToRoot follow
   * LayoutInflater rules, so a null root means no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotFeedbackFormDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotFeedbackFormDynamicBinding>inflateInternal(inflater, R.layout.layout_chatbot_feedback_form_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() to a container.
   */
  @NonNull
  public static LayoutChatbotFeedbackFormDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new tree is detached regardless of component.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotFeedbackFormDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotFeedbackFormDynamicBinding>inflateInternal(inflater, R.layout.layout_chatbot_feedback_form_dynamic, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static LayoutChatbotFeedbackFormDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_chatbot_feedback_form_dynamic inflated with its binding
   * tags; only then does the cast to this type hold.
   */
  @Deprecated
  public static LayoutChatbotFeedbackFormDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatbotFeedbackFormDynamicBinding)bind(component, view, R.layout.layout_chatbot_feedback_form_dynamic);
  }
}
