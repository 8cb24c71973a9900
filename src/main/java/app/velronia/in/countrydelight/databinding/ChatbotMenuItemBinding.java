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
import app.velronia.in.countrydelight.modules.chatbot.data.models.Data;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;
import app.velronia.in.countrydelight.modules.chatbot.listeners.ChatbotEventListeners;

/**
 * Typed handle for the chatbot menu item layout: it carries four bindable variables (a data
 * object, a listener, a sub-section model and a properties model), and its inflate and bind
 * overloads all use that layout.
 */
public abstract class ChatbotMenuItemBinding extends ViewDataBinding {
  @Bindable
  protected Data mData;

  @Bindable
  protected ChatbotEventListeners mListener;

  @Bindable
  protected SubSectionsItem mModel;

  @Bindable
  protected Properties mPropertiesModel;

  /**
   * No view fields: the layout exposes no id-mapped views, only variables.
   */
  protected ChatbotMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The four setters are abstract so the subclass can set its own dirty bit for each variable
   * before rebinding.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setListener(@Nullable ChatbotEventListeners listener);

  @Nullable
  public ChatbotEventListeners getListener() {
    // Getters return the stored field as is; nothing is computed here.
    return mListener;
  }

  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  public abstract void setPropertiesModel(@Nullable Properties propertiesModel);

  @Nullable
  public Properties getPropertiesModel() {
    return mPropertiesModel;
  }

  @NonNull
  public static ChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotMenuItemBinding>inflateInternal(inflater, R.layout.chatbot_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no container layout params until the caller
    // adds it.
    return ViewDataBinding.<ChatbotMenuItemBinding>inflateInternal(inflater, R.layout.chatbot_menu_item, null, false, component);
  }

  public static ChatbotMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view should be the root of this layout.
    return (ChatbotMenuItemBinding)bind(component, view, R.layout.chatbot_menu_item);
  }
}
