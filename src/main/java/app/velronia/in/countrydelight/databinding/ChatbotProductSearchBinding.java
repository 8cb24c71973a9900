// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Inflates or attaches chatbot_product_search and returns a data binding that holds its two
 * id-bearing views. These are an AutoCompleteTextView for search input and a RecyclerView for the
 * product list. The overloads without a component argument forward to deprecated twins, passing
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to ViewDataBinding, which
 * creates the concrete subclass. That subclass fills both public fields through the protected
 * constructor.
 */
public abstract class ChatbotProductSearchBinding extends ViewDataBinding {
  /**
   * The view with id autoCompleteProductSearch, set once in the constructor and never reassigned.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteProductSearch;

  /**
   * The view with id recyclerViewProductsList. The field is final, so callers attach adapters to
   * this instance rather than replace it.
   */
  @NonNull
  public final RecyclerView recyclerViewProductsList;

  /**
   * Views arrive in the order the subclass lists them: search field first, then list.
   */
  protected ChatbotProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView autoCompleteProductSearch, RecyclerView recyclerViewProductsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteProductSearch = autoCompleteProductSearch;
    this.recyclerViewProductsList = recyclerViewProductsList;
  }

  @NonNull
  public static ChatbotProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the top view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ChatbotProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotProductSearchBinding>inflateInternal(inflater, R.layout.chatbot_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the view unattached and without layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ChatbotProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatbotProductSearchBinding>inflateInternal(inflater, R.layout.chatbot_product_search, null, false, component);
  }

  public static ChatbotProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBinding which binding to build over an existing view; the result is
   * cast to this type.
   */
  @Deprecated
  public static ChatbotProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatbotProductSearchBinding)bind(component, view, R.layout.chatbot_product_search);
  }
}
