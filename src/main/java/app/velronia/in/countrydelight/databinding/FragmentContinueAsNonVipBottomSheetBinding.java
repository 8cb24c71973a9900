/*
 * Abstract data-binding type for the fragment_continue_as_non_vip_bottom_sheet layout. It exposes
 * the containers, close image, title, the two point texts with their prices and remainder, and the
 * two button texts as final fields. The static inflate and bind methods hand this layout id to
 * ViewDataBinding, which creates the concrete binding. Overloads without a component fall back to
 * DataBindingUtil's default. The layout declares no variables, so there is nothing to set beyond
 * the views.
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

public abstract class FragmentContinueAsNonVipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView tvNonVipBtn;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint1Price;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint2Price;

  @NonNull
  public final TextView tvPoint2Rest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipBtn;

  /**
   * The concrete binding calls this with views already resolved. _localFieldCount is the number of
   * observable fields tracked by the base class. FragmentContinueAsNonVipBottomSheetBindingImpl
   * passes 0.
   */
  public FragmentContinueAsNonVipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout clMain, ImageView ivCrossButton,
      TextView tvNonVipBtn, TextView tvPoint1, TextView tvPoint1Price, TextView tvPoint2,
      TextView tvPoint2Price, TextView tvPoint2Rest, TextView tvTitle, TextView tvVipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.tvNonVipBtn = tvNonVipBtn;
    this.tvPoint1 = tvPoint1;
    this.tvPoint1Price = tvPoint1Price;
    this.tvPoint2 = tvPoint2;
    this.tvPoint2Price = tvPoint2Price;
    this.tvPoint2Rest = tvPoint2Rest;
    this.tvTitle = tvTitle;
    this.tvVipBtn = tvVipBtn;
  }

  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching when attachToRoot is true. It returns the binding created for
    // this layout id.
    return ViewDataBinding.<FragmentContinueAsNonVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_continue_as_non_vip_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, no parent layout params are resolved for the inflated view.
    return ViewDataBinding.<FragmentContinueAsNonVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_continue_as_non_vip_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContinueAsNonVipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout, because the base class
    // resolves the binding by layout id.
    return (FragmentContinueAsNonVipBottomSheetBinding)bind(component, view, R.layout.fragment_continue_as_non_vip_bottom_sheet);
  }
}
