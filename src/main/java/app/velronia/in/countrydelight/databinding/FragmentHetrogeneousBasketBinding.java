// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds typed references to the views of the fragment_hetrogeneous_basket layout, with static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding from the data binding library, which builds the concrete binding for the
 * layout id and fills these final fields through the protected constructor. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, so
 * R.layout.fragment_hetrogeneous_basket appears in three calls that must stay in step.
 */
public abstract class FragmentHetrogeneousBasketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeliveryDetails;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ImageView ivCrossButton;

  /**
   * This is the one member whose type is another binding rather than a view, so the views of that
   * sub-layout are reached through it and not through fields here.
   */
  @NonNull
  public final LayoutBasketTotalConfirmBinding layoutProductTotal;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final ConstraintLayout rvCarousel;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliverOn;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHeader;

  protected FragmentHetrogeneousBasketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDeliveryDetails, ConstraintLayout clMain, ConstraintLayout clTabs, ImageView ivCrossButton, LayoutBasketTotalConfirmBinding layoutProductTotal, NestedScrollView nsvMain, RecyclerView rvBanners, ConstraintLayout rvCarousel, RecyclerView rvProducts, TabLayout tabs, TextView tvAddMore, TextView tvDate, TextView tvDeliverOn, TextView tvEdit, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeliveryDetails = clDeliveryDetails;
    this.clMain = clMain;
    this.clTabs = clTabs;
    this.ivCrossButton = ivCrossButton;
    this.layoutProductTotal = layoutProductTotal;
    this.nsvMain = nsvMain;
    this.rvBanners = rvBanners;
    this.rvCarousel = rvCarousel;
    this.rvProducts = rvProducts;
    this.tabs = tabs;
    this.tvAddMore = tvAddMore;
    this.tvDate = tvDate;
    this.tvDeliverOn = tvDeliverOn;
    this.tvEdit = tvEdit;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentHetrogeneousBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root also supplies the layout params for the
    // inflated root view, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHetrogeneousBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The work happens here: inflateInternal inflates the layout and returns it typed to this
    // class.
    return ViewDataBinding.<FragmentHetrogeneousBasketBinding>inflateInternal(inflater, R.layout.fragment_hetrogeneous_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHetrogeneousBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHetrogeneousBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout comes back detached and no parent-derived
    // layout params are applied to its root.
    return ViewDataBinding.<FragmentHetrogeneousBasketBinding>inflateInternal(inflater, R.layout.fragment_hetrogeneous_basket, null, false, component);
  }

  public static FragmentHetrogeneousBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHetrogeneousBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding to this class for a view of this layout.
    return (FragmentHetrogeneousBasketBinding)bind(component, view, R.layout.fragment_hetrogeneous_basket);
  }
}
