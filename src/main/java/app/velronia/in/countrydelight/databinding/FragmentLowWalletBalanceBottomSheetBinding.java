// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_low_wallet_balance_bottom_sheet. It exposes four views and one
 * bindable model variable. The subclass decides how the model turns into text on screen.
 */
public abstract class FragmentLowWalletBalanceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setModel. It is typed Object, so any value can be stored, but
   * the subclass shows text only for one model type.
   */
  @Bindable
  protected Object mModel;

  /**
   * Receives the four views the subclass found by id. The fifth view the subclass tracks has no
   * public field here.
   */
  protected FragmentLowWalletBalanceBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, TextView tvReason, TextView tvRecharge, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvReason = tvReason;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks the binding dirty, and schedules a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLowWalletBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowWalletBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets DataBindingUtil build the binding registered for its id.
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentLowWalletBalanceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_low_wallet_balance_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLowWalletBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLowWalletBalanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and its root layout parameters are
    // not resolved.
    return ViewDataBinding.<FragmentLowWalletBalanceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_low_wallet_balance_bottom_sheet, null, false, component);
  }

  public static FragmentLowWalletBalanceBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLowWalletBalanceBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an inflated fragment_low_wallet_balance_bottom_sheet.
    return (FragmentLowWalletBalanceBottomSheetBinding)bind(component, view, R.layout.fragment_low_wallet_balance_bottom_sheet);
  }
}
