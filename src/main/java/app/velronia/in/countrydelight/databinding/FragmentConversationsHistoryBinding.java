// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_conversations_history. It exposes three child views and one
 * bindable variable, viewModel. The subclass stores that variable and, on rebind, may use it to
 * set the list's adapter.
 */
public abstract class FragmentConversationsHistoryBinding extends ViewDataBinding {
  /**
   * ConstraintLayout resolved from R.id.clMore, slot 1.
   */
  @NonNull
  public final ConstraintLayout clMore;

  /**
   * RecyclerView resolved from R.id.recyclerViewConversationsHistory, slot 2. Its adapter is the
   * only view state the subclass sets.
   */
  @NonNull
  public final RecyclerView recyclerViewConversationsHistory;

  /**
   * TextView resolved from R.id.tvSeeMore, slot 3.
   */
  @NonNull
  public final TextView tvSeeMore;

  @Bindable
  protected Object mViewModel;

  /**
   * Views must arrive in slot order: ConstraintLayout, RecyclerView, TextView.
   */
  protected FragmentConversationsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMore, RecyclerView recyclerViewConversationsHistory, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.recyclerViewConversationsHistory = recyclerViewConversationsHistory;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * The subclass must store the value into mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_conversations_history and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentConversationsHistoryBinding>inflateInternal(inflater, R.layout.fragment_conversations_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment give a detached tree.
    return ViewDataBinding.<FragmentConversationsHistoryBinding>inflateInternal(inflater, R.layout.fragment_conversations_history, null, false, component);
  }

  public static FragmentConversationsHistoryBinding bind(@NonNull View view) {
    // Default-component form of the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_conversations_history.
    return (FragmentConversationsHistoryBinding)bind(component, view, R.layout.fragment_conversations_history);
  }
}
