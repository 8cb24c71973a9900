/*
 * Base type for the data-bound activity_support_master layout. It declares the view fields and a
 * bindable SupportActivityViewModel, and leaves setViewModel abstract so a concrete subclass can
 * react to the new model. The static inflate and bind factories build no views themselves: they
 * delegate to ViewDataBinding and DataBindingUtil, which resolve the binding class registered for
 * this layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel;

/**
 * Callers hold this abstract type; the instance they receive is whatever implementation is
 * registered for R.layout.activity_support_master.
 */
public abstract class ActivitySupportMasterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutApplicationGuideNFAQ;

  @NonNull
  public final LinearLayoutCompat linearLayoutDynamicMenu;

  @NonNull
  public final LinearLayoutCompat linearLayoutOpenConversations;

  @NonNull
  public final LinearLayoutCompat linearLayoutRecentOrders;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDynamicMenu;

  @NonNull
  public final RecyclerView recyclerViewRecentOrders;

  @NonNull
  public final TextView textViewOpenConversations;

  /**
   * Null until setViewModel runs; marked bindable so that changes to it can be announced through
   * property-change notifications.
   */
  @Bindable
  protected SupportActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed up
   * so the base class can size its listener storage.
   */
  protected ActivitySupportMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutApplicationGuideNFAQ,
      LinearLayoutCompat linearLayoutDynamicMenu, LinearLayoutCompat linearLayoutOpenConversations,
      LinearLayoutCompat linearLayoutRecentOrders, ProgressBar progressBar,
      RecyclerView recyclerViewDynamicMenu, RecyclerView recyclerViewRecentOrders,
      TextView textViewOpenConversations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutApplicationGuideNFAQ = linearLayoutApplicationGuideNFAQ;
    this.linearLayoutDynamicMenu = linearLayoutDynamicMenu;
    this.linearLayoutOpenConversations = linearLayoutOpenConversations;
    this.linearLayoutRecentOrders = linearLayoutRecentOrders;
    this.progressBar = progressBar;
    this.recyclerViewDynamicMenu = recyclerViewDynamicMenu;
    this.recyclerViewRecentOrders = recyclerViewRecentOrders;
    this.textViewOpenConversations = textViewOpenConversations;
  }

  /**
   * Abstract so that each implementation both stores the model and schedules a rebind of the views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable SupportActivityViewModel viewModel);

  @Nullable
  public SupportActivityViewModel getViewModel() {
    // Returns the last model set, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivitySupportMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so views are inflated and bound with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_support_master into root and returns the binding
    // for it, cast to this type.
    return ViewDataBinding.<ActivitySupportMasterBinding>inflateInternal(inflater, R.layout.activity_support_master, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivitySupportMasterBinding>inflateInternal(inflater, R.layout.activity_support_master, null, false, component);
  }

  @NonNull
  public static ActivitySupportMasterBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (ActivitySupportMasterBinding)bind(component, view, R.layout.activity_support_master);
  }
}
