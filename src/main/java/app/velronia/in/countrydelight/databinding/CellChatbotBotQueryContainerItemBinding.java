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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

/**
 * Abstract binding for the query container cell. It exposes the RecyclerView rvItemList and a
 * bindable SubSectionsItem model, and offers static factories that inflate or bind the layout.
 */
public abstract class CellChatbotBotQueryContainerItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItemList;

  /**
   * Holds the last value passed to setModel, and is null until then. The Bindable mark lets
   * observers use BR.model for it.
   */
  @Bindable
  protected SubSectionsItem mModel;

  protected CellChatbotBotQueryContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemList = rvItemList;
  }

  /**
   * Implemented by the concrete binding, which stores the value, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable SubSectionsItem model);

  @Nullable
  public SubSectionsItem getModel() {
    // Returns the stored field only; nothing is read back from the views.
    return mModel;
  }

  @NonNull
  public static CellChatbotBotQueryContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotBotQueryContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_chatbot_bot_query_container_item through inflateInternal and returns
    // the binding built for it.
    return ViewDataBinding.<CellChatbotBotQueryContainerItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_bot_query_container_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatbotBotQueryContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotBotQueryContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotBotQueryContainerItemBinding>inflateInternal(inflater, R.layout.cell_chatbot_bot_query_container_item, null, false, component);
  }

  public static CellChatbotBotQueryContainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatbotBotQueryContainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (CellChatbotBotQueryContainerItemBinding)bind(component, view, R.layout.cell_chatbot_bot_query_container_item);
  }
}
