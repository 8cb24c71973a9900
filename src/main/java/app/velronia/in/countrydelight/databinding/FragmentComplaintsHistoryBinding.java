/*
 * Declares the binding contract for the complaints history layout: three views exposed as final
 * fields and a bindable view-model slot whose setter a subclass must supply. Every static inflate
 * and bind overload ends at the layout fragment_complaints_history. The short forms pass
 * DataBindingUtil's default component, so callers get a typed binding either by inflating the
 * layout fresh or by wrapping a view that already exists.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel;

public abstract class FragmentComplaintsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewComplaintHistory;

  @NonNull
  public final TextView textViewDefaultMessage;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, which returns null until
   * a model has been assigned.
   */
  @Bindable
  protected ComplaintHistoryViewModel mViewModel;

  /**
   * The three views are stored as given; _localFieldCount tells the base class how many observable
   * slots it must track for change listeners.
   */
  protected FragmentComplaintsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerViewComplaintHistory, TextView textViewDefaultMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewComplaintHistory = recyclerViewComplaintHistory;
    this.textViewDefaultMessage = textViewDefaultMessage;
  }

  public abstract void setViewModel(@Nullable ComplaintHistoryViewModel viewModel);

  @Nullable
  public ComplaintHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentComplaintsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComplaintsHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaints_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComplaintsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<FragmentComplaintsHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaints_history, null, false, component);
  }

  public static FragmentComplaintsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_complaints_history, because the base
    // bind resolves the binding for that layout id.
    return (FragmentComplaintsHistoryBinding)bind(component, view, R.layout.fragment_complaints_history);
  }
}
