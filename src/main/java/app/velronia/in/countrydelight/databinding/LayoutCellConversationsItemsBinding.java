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
 * Declares the binding for layout_cell_conversations_items, holding one bindable value named
 * support of type ConversationResModel.Data.ChatDetail, together with static factories that
 * inflate that layout or bind an existing view to it. A subclass must implement setSupport; no
 * view fields are exposed here. Each factory overload without a component forwards to the one that
 * takes DataBindingUtil.getDefaultComponent().
 */
public abstract class LayoutCellConversationsItemsBinding extends ViewDataBinding {
  /**
   * Shares the name support, and so the BR.support id, with the conversation cell binding, though
   * the type here is ChatDetail rather than SupportChat.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.chatbot.data.models.ConversationResModel.Data.ChatDetail mSupport;

  protected LayoutCellConversationsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mSupport, so getSupport returns it, and request a rebind.
   */
  public abstract void setSupport(@Nullable app.velronia.in.countrydelight.modules.chatbot.data.models.ConversationResModel.Data.ChatDetail support);

  @Nullable
  public app.velronia.in.countrydelight.modules.chatbot.data.models.ConversationResModel.Data.ChatDetail getSupport() {
    return mSupport;
  }

  @NonNull
  public static LayoutCellConversationsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellConversationsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; a non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCellConversationsItemsBinding>inflateInternal(inflater, R.layout.layout_cell_conversations_items, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellConversationsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellConversationsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutCellConversationsItemsBinding>inflateInternal(inflater, R.layout.layout_cell_conversations_items, null, false, component);
  }

  public static LayoutCellConversationsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellConversationsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the conversations items layout.
    return (LayoutCellConversationsItemsBinding)bind(component, view, R.layout.layout_cell_conversations_items);
  }
}
