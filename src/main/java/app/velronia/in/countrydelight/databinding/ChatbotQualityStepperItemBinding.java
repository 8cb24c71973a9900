// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Inflates or attaches chatbot_quality_stepper_item and returns a data binding that exposes its
 * four id-bearing views: a CheckBox and three TextViews. Overloads without a component argument
 * forward to deprecated twins, passing DataBindingUtil.getDefaultComponent(). The twins pass the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass maps the views
 * and hands them to the protected constructor in a fixed order.
 */
public abstract class ChatbotQualityStepperItemBinding extends ViewDataBinding {
  /**
   * The view with id cb_chooser. The binding exposes it but attaches no listener.
   */
  @NonNull
  public final CheckBox cbChooser;

  /**
   * The view with id tvAdd.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * The view with id tv_minus. The field name is camel case while the layout id uses an
   * underscore.
   */
  @NonNull
  public final TextView tvMinus;

  /**
   * The view with id tvQuantity. It is final and set only here.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * The order CheckBox, add, minus, quantity must match the subclass's slot order 1 to 4. The
   * three TextViews share a type, so a mix-up would not fail a cast.
   */
  protected ChatbotQualityStepperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChooser, TextView tvAdd, TextView tvMinus, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooser = cbChooser;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ChatbotQualityStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the top view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ChatbotQualityStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotQualityStepperItemBinding>inflateInternal(inflater, R.layout.chatbot_quality_stepper_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotQualityStepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false give an unattached view with no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ChatbotQualityStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotQualityStepperItemBinding>inflateInternal(inflater, R.layout.chatbot_quality_stepper_item, null, false, component);
  }

  public static ChatbotQualityStepperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBinding which binding to build over an existing view; the result is
   * cast to this type.
   */
  @Deprecated
  public static ChatbotQualityStepperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatbotQualityStepperItemBinding)bind(component, view, R.layout.chatbot_quality_stepper_item);
  }
}
