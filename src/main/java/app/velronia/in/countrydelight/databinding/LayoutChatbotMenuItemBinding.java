// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;
import app.velronia.in.countrydelight.modules.chatbot.listeners.ChatbotEventListeners;
import app.velronia.in.countrydelight.modules.chatbot.models.DynamicMenu;

/**
 * Abstract binding for R.layout.layout_chatbot_menu_item. It exposes two id'd views and four
 * variables. Two of the variables use different DynamicMenu classes: menuItem is
 * modules.chatbot.models.DynamicMenu, and model is modules.chatbot.data.models.DynamicMenu, which
 * is fully qualified to avoid the clash.
 */
public abstract class LayoutChatbotMenuItemBinding extends ViewDataBinding {
  /**
   * Captured by R.id.clMenuItemLyt; this is a child layout, separate from the root
   * ConstraintLayout that the subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout clMenuItemLyt;

  @NonNull
  public final View lineview1;

  /**
   * Stored by setListener, but no binding expression in the concrete class reads it.
   */
  @Bindable
  protected ChatbotEventListeners mListener;

  /**
   * Uses the imported DynamicMenu from modules.chatbot.models, not the data.models type used by
   * mModel.
   */
  @Bindable
  protected DynamicMenu mMenuItem;

  /**
   * The only variable the concrete binding reads: its title and sub_title fill the two untagged
   * TextViews.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu mModel;

  @Bindable
  protected SubSectionsItem mSubModel;

  /**
   * Parameter order must match the subclass's casts from bindings slots 1 and 2.
   */
  protected LayoutChatbotMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMenuItemLyt, View lineview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenuItemLyt = clMenuItemLyt;
    this.lineview1 = lineview1;
  }

  /**
   * The subclass sets dirty bit 0x1, notifies BR.listener and queues a rebind.
   */
  public abstract void setListener(@Nullable ChatbotEventListeners listener);

  @Nullable
  public ChatbotEventListeners getListener() {
    return mListener;
  }

  /**
   * The subclass sets dirty bit 0x2 and queues a rebind, but fires no property-change callback.
   */
  public abstract void setMenuItem(@Nullable DynamicMenu menuItem);

  @Nullable
  public DynamicMenu getMenuItem() {
    return mMenuItem;
  }

  /**
   * The subclass sets dirty bit 0x4, which is part of the mask that refreshes the title and
   * subtitle.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu model);

  @Nullable
  public app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu getModel() {
    return mModel;
  }

  /**
   * The subclass sets dirty bit 0x8, which lies outside that mask, so a subModel change alone
   * updates no view.
   */
  public abstract void setSubModel(@Nullable SubSectionsItem subModel);

  @Nullable
  public SubSectionsItem getSubModel() {
    return mSubModel;
  }

  /**
   * Uses the default component and defers to the four-argument form.
   */
  @NonNull
  public static LayoutChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_chatbot_menu_item; attachToRoot true adds the tree to root.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMenuItemBinding>inflateInternal(inflater, R.layout.layout_chatbot_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached through the overload that passes a null root.
   */
  @NonNull
  public static LayoutChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false mean the caller attaches getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static LayoutChatbotMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotMenuItemBinding>inflateInternal(inflater, R.layout.layout_chatbot_menu_item, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static LayoutChatbotMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of layout_chatbot_menu_item inflated with its binding tags.
   */
  @Deprecated
  public static LayoutChatbotMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatbotMenuItemBinding)bind(component, view, R.layout.layout_chatbot_menu_item);
  }
}
