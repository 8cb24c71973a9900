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
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Binds the cell_chatbot_lotti_or_image_view_item_layout layout to one nullable SubSectionsItem.
 * Callers get an instance through inflate or bind, and each of those paths ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil's default component is passed along. Subclasses supply setModel, which
 * stores the item; getModel returns whatever was last stored, or null before any set.
 */
public abstract class CellChatbotLottiOrImageViewItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected SubSectionsItem mModel;

  protected CellChatbotLottiOrImageViewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and then schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    return mModel;
  }

  /**
   * Inflates into root. With attachToRoot false, root only supplies layout params and the new view
   * is not added to it.
   */
  @NonNull
  public static CellChatbotLottiOrImageViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The result is cast from inflateInternal
   * for this layout id.
   */
  @NonNull
  @Deprecated
  public static CellChatbotLottiOrImageViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotLottiOrImageViewItemLayoutBinding>inflateInternal(inflater, R.layout.cell_chatbot_lotti_or_image_view_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params until it is added somewhere.
   */
  @NonNull
  public static CellChatbotLottiOrImageViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotLottiOrImageViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotLottiOrImageViewItemLayoutBinding>inflateInternal(inflater, R.layout.cell_chatbot_lotti_or_image_view_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CellChatbotLottiOrImageViewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotLottiOrImageViewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotLottiOrImageViewItemLayoutBinding)bind(component, view, R.layout.cell_chatbot_lotti_or_image_view_item_layout);
  }
}
