// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Data;

/**
 * Typed handle on the chatbot send-message cell: it holds the layout's EditText and submit
 * ImageView plus a bindable Data value. It creates an instance either by inflating the layout or
 * by wrapping an existing view. The factories pass the layout id to ViewDataBinding and cast what
 * comes back. setData is abstract so the subclass can record the change and schedule a rebind.
 */
public abstract class CellChatbotSendMessageBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor, from the views the subclass found by id.
   */
  @NonNull
  public final EditText etEnterText;

  @NonNull
  public final ImageView ivChatbotSubmitText;

  /**
   * getData returns whatever setData last stored, or null before any call.
   */
  @Bindable
  protected Data mData;

  protected CellChatbotSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEnterText, ImageView ivChatbotSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterText = etEnterText;
    this.ivChatbotSubmitText = ivChatbotSubmitText;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later.
   */
  @NonNull
  public static CellChatbotSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSendMessageBinding>inflateInternal(inflater, R.layout.cell_chatbot_send_message, root, attachToRoot, component);
  }

  /**
   * Equivalent to the parent-less overload below, called with the default component.
   */
  @NonNull
  public static CellChatbotSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotSendMessageBinding>inflateInternal(inflater, R.layout.cell_chatbot_send_message, null, false, component);
  }

  /**
   * Binds to a view already inflated from cell_chatbot_send_message without inflating it again.
   */
  public static CellChatbotSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotSendMessageBinding)bind(component, view, R.layout.cell_chatbot_send_message);
  }
}
