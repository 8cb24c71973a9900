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
import app.velronia.in.countrydelight.modules.chatbot.data.models.DataInfo;

/**
 * Binds the cell_chatbot_payment_item layout to one nullable DataInfo named infodata. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. When no component is given, DataBindingUtil's default component is used.
 * Subclasses implement setInfodata to store the value and request a rebind; getInfodata reads it
 * back.
 */
public abstract class CellChatbotPaymentItemBinding extends ViewDataBinding {
  @Bindable
  protected DataInfo mInfodata;

  protected CellChatbotPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; implementations record the change and schedule a rebind.
   */
  public abstract void setInfodata(@Nullable DataInfo infodata);

  @Nullable
  public DataInfo getInfodata() {
    return mInfodata;
  }

  /**
   * Inflates into root; attachToRoot decides whether the new view is added to root or root only
   * lends layout params.
   */
  @NonNull
  public static CellChatbotPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotPaymentItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form used by the parentless overload; it passes a null parent and false for
   * attaching.
   */
  @NonNull
  @Deprecated
  public static CellChatbotPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotPaymentItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_payment_item, null, false, component);
  }

  /**
   * Builds the binding over an existing view of this layout instead of inflating a new one.
   */
  public static CellChatbotPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotPaymentItemBinding)bind(component, view, R.layout.cell_chatbot_payment_item);
  }
}
