// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;
import app.velronia.in.countrydelight.modules.chatbot.listeners.ChatbotEventListeners;

/**
 * Typed access to cell_ai_order_detail_list_item_layout: two plain Views, a RecyclerView and a
 * TextView, plus three bindable variables (listener, model and propertiesModel). Each variable has
 * an abstract setter for the subclass and a getter that returns the last value stored.
 */
public abstract class CellAiOrderDetailListItemLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lytOrderDetailList;

  @NonNull
  public final RecyclerView rvChatbotRecentOrders;

  @NonNull
  public final TextView textViewMoreProductCount;

  /**
   * Also a plain View, kept as its own field so that callers can reach it directly.
   */
  @NonNull
  public final View viewClickOverlay;

  @Bindable
  protected ChatbotEventListeners mListener;

  @Bindable
  protected SubSectionsItem mModel;

  @Bindable
  protected Properties mPropertiesModel;

  /**
   * The four views must be passed in this order, because the subclass supplies them by position.
   */
  protected CellAiOrderDetailListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View lytOrderDetailList, RecyclerView rvChatbotRecentOrders, TextView textViewMoreProductCount, View viewClickOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytOrderDetailList = lytOrderDetailList;
    this.rvChatbotRecentOrders = rvChatbotRecentOrders;
    this.textViewMoreProductCount = textViewMoreProductCount;
    this.viewClickOverlay = viewClickOverlay;
  }

  /**
   * Each of the three abstract setters accepts null and must mark its own dirty bit before asking
   * for a rebind.
   */
  public abstract void setListener(@Nullable ChatbotEventListeners listener);

  @Nullable
  public ChatbotEventListeners getListener() {
    // Returns the last value set, or null if none has been set.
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
  public static CellAiOrderDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all four inflate overloads end in inflateInternal
    // with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAiOrderDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root, and the parent's layout parameters
    // are applied.
    return ViewDataBinding.<CellAiOrderDetailListItemLayoutBinding>inflateInternal(inflater, R.layout.cell_ai_order_detail_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CellAiOrderDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAiOrderDetailListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAiOrderDetailListItemLayoutBinding>inflateInternal(inflater, R.layout.cell_ai_order_detail_list_item_layout, null, false, component);
  }

  /**
   * The view must come from cell_ai_order_detail_list_item_layout, because the result is cast to
   * this type.
   */
  public static CellAiOrderDetailListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAiOrderDetailListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library lookup keyed by layout id, then casts.
    return (CellAiOrderDetailListItemLayoutBinding)bind(component, view, R.layout.cell_ai_order_detail_list_item_layout);
  }
}
