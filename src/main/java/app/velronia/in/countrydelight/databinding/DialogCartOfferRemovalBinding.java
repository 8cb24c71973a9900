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
 * Gives typed access to four TextViews in the dialog_cart_offer_removal layout: a title, a
 * subtitle, and two labels named for removing or keeping an offer. Callers create an instance with
 * an inflate overload or take one over an existing tree with bind. Each path ends in
 * ViewDataBinding, which builds the concrete subclass and passes it the located views. No data
 * variables are declared, so the binding exposes only these view references.
 */
public abstract class DialogCartOfferRemovalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDoNotRemove;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass already found by id and stores them. It does no lookup of its
   * own.
   */
  protected DialogCartOfferRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDoNotRemove, TextView tvRemove, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoNotRemove = tvDoNotRemove;
    this.tvRemove = tvRemove;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCartOfferRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartOfferRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_cart_offer_removal under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogCartOfferRemovalBinding>inflateInternal(inflater, R.layout.dialog_cart_offer_removal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCartOfferRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartOfferRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree is not attached anywhere. The caller adds getRoot() to its window or
    // parent.
    return ViewDataBinding.<DialogCartOfferRemovalBinding>inflateInternal(inflater, R.layout.dialog_cart_offer_removal, null, false, component);
  }

  public static DialogCartOfferRemovalBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartOfferRemovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_cart_offer_removal for this cast to succeed.
    return (DialogCartOfferRemovalBinding)bind(component, view, R.layout.dialog_cart_offer_removal);
  }
}
