// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to three TextViews in the dialog_membership_upgrade_cancel layout: a subtitle
 * and two labels named for exploring and for continuing without membership. Instances are created
 * by an inflate overload or attached to an existing root through bind. Every route goes through
 * ViewDataBinding, which builds the concrete subclass and supplies the located views to the
 * constructor. The layout declares no data variables, so the binding offers only these view
 * references.
 */
public abstract class DialogMembershipUpgradeCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinueWithoutMembership;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stores the views found by the subclass, in the order tvContinueWithoutMembership, tvExplore,
   * tvSubtitle. It does no lookup itself.
   */
  protected DialogMembershipUpgradeCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinueWithoutMembership, TextView tvExplore, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueWithoutMembership = tvContinueWithoutMembership;
    this.tvExplore = tvExplore;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static DialogMembershipUpgradeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMembershipUpgradeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_membership_upgrade_cancel under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogMembershipUpgradeCancelBinding>inflateInternal(inflater, R.layout.dialog_membership_upgrade_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMembershipUpgradeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMembershipUpgradeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached. The caller must add getRoot() to a window or parent.
    return ViewDataBinding.<DialogMembershipUpgradeCancelBinding>inflateInternal(inflater, R.layout.dialog_membership_upgrade_cancel, null, false, component);
  }

  public static DialogMembershipUpgradeCancelBinding bind(@NonNull View view) {
    // Binds an existing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMembershipUpgradeCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of dialog_membership_upgrade_cancel, since that
    // layout id chooses the binding class.
    return (DialogMembershipUpgradeCancelBinding)bind(component, view, R.layout.dialog_membership_upgrade_cancel);
  }
}
