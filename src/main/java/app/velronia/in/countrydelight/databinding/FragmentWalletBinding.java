// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.wallet.viewmodels.WalletActivityViewModel;

/**
 * Holds typed references to the views of the wallet screen layout and to its wallet view model.
 * Its static factories either inflate R.layout.fragment_wallet or attach to a view tree already
 * inflated from it. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one, and those overloads hand the layout id to
 * ViewDataBinding. The constructor only stores views its subclass has already looked up, and the
 * subclass decides how setViewModel marks work and schedules a rebind.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnTnc;

  @NonNull
  public final CheckBox cbAutopay;

  @NonNull
  public final ConstraintLayout clEnabledAutopay;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View layoutCashback;

  @NonNull
  public final RecyclerView rvPacketPrice;

  @NonNull
  public final RecyclerView rvTiles;

  @NonNull
  public final TextView textViewViewAllOffers;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvEnabledAutopay;

  /**
   * Null until a view model is set; FragmentWalletBindingImpl.setViewModel assigns it and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass registers (FragmentWalletBindingImpl
   * passes 0); each view argument is cast from the subclass's bindings array and stored as given.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, Button btnFaq, Button btnTnc, CheckBox cbAutopay, ConstraintLayout clEnabledAutopay, EditText etAmount, ImageView imgBack, View layoutCashback, RecyclerView rvPacketPrice, RecyclerView rvTiles, TextView textViewViewAllOffers, TextView tvCashback, TextView tvEnabledAutopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnFaq = btnFaq;
    this.btnTnc = btnTnc;
    this.cbAutopay = cbAutopay;
    this.clEnabledAutopay = clEnabledAutopay;
    this.etAmount = etAmount;
    this.imgBack = imgBack;
    this.layoutCashback = layoutCashback;
    this.rvPacketPrice = rvPacketPrice;
    this.rvTiles = rvTiles;
    this.textViewViewAllOffers = textViewViewAllOffers;
    this.tvCashback = tvCashback;
    this.tvEnabledAutopay = tvEnabledAutopay;
  }

  /**
   * Abstract so the implementing class can flag the change and request a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, adding it there only when attachToRoot is
    // true, and returns the binding built for that layout id.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_wallet tree; the layout id selects which
    // binding class is built.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
