/*
 * Abstract data-binding holder for the activity_offers layout; it exposes the frame container, the
 * two tab items and the tab layout as final fields, each set once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_offers, and
 * every bind overload ends in ViewDataBinding's bind with the same layout id. The concrete
 * instance therefore always comes from ViewDataBinding, and the component argument is only passed
 * through, as null in the non-deprecated forms.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOffersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabItem tabCd;

  @NonNull
  public final TabItem tabPartner;

  @NonNull
  public final TabLayout tabView;

  public ActivityOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabItem tabCd, TabItem tabPartner, TabLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabCd = tabCd;
    this.tabPartner = tabPartner;
    this.tabView = tabView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so this form and the deprecated four-argument form differ
    // only in that argument.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityOffersBinding>inflateInternal(inflater, R.layout.activity_offers, null, false, component);
  }

  public static ActivityOffersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityOffersBinding bind(@NonNull View view, Object component) {
    // The cast depends on ViewDataBinding producing a binding of this type for the activity_offers
    // layout id passed with the view.
    return (ActivityOffersBinding)bind(component, view, R.layout.activity_offers);
  }
}
