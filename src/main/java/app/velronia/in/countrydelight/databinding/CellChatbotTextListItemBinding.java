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
 * Typed handle on the chatbot text list item layout: it exposes the single TextView and declares
 * no bindable variable. Any text shown must therefore be set on textView directly or come from the
 * layout itself. The factories either inflate cell_chatbot_text_list_item or wrap a view already
 * inflated from it, passing the layout id to ViewDataBinding and casting the result.
 */
public abstract class CellChatbotTextListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass mapped for the textView id.
   */
  @NonNull
  public final TextView textView;

  protected CellChatbotTextListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Passes the default component, which is null unless one was registered. attachToRoot true adds
   * the inflated view to root.
   */
  @NonNull
  public static CellChatbotTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTextListItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_text_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params apply and the caller must add the view.
   */
  @NonNull
  public static CellChatbotTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotTextListItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_text_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static CellChatbotTextListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotTextListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotTextListItemBinding)bind(component, view, R.layout.cell_chatbot_text_list_item);
  }
}
