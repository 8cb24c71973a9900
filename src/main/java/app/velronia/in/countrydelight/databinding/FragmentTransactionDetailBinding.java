/*
 * Declares the typed view holder for the fragment_transaction_detail layout, plus three bindable
 * inputs: a transaction detail model, its help info and a transaction view model. A subclass
 * locates the views and hands them to the constructor, which stores each one in a public final
 * field. The inputs live in protected fields whose setters are abstract, so the subclass decides
 * what setting one does, while the getters here only read the fields back. The static inflate and
 * bind helpers pass this layout id to ViewDataBinding and cast what it returns.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel;
import app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView addedAmount;

    @NonNull
    public final LottieAnimationView cdBotChatIcon;

    @NonNull
    public final ConstraintLayout clAmountDetail;

    @NonNull
    public final ConstraintLayout clClosingBalance;

    @NonNull
    public final ConstraintLayout clTransactionStatus;

    @NonNull
    public final ConstraintLayout clViewMembershipDetail;

    @NonNull
    public final ConstraintLayout cltDownloadInvoice;

    @NonNull
    public final ImageView iconBill;

    @NonNull
    public final ImageView ivMembershipTransactionDetail;

    @NonNull
    public final ConstraintLayout rectangleView;

    @NonNull
    public final RecyclerView rvTransactionDetail;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvHi;

    @NonNull
    public final TextView tvTitleBill;

    @NonNull
    public final TextView tvTitleClosingBalance;

    @NonNull
    public final TextView tvTitleDetail;

    @NonNull
    public final TextView tvTitleStatusDetail;

    @NonNull
    public final TextView tvTransactionDetailDate;

    @NonNull
    public final TextView tvViewMembershipTitle;

    /**
     * Null until a value is assigned. Nothing in this class writes it, so assignment comes only
     * from the subclass's setTransactionDetail.
     */
    @Bindable
    protected TransactionDetailModel mTransactionDetail;

    /**
     * Help info is its own variable, with its own setter, so it can be set apart from
     * mTransactionDetail.
     */
    @Bindable
    protected TransactionDetailModel.Data.HelpInfo mHelpModel;

    /**
     * View model supplied from outside the binding; null until setViewModel is implemented to
     * store it and is called.
     */
    @Bindable
    protected TransactionViewModel mViewModel;

    /**
     * Argument order must match the subclass's call exactly. Eight TextViews and six
     * ConstraintLayouts share types, so a swapped pair would compile and bind the wrong view, for
     * example tvTitleBill landing in tvTitleDetail.
     */
    public FragmentTransactionDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView _addedAmount, final LottieAnimationView _cdBotChatIcon, final ConstraintLayout _clAmountDetail, final ConstraintLayout _clClosingBalance, final ConstraintLayout _clTransactionStatus, final ConstraintLayout _clViewMembershipDetail, final ConstraintLayout _cltDownloadInvoice, final ImageView _iconBill, final ImageView _ivMembershipTransactionDetail, final ConstraintLayout _rectangleView, final RecyclerView _rvTransactionDetail, final TextView _tv1, final TextView _tvHi, final TextView _tvTitleBill, final TextView _tvTitleClosingBalance, final TextView _tvTitleDetail, final TextView _tvTitleStatusDetail, final TextView _tvTransactionDetailDate, final TextView _tvViewMembershipTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        addedAmount = _addedAmount;
        cdBotChatIcon = _cdBotChatIcon;
        clAmountDetail = _clAmountDetail;
        clClosingBalance = _clClosingBalance;
        clTransactionStatus = _clTransactionStatus;
        clViewMembershipDetail = _clViewMembershipDetail;
        cltDownloadInvoice = _cltDownloadInvoice;
        iconBill = _iconBill;
        ivMembershipTransactionDetail = _ivMembershipTransactionDetail;
        rectangleView = _rectangleView;
        rvTransactionDetail = _rvTransactionDetail;
        tv1 = _tv1;
        tvHi = _tvHi;
        tvTitleBill = _tvTitleBill;
        tvTitleClosingBalance = _tvTitleClosingBalance;
        tvTitleDetail = _tvTitleDetail;
        tvTitleStatusDetail = _tvTitleStatusDetail;
        tvTransactionDetailDate = _tvTransactionDetailDate;
        tvViewMembershipTitle = _tvViewMembershipTitle;
    }

    /**
     * The getter below reads mTransactionDetail, so a value appears there only once the subclass
     * implementation assigns that field.
     */
    public abstract void setTransactionDetail(final TransactionDetailModel _transactionDetail);

    public TransactionDetailModel getTransactionDetail() {
        return mTransactionDetail;
    }

    /**
     * Same split as setTransactionDetail: the subclass sets the value and getHelpModel reads
     * mHelpModel back.
     */
    public abstract void setHelpModel(final TransactionDetailModel.Data.HelpInfo _helpModel);

    public TransactionDetailModel.Data.HelpInfo getHelpModel() {
        return mHelpModel;
    }

    /**
     * Same split again: the subclass implements this setter, and getViewModel only reads
     * mViewModel.
     */
    public abstract void setViewModel(final TransactionViewModel _viewModel);

    public TransactionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTransactionDetailBinding inflate(@NonNull final LayoutInflater _inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with no binding component, no parent and attach set to false.
        return inflate(_inflater, null);
    }

    @NonNull
    public static FragmentTransactionDetailBinding inflate(@NonNull final LayoutInflater _inflater, final ViewGroup _root, final boolean _attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // _root supplies layout parameters, and when _attachToRoot is true it receives the
        // inflated tree.
        return inflate(_inflater, _root, _attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailBinding inflate(@NonNull final LayoutInflater _inflater,
            final Object _bindingComponent) {
        // The cast depends on the layout id selecting this binding type. The three variables start
        // null on the returned binding.
        return (FragmentTransactionDetailBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_transaction_detail, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailBinding inflate(@NonNull final LayoutInflater _inflater,
            final ViewGroup _root, final boolean _attachToRoot, final Object _bindingComponent) {
        // Same inflation as above, with the caller's parent and attach flag passed through
        // unchanged.
        return (FragmentTransactionDetailBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_transaction_detail, _root, _attachToRoot, _bindingComponent);
    }

    public static FragmentTransactionDetailBinding bind(@NonNull final View _root) {
        DataBindingUtil.getDefaultComponent();
        // The view must come from fragment_transaction_detail. After binding, the three variables
        // stay null until their setters run.
        return bind(_root, null);
    }

    @Deprecated
    public static FragmentTransactionDetailBinding bind(@NonNull final View _root,
            final Object _bindingComponent) {
        // The layout id picks the binding class for the existing view tree, and the cast assumes
        // that class is this one.
        return (FragmentTransactionDetailBinding) ViewDataBinding.bind(_bindingComponent, _root,
                R.layout.fragment_transaction_detail);
    }
}
