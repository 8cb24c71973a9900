/*
 * Binds the fragment_membership_buy_dialog layout to Java code. It exposes five of the layout's
 * views as final fields and holds one bindable CheckDynamicsModel variable, whose setter the
 * subclass must supply. Instances come only from the static inflate and bind methods. Each of
 * these passes this layout id to ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component unless a component is given explicitly.
 */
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
import app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel;

public abstract class FragmentMembershipBuyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseNonMemberDialog;

  @NonNull
  public final ImageView imgMemberBuyLogo;

  @NonNull
  public final TextView tvBeforePurchasePopupSubtitle;

  @NonNull
  public final TextView tvBeforePurchasePopupTitle;

  @NonNull
  public final TextView tvBeforePurchaseSubmitText;

  /**
   * Backing store for the model variable. getModel returns it exactly as stored, so it is null
   * until setModel has been called.
   */
  @Bindable
  protected CheckDynamicsModel mModel;

  /**
   * The subclass pulls each view out of its mapped bindings array in the order of this parameter
   * list, so reordering these parameters changes which view lands in which field.
   */
  public FragmentMembershipBuyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCloseNonMemberDialog, ImageView imgMemberBuyLogo,
      TextView tvBeforePurchasePopupSubtitle, TextView tvBeforePurchasePopupTitle,
      TextView tvBeforePurchaseSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseNonMemberDialog = imgCloseNonMemberDialog;
    this.imgMemberBuyLogo = imgMemberBuyLogo;
    this.tvBeforePurchasePopupSubtitle = tvBeforePurchasePopupSubtitle;
    this.tvBeforePurchasePopupTitle = tvBeforePurchasePopupTitle;
    this.tvBeforePurchaseSubmitText = tvBeforePurchaseSubmitText;
  }

  /**
   * Left abstract so the layout-specific subclass decides what assigning a model does to the
   * views.
   */
  public abstract void setModel(@Nullable CheckDynamicsModel model);

  @Nullable
  public CheckDynamicsModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMembershipBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated dialog view is returned detached, and
    // no parent layout params are applied to its root.
    return ViewDataBinding.<FragmentMembershipBuyDialogBinding>inflateInternal(inflater, R.layout.fragment_membership_buy_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMembershipBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, the inflater can size the dialog's root from that parent, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentMembershipBuyDialogBinding>inflateInternal(inflater, R.layout.fragment_membership_buy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipBuyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipBuyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_membership_buy_dialog, because bind
    // looks the binding up by this layout id.
    return (FragmentMembershipBuyDialogBinding)bind(component, view, R.layout.fragment_membership_buy_dialog);
  }
}
