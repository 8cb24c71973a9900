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
import app.velronia.in.countrydelight.modules.chatbot.models.SupportChat;

/**
 * Declares the binding for layout_cell_conversations with one bindable value, support, of type
 * SupportChat, and static factories that inflate the layout or bind an existing view. The subclass
 * implements setSupport and also keeps a second, private model variable of its own. Overloads
 * without a component forward to the ones taking DataBindingUtil.getDefaultComponent().
 */
public abstract class LayoutCellConversationsBinding extends ViewDataBinding {
  @Bindable
  protected SupportChat mSupport;

  protected LayoutCellConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mSupport so getSupport returns it.
   */
  public abstract void setSupport(@Nullable SupportChat support);

  @Nullable
  public SupportChat getSupport() {
    return mSupport;
  }

  @NonNull
  public static LayoutCellConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutCellConversationsBinding>inflateInternal(inflater, R.layout.layout_cell_conversations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent view.
    return ViewDataBinding.<LayoutCellConversationsBinding>inflateInternal(inflater, R.layout.layout_cell_conversations, null, false, component);
  }

  public static LayoutCellConversationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellConversationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the conversations layout.
    return (LayoutCellConversationsBinding)bind(component, view, R.layout.layout_cell_conversations);
  }
}
