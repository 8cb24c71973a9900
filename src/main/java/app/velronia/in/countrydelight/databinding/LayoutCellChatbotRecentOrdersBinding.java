// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Declares the binding for layout_cell_chatbot_recent_orders: two buttons, a RecyclerView and a
 * TextView exposed as public final fields, plus a bindable singleOrder typed as Object. The
 * subclass implements setSingleOrder and, when the value is a SupportOrderDetailsModel.Order,
 * fills further text views itself during executeBindings. Static inflate and bind overloads
 * without a component forward to their counterparts with DataBindingUtil.getDefaultComponent().
 */
public abstract class LayoutCellChatbotRecentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonNeedHelp;

  /**
   * Exposed so callers can give the list its adapter and layout manager; no binding code here sets
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewSupportOrderProducts;

  @NonNull
  public final TextView textViewMoreProductCount;

  /**
   * Typed as Object, so any value can be stored; the subclass reads it only when it is a
   * SupportOrderDetailsModel.Order.
   */
  @Bindable
  protected Object mSingleOrder;

  /**
   * The four views arrive in the order of slots 1 to 4 of the subclass's bindings array.
   */
  protected LayoutCellChatbotRecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAction, Button buttonNeedHelp, RecyclerView recyclerViewSupportOrderProducts, TextView textViewMoreProductCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonNeedHelp = buttonNeedHelp;
    this.recyclerViewSupportOrderProducts = recyclerViewSupportOrderProducts;
    this.textViewMoreProductCount = textViewMoreProductCount;
  }

  /**
   * Implementations store the value in mSingleOrder so getSingleOrder returns it, and request a
   * rebind.
   */
  public abstract void setSingleOrder(@Nullable Object singleOrder);

  @Nullable
  public Object getSingleOrder() {
    return mSingleOrder;
  }

  @NonNull
  public static LayoutCellChatbotRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatbotRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; a non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCellChatbotRecentOrdersBinding>inflateInternal(inflater, R.layout.layout_cell_chatbot_recent_orders, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellChatbotRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatbotRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LayoutCellChatbotRecentOrdersBinding>inflateInternal(inflater, R.layout.layout_cell_chatbot_recent_orders, null, false, component);
  }

  public static LayoutCellChatbotRecentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellChatbotRecentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the recent orders layout.
    return (LayoutCellChatbotRecentOrdersBinding)bind(component, view, R.layout.layout_cell_chatbot_recent_orders);
  }
}
