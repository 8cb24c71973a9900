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
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for order_item_chat_bot_list_item: it exposes the divider13 view, holds one
 * bindable value, and offers static inflate and bind entry points for that layout.
 */
public abstract class OrderItemChatBotListItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the view that the subclass located with id divider13.
   */
  @NonNull
  public final View divider13;

  @Bindable
  protected Object mMembershipTransaction;

  protected OrderItemChatBotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider13 = divider13;
  }

  /**
   * Left to the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setMembershipTransaction(@Nullable Object membershipTransaction);

  @Nullable
  public Object getMembershipTransaction() {
    // Returns the last value stored by the setter, or null before any call.
    return mMembershipTransaction;
  }

  @NonNull
  public static OrderItemChatBotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemChatBotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_item_chat_bot_list_item and lets DataBindingUtil pick the concrete binding by
    // layout id; the deprecated overloads take the component as a plain Object.
    return ViewDataBinding.<OrderItemChatBotListItemBinding>inflateInternal(inflater, R.layout.order_item_chat_bot_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemChatBotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemChatBotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemChatBotListItemBinding>inflateInternal(inflater, R.layout.order_item_chat_bot_list_item, null, false, component);
  }

  public static OrderItemChatBotListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemChatBotListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast fits only views inflated from that
    // layout.
    return (OrderItemChatBotListItemBinding)bind(component, view, R.layout.order_item_chat_bot_list_item);
  }
}
