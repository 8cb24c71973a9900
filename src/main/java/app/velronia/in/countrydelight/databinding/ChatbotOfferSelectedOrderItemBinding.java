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
 * Typed handle for the chatbot selected offer order item layout; its fields expose the title view
 * and a second text view, and all inflate and bind overloads target that layout.
 */
public abstract class ChatbotOfferSelectedOrderItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass supplies the view mapped to tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textView;

  /**
   * The local field count passes through to ViewDataBinding, and the two views follow in slot
   * order 1 then 2.
   */
  protected ChatbotOfferSelectedOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.textView = textView;
  }

  @NonNull
  public static ChatbotOfferSelectedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotOfferSelectedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates chatbot_offer_selected_order_item and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ChatbotOfferSelectedOrderItemBinding>inflateInternal(inflater, R.layout.chatbot_offer_selected_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotOfferSelectedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotOfferSelectedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root is returned unattached.
    return ViewDataBinding.<ChatbotOfferSelectedOrderItemBinding>inflateInternal(inflater, R.layout.chatbot_offer_selected_order_item, null, false, component);
  }

  public static ChatbotOfferSelectedOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotOfferSelectedOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the general result is cast to this type.
    return (ChatbotOfferSelectedOrderItemBinding)bind(component, view, R.layout.chatbot_offer_selected_order_item);
  }
}
