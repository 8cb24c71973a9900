// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import app.velronia.in.countrydelight.R;

/**
 * Inflates or attaches chatbot_quality_selected_steppers_items and returns a data binding that
 * exposes two TextViews, tvName and tvQuantity. Overloads without a component argument forward to
 * deprecated twins, passing DataBindingUtil.getDefaultComponent(). The twins hand the layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass supplies both views through
 * the protected constructor.
 */
public abstract class ChatbotQualitySelectedSteppersItemsBinding extends ViewDataBinding {
  /**
   * The view with id tvName. It is final and assigned only in the constructor.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The view with id tvQuantity. The binding only exposes it and writes no text to it.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * Views come in the subclass's order, name then quantity; swapping the arguments would swap
   * which field points at which view.
   */
  protected ChatbotQualitySelectedSteppersItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static ChatbotQualitySelectedSteppersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the top view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ChatbotQualitySelectedSteppersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotQualitySelectedSteppersItemsBinding>inflateInternal(inflater, R.layout.chatbot_quality_selected_steppers_items, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotQualitySelectedSteppersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false give an unattached view with no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ChatbotQualitySelectedSteppersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotQualitySelectedSteppersItemsBinding>inflateInternal(inflater, R.layout.chatbot_quality_selected_steppers_items, null, false, component);
  }

  public static ChatbotQualitySelectedSteppersItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBinding which binding to build over an existing view; the result is
   * cast to this type.
   */
  @Deprecated
  public static ChatbotQualitySelectedSteppersItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatbotQualitySelectedSteppersItemsBinding)bind(component, view, R.layout.chatbot_quality_selected_steppers_items);
  }
}
