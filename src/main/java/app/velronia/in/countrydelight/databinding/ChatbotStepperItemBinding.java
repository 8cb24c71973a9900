// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Inflates or attaches chatbot_stepper_item and returns a data binding that holds seven views. The
 * item has a chooser CheckBox, a nested ConstraintLayout, a product image, and four TextViews for
 * the add and minus controls, name and quantity. Overloads without a component argument forward to
 * deprecated twins, passing DataBindingUtil.getDefaultComponent(). The twins hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass passes the views to the
 * protected constructor in parameter order.
 */
public abstract class ChatbotStepperItemBinding extends ViewDataBinding {
  /**
   * The view with id cb_chooser; the binding exposes it but attaches no listener.
   */
  @NonNull
  public final CheckBox cbChooser;

  /**
   * The nested ConstraintLayout with id clStepper. It is a child of the item root, not the root
   * itself, which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clStepper;

  /**
   * The image view with id ivProductImage. The binding does not load any image into it.
   */
  @NonNull
  public final ImageView ivProductImage;

  /**
   * The view with id tvAdd.
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * The view with id tv_minus; the field name is camel case.
   */
  @NonNull
  public final TextView tvMinus;

  /**
   * The view with id tvName.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view with id tvQuantity. All seven fields are final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * Four parameters share the TextView type, so passing them in the wrong order compiles and runs
   * but swaps fields. The order here is add, minus, name, quantity.
   */
  protected ChatbotStepperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbChooser, ConstraintLayout clStepper, ImageView ivProductImage, TextView tvAdd, TextView tvMinus, TextView tvName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooser = cbChooser;
    this.clStepper = clStepper;
    this.ivProductImage = ivProductImage;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ChatbotStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the top view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ChatbotStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotStepperItemBinding>inflateInternal(inflater, R.layout.chatbot_stepper_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotStepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false give an unattached view with no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ChatbotStepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotStepperItemBinding>inflateInternal(inflater, R.layout.chatbot_stepper_item, null, false, component);
  }

  public static ChatbotStepperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBinding which binding to build over an existing view; the result is
   * cast to this type.
   */
  @Deprecated
  public static ChatbotStepperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatbotStepperItemBinding)bind(component, view, R.layout.chatbot_stepper_item);
  }
}
