/*
 * Declares the binding for the transaction list layout. It holds nine view references from that
 * layout and two bindable variables, a TransactionViewModel and a TransactionHistoryResponseModel,
 * whose setters a concrete subclass must supply. Callers obtain an instance through the static
 * inflate or bind methods, which resolve R.layout.fragment_transaction_list through
 * ViewDataBinding and cast the result to this type. The getters return the protected fields, which
 * start as null.
 */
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
import app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel;
import app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel;

public abstract class FragmentTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExploreProducts;

  @NonNull
  public final TextView buttonAddMoney;

  @NonNull
  public final RecyclerView recyclerViewMonthData;

  @NonNull
  public final ConstraintLayout totalTransactionCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMessageNoData;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMoreItem;

  @NonNull
  public final TextView tvTitleNoData;

  @Bindable
  protected TransactionViewModel mTransactionViewModel;

  @Bindable
  protected TransactionHistoryResponseModel mViewModel;

  /**
   * Stores the given views unchanged in final fields. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  public FragmentTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExploreProducts, TextView buttonAddMoney,
      RecyclerView recyclerViewMonthData, ConstraintLayout totalTransactionCard,
      TextView tvAmount, TextView tvMessageNoData, TextView tvMonth, TextView tvMoreItem,
      TextView tvTitleNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExploreProducts = btnExploreProducts;
    this.buttonAddMoney = buttonAddMoney;
    this.recyclerViewMonthData = recyclerViewMonthData;
    this.totalTransactionCard = totalTransactionCard;
    this.tvAmount = tvAmount;
    this.tvMessageNoData = tvMessageNoData;
    this.tvMonth = tvMonth;
    this.tvMoreItem = tvMoreItem;
    this.tvTitleNoData = tvTitleNoData;
  }

  public abstract void setTransactionViewModel(@Nullable TransactionViewModel transactionViewModel);

  @Nullable
  public TransactionViewModel getTransactionViewModel() {
    return mTransactionViewModel;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryResponseModel viewModel);

  @Nullable
  public TransactionHistoryResponseModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with a null component. attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; the type argument fixes the returned binding type.
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionListBinding>inflateInternal(inflater, R.layout.fragment_transaction_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one,
   * delegating with a null component.
   */
  public static FragmentTransactionListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so callers get the view fields and variable
    // setters declared here.
    return (FragmentTransactionListBinding)bind(component, view, R.layout.fragment_transaction_list);
  }
}
