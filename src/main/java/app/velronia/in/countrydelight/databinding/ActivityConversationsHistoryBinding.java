/*
 * Declares the data-binding type for the activity_conversations_history layout, exposing its
 * ViewPager and TabLayout as final fields. All of the static inflate and bind methods delegate to
 * ViewDataBinding helpers with the layout id. The data-binding library then supplies the concrete
 * subclass instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityConversationsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views the subclass has already located. The subclass shown passes 0 for
   * _localFieldCount, as it observes no fields.
   */
  protected ActivityConversationsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.<ActivityConversationsHistoryBinding>inflateInternal(inflater, R.layout.activity_conversations_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationsHistoryBinding>inflateInternal(inflater, R.layout.activity_conversations_history, null, false, component);
  }

  @NonNull
  public static ActivityConversationsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds the binding for an existing view by layout id. The cast assumes the
    // view came from activity_conversations_history.
    return (ActivityConversationsHistoryBinding)bind(component, view, R.layout.activity_conversations_history);
  }
}
