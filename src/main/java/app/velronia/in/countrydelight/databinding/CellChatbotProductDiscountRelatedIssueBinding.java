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

/**
 * Binds the cell_chatbot_product_discount_related_issue layout, which exposes one RecyclerView and
 * declares no variables. The static inflate and bind overloads resolve the layout id and hand work
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. DataBindingUtil's default component
 * is used when none is passed. The subclass constructor passes in the RecyclerView it found, and
 * it stays fixed for the binding's life.
 */
public abstract class CellChatbotProductDiscountRelatedIssueBinding extends ViewDataBinding {
  /**
   * Final and non-null once built; callers set its adapter and layout manager themselves, since
   * the binding writes nothing to it.
   */
  @NonNull
  public final RecyclerView rvListDiscountRelatedIssue;

  /**
   * The subclass passes the mapped RecyclerView here; it is assigned after the base constructor
   * returns.
   */
  protected CellChatbotProductDiscountRelatedIssueBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvListDiscountRelatedIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListDiscountRelatedIssue = rvListDiscountRelatedIssue;
  }

  /**
   * Inflates into root; with attachToRoot false the view is only sized for root, not added to it.
   */
  @NonNull
  public static CellChatbotProductDiscountRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotProductDiscountRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatbotProductDiscountRelatedIssueBinding>inflateInternal(inflater, R.layout.cell_chatbot_product_discount_related_issue, root, attachToRoot, component);
  }

  /**
   * No parent, so layout params are absent until the view is attached elsewhere.
   */
  @NonNull
  public static CellChatbotProductDiscountRelatedIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatbotProductDiscountRelatedIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellChatbotProductDiscountRelatedIssueBinding>inflateInternal(inflater, R.layout.cell_chatbot_product_discount_related_issue, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout.
   */
  public static CellChatbotProductDiscountRelatedIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and casts the result to this type.
   */
  @Deprecated
  public static CellChatbotProductDiscountRelatedIssueBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellChatbotProductDiscountRelatedIssueBinding)bind(component, view, R.layout.cell_chatbot_product_discount_related_issue);
  }
}
