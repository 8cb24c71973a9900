/*
 * Abstract data-binding type for the fragment_confirm_order_without_vip_bottom_sheet layout. It
 * exposes the animation, the two containers, the close image, three text views, the savings text
 * and two button texts as final fields. Every static inflate and bind method passes this layout id
 * to ViewDataBinding, which builds the concrete binding and returns it cast to this type.
 * Overloads without a component supply DataBindingUtil's default component. The layout declares no
 * variables, so this type has no setter or getter beyond the view fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentConfirmOrderWithoutVipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView tvNonVipBtn;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvVipBtn;

  /**
   * Called by the concrete binding with each view already resolved. _localFieldCount is the number
   * of observable fields the base class tracks.
   * FragmentConfirmOrderWithoutVipBottomSheetBindingImpl passes 0 here.
   */
  public FragmentConfirmOrderWithoutVipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, ConstraintLayout cl1,
      ConstraintLayout clMain, ImageView ivCrossButton, TextView textview1, TextView textview2,
      TextView textview3, TextView tvNonVipBtn, TextView tvSavings, TextView tvVipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.cl1 = cl1;
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.tvNonVipBtn = tvNonVipBtn;
    this.tvSavings = tvSavings;
    this.tvVipBtn = tvVipBtn;
  }

  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so callers never have to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true. It
    // then returns the binding built for this layout id.
    return ViewDataBinding.<FragmentConfirmOrderWithoutVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_confirm_order_without_vip_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the caller must add its root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attach is false, so no parent layout params are applied to the inflated
    // view.
    return ViewDataBinding.<FragmentConfirmOrderWithoutVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_confirm_order_without_vip_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding bind(@NonNull View view) {
    // Use this overload when the view tree was inflated elsewhere and only needs binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderWithoutVipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes the view is the root
    // of this same layout.
    return (FragmentConfirmOrderWithoutVipBottomSheetBinding)bind(component, view, R.layout.fragment_confirm_order_without_vip_bottom_sheet);
  }
}
