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
 * Wraps layout_chatbot_consumption_details and exposes two TextViews, tvTitle and textView, as
 * final fields set once by the protected constructor. The inflate and bind overloads all end in
 * ViewDataBinding helpers keyed by this layout's ID, which return the concrete subclass once it
 * has found the views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the Deprecated ones.
 */
public abstract class LayoutChatbotConsumptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView;

  /**
   * Views come in already located, together with the number of observable fields the subclass
   * watches, so no lookup happens here.
   */
  protected LayoutChatbotConsumptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.textView = textView;
  }

  @NonNull
  public static LayoutChatbotConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and types the
    // result through the explicit type argument.
    return ViewDataBinding.<LayoutChatbotConsumptionDetailsBinding>inflateInternal(inflater, R.layout.layout_chatbot_consumption_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatbotConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotConsumptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root unattached; the caller adds it
    // wherever it belongs.
    return ViewDataBinding.<LayoutChatbotConsumptionDetailsBinding>inflateInternal(inflater, R.layout.layout_chatbot_consumption_details, null, false, component);
  }

  public static LayoutChatbotConsumptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatbotConsumptionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, narrowing the helper's
    // ViewDataBinding result by cast.
    return (LayoutChatbotConsumptionDetailsBinding)bind(component, view, R.layout.layout_chatbot_consumption_details);
  }
}
