/*
 * Declares the typed view references for the fragment_vip_benefits_summary layout and the static
 * ways to obtain them, on top of ViewDataBinding. The class is abstract. The inflate and bind
 * overloads go through ViewDataBinding, which resolves a concrete subclass for the layout ID, such
 * as FragmentVipBenefitsSummaryBindingImpl. That subclass passes its looked-up views into this
 * constructor. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

/**
 * A data binding class for fragment_vip_benefits_summary.xml layout.
 */
public abstract class FragmentVipBenefitsSummaryBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
   * layoutSavingItems is a nested binding for an included layout, not a view, which is why it
   * appears among the views here.
   */
  public FragmentVipBenefitsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderDetails, ConstraintLayout clProducts,
      ConstraintLayout clSavings, LayoutProductSavingItemsBinding layoutSavingItems,
      LinearLayoutCompat llSavingsItems, NestedScrollView nsvMain,
      RecyclerView rvOrderChargesDetails, RecyclerView rvProducts, TextView tvAllItems,
      TextView tvCartValue, TextView tvOrderDetails, TextView tvSavingsTitle, TextView tvToPay,
      TextView tvVipSavings, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderDetails = clOrderDetails;
    this.clProducts = clProducts;
    this.clSavings = clSavings;
    this.layoutSavingItems = layoutSavingItems;
    this.llSavingsItems = llSavingsItems;
    this.nsvMain = nsvMain;
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.rvProducts = rvProducts;
    this.tvAllItems = tvAllItems;
    this.tvCartValue = tvCartValue;
    this.tvOrderDetails = tvOrderDetails;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvToPay = tvToPay;
    this.tvVipSavings = tvVipSavings;
    this.view = view;
  }

  public final ConstraintLayout clOrderDetails;

  public final ConstraintLayout clProducts;

  public final ConstraintLayout clSavings;

  public final LayoutProductSavingItemsBinding layoutSavingItems;

  public final LinearLayoutCompat llSavingsItems;

  public final NestedScrollView nsvMain;

  public final RecyclerView rvOrderChargesDetails;

  public final RecyclerView rvProducts;

  public final TextView tvAllItems;

  public final TextView tvCartValue;

  public final TextView tvOrderDetails;

  public final TextView tvSavingsTitle;

  public final TextView tvToPay;

  public final TextView tvVipSavings;

  /**
   * Named view because it references the view with ID view in the layout. It is typed as plain
   * View.
   */
  public final View view;

  @NonNull
  public static FragmentVipBenefitsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set with DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVipBenefitsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot, and returns the
    // binding it creates for the layout ID, cast to this type.
    return ViewDataBinding.<FragmentVipBenefitsSummaryBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBenefitsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVipBenefitsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root is created detached.
    return ViewDataBinding.<FragmentVipBenefitsSummaryBinding>inflateInternal(inflater, R.layout.fragment_vip_benefits_summary, null, false, component);
  }

  @NonNull
  public static FragmentVipBenefitsSummaryBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVipBenefitsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding class for this layout ID and builds it
    // on the given view. The cast narrows the result to this type.
    return (FragmentVipBenefitsSummaryBinding)bind(component, view, R.layout.fragment_vip_benefits_summary);
  }
}
