// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;

/**
 * Abstract binding for the monthly-bill product row. It holds the four views found by id and the
 * product to show, and LayoutRowMonthlyBillProductBindingImpl turns the product's values into
 * text.
 */
public abstract class LayoutRowMonthlyBillProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductPrice;

  @Bindable
  protected MonthlyBillModel.Product mProduct;

  /**
   * The views arrive in the order ivInfo, name, quantity, price, which matches slots 1 to 4 of the
   * subclass's binding array.
   */
  protected LayoutRowMonthlyBillProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, TextView tvProductName, TextView tvProductQuantity, TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductPrice = tvProductPrice;
    this.ivInfo = ivInfo;
  }

  /**
   * Implementations store the product and schedule a rebind, so the text views change only when
   * the pending bindings run.
   */
  public abstract void setProduct(@Nullable MonthlyBillModel.Product product);

  @Nullable
  public MonthlyBillModel.Product getProduct() {
    // Returns the last value given to setProduct, or null until one is set.
    return mProduct;
  }

  @NonNull
  public static LayoutRowMonthlyBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component from DataBindingUtil.getDefaultComponent(), which is null unless the
    // app has set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMonthlyBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the row's root, and with attachToRoot true the row is also
    // added to it.
    return ViewDataBinding.<LayoutRowMonthlyBillProductBinding>inflateInternal(inflater, R.layout.layout_row_monthly_bill_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowMonthlyBillProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMonthlyBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_ attributes are not resolved against
    // any parent.
    return ViewDataBinding.<LayoutRowMonthlyBillProductBinding>inflateInternal(inflater, R.layout.layout_row_monthly_bill_product, null, false, component);
  }

  public static LayoutRowMonthlyBillProductBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowMonthlyBillProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by layout id and casts the result to this type.
    return (LayoutRowMonthlyBillProductBinding)bind(component, view, R.layout.layout_row_monthly_bill_product);
  }
}
