// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Binds the cell_chatbot_reply_item layout, exposing an inner ConstraintLayout and a TextView and
 * declaring no variables. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil's default component is used. Both views are fixed by the subclass
 * constructor, and callers write to them directly.
 */
public abstract class CellChatbotReplyItemBinding extends ViewDataBinding {
  /**
   * A child ConstraintLayout with its own id. It is separate from the root view, which the
   * subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout clChatbotReply;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes these two views in this order, from its mapped slots 1 and 2.
   */
  protected CellChatbotReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChatbotReply, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatbotReply = clChatbotReply;
    this.textView = textView;
  }

  /**
   * Inflates into root; with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static CellChatbotReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotReplyItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_reply_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params are set yet.
   */
  @NonNull
  public static CellChatbotReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotReplyItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_reply_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating.
   */
  public static CellChatbotReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the result is cast to this type.
   */
  @Deprecated
  public static CellChatbotReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotReplyItemBinding)bind(component, view, R.layout.cell_chatbot_reply_item);
  }
}
