/*
 * Declares the binding type for the fragment_multple_order_summary layout. It holds one final
 * field per view with an id and two bindable variables, showFreebie and freeProduct, whose setters
 * are left abstract for a subclass that pushes them into the views. Instances come from the static
 * inflate and bind factories, which hand the layout resource to ViewDataBinding so it builds the
 * concrete subclass and maps the view tree into these fields. The constructor only stores
 * references; views change only after a setter marks data dirty and the pending bind pass runs.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.products.data.models.FreeProduct;
import app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout;

/**
 * Abstract so that every factory below returns whatever concrete binding ViewDataBinding creates
 * for this layout; callers work with this type and read views through its public fields instead of
 * calling findViewById.
 */
public abstract class FragmentMultpleOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basketItemView;

  @NonNull
  public final ShadowedConstraintLayout cardView2;

  @NonNull
  public final ShadowedConstraintLayout cardView3;

  @NonNull
  public final ConstraintLayout clSubscribedNote;

  @NonNull
  public final ConstraintLayout deliveryChargesLayout;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView labelDc;

  @NonNull
  public final TextView labelDiscount;

  @NonNull
  public final TextView labelPc;

  @NonNull
  public final TextView labelSubsType;

  /**
   * layoutFreebie is the binding of an included layout rather than a View, so that layout's views,
   * root and its own freeProduct variable are reached through it.
   */
  @NonNull
  public final CellOrderSummaryFreebieBinding layoutFreebie;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView packagingCharges;

  @NonNull
  public final ConstraintLayout packagingChargesLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final ConstraintLayout subscriptionTypeLayout;

  @NonNull
  public final TextView textSubsType;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvBasketDays;

  @NonNull
  public final TextView tvBasketName;

  @NonNull
  public final TextView tvBasketQty;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewDiscountBottom;

  @NonNull
  public final View viewPcBottom;

  @NonNull
  public final View viewSubsBottom;

  /**
   * Backing field for showFreebie, read by the getter and by the subclass's bind pass; it is null
   * until setShowFreebie is called, and the implementation unboxes null as false, which hides the
   * freebie card.
   */
  @Bindable
  protected Boolean mShowFreebie;

  /**
   * Backing field for freeProduct; the implementation forwards it to layoutFreebie, so a null here
   * is passed on to the included layout unchanged.
   */
  @Bindable
  protected FreeProduct mFreeProduct;

  public FragmentMultpleOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout basketItemView, ShadowedConstraintLayout cardView2,
      ShadowedConstraintLayout cardView3, ConstraintLayout clSubscribedNote,
      ConstraintLayout deliveryChargesLayout, ConstraintLayout discountLayout,
      TextView discountPrice, TextView labelDc, TextView labelDiscount, TextView labelPc,
      TextView labelSubsType, CellOrderSummaryFreebieBinding layoutFreebie, LinearLayout ll,
      TextView packagingCharges, ConstraintLayout packagingChargesLayout, RecyclerView rvOrders,
      ConstraintLayout subscriptionTypeLayout, TextView textSubsType, TextView textView36,
      TextView textView38, TextView textView66, TextView tvBasketDays, TextView tvBasketName,
      TextView tvBasketQty, TextView tvDeliveryCharges, TextView tvLabel, TextView tvNext,
      TextView tvNextLabel, TextView tvTotal, View viewDiscountBottom, View viewPcBottom,
      View viewSubsBottom) {
    // The local field count tells the base class how many observable children the subclass
    // watches; the view references that follow are only stored, never touched here.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketItemView = basketItemView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clSubscribedNote = clSubscribedNote;
    this.deliveryChargesLayout = deliveryChargesLayout;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.labelDc = labelDc;
    this.labelDiscount = labelDiscount;
    this.labelPc = labelPc;
    this.labelSubsType = labelSubsType;
    this.layoutFreebie = layoutFreebie;
    this.ll = ll;
    this.packagingCharges = packagingCharges;
    this.packagingChargesLayout = packagingChargesLayout;
    this.rvOrders = rvOrders;
    this.subscriptionTypeLayout = subscriptionTypeLayout;
    this.textSubsType = textSubsType;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView66 = textView66;
    this.tvBasketDays = tvBasketDays;
    this.tvBasketName = tvBasketName;
    this.tvBasketQty = tvBasketQty;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvLabel = tvLabel;
    this.tvNext = tvNext;
    this.tvNextLabel = tvNextLabel;
    this.tvTotal = tvTotal;
    this.viewDiscountBottom = viewDiscountBottom;
    this.viewPcBottom = viewPcBottom;
    this.viewSubsBottom = viewSubsBottom;
  }

  /**
   * Implementations must store the value in mShowFreebie and schedule a rebind, because the getter
   * below only returns the stored field.
   */
  public abstract void setShowFreebie(@Nullable Boolean showFreebie);

  /**
   * Returns the last value passed to setShowFreebie, or null if it was never set.
   */
  @Nullable
  public Boolean getShowFreebie() {
    return mShowFreebie;
  }

  /**
   * Same contract as setShowFreebie: store into mFreeProduct, then request a rebind.
   */
  public abstract void setFreeProduct(@Nullable FreeProduct freeProduct);

  @Nullable
  public FreeProduct getFreeProduct() {
    return mFreeProduct;
  }

  @NonNull
  public static FragmentMultpleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component kept by DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultpleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned getRoot() still
    // has to be added to a parent.
    return ViewDataBinding.<FragmentMultpleOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_multple_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultpleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultpleOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentMultpleOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_multple_order_summary, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view passed must be that layout's
   * root, not one of its children.
   */
  public static FragmentMultpleOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultpleOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to build the binding for this layout id over the given view, then
    // narrows the result to this type.
    return (FragmentMultpleOrderSummaryBinding)bind(component, view, R.layout.fragment_multple_order_summary);
  }
}
