// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_offer_zone_cart_offer. It exposes a progress bar and a title text
 * view and has no bindable variables, so callers work with the views directly.
 */
public abstract class LayoutOfferZoneCartOfferBinding extends ViewDataBinding {
  /**
   * Non-null reference resolved once at construction; the binding never changes its progress or
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Title view; the binding writes no text into it, so its text comes from the layout or the
   * caller.
   */
  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Keeps the views the subclass found; _localFieldCount goes to the base class.
   */
  protected LayoutOfferZoneCartOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public static LayoutOfferZoneCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferZoneCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding tied to
    // the new root view.
    return ViewDataBinding.<LayoutOfferZoneCartOfferBinding>inflateInternal(inflater, R.layout.layout_offer_zone_cart_offer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferZoneCartOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOfferZoneCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned detached.
    return ViewDataBinding.<LayoutOfferZoneCartOfferBinding>inflateInternal(inflater, R.layout.layout_offer_zone_cart_offer, null, false, component);
  }

  public static LayoutOfferZoneCartOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferZoneCartOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts down the binding the base class finds or creates for view, which should be this
    // layout's root.
    return (LayoutOfferZoneCartOfferBinding)bind(component, view, R.layout.layout_offer_zone_cart_offer);
  }
}
