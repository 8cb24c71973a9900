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
 * Binding for chatbot_item_messages_layout that exposes a header text view and a second text view.
 * It declares no bindable variable, so callers write their text through these fields.
 */
public abstract class ChatbotItemMessagesLayoutBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from its bindings array.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * Supplied from the same array, after tvHeader.
   */
  @NonNull
  public final TextView textView;

  /**
   * Receives the two views in the order tvHeader, then textView.
   */
  protected ChatbotItemMessagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHeader, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.textView = textView;
  }

  @NonNull
  public static ChatbotItemMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotItemMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and builds its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ChatbotItemMessagesLayoutBinding>inflateInternal(inflater, R.layout.chatbot_item_messages_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotItemMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotItemMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached.
    return ViewDataBinding.<ChatbotItemMessagesLayoutBinding>inflateInternal(inflater, R.layout.chatbot_item_messages_layout, null, false, component);
  }

  public static ChatbotItemMessagesLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotItemMessagesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chatbot_item_messages_layout.
    return (ChatbotItemMessagesLayoutBinding)bind(component, view, R.layout.chatbot_item_messages_layout);
  }
}
