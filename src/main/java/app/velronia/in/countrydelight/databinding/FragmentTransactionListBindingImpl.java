// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel;
import app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel;

/**
 * Concrete binding for the transaction list layout, with two variables. The TransactionViewModel's
 * two ObservableField<Boolean> values decide which views are visible, and the response model's
 * data fills the balance and the no-data texts. Setters and field changes set bits in mDirtyFlags.
 * executeBindings copies and clears the bits under the lock, then updates only the groups whose
 * mask has a bit set.
 */
public class FragmentTransactionListBindingImpl extends FragmentTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine views with ids in slots 1 to 9, plus the root in slot 0, which is why
        // mapBindings is given a count of 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnExploreProducts, 1);
        sViewsWithIds.put(R.id.buttonAddMoney, 2);
        sViewsWithIds.put(R.id.recyclerViewMonthData, 3);
        sViewsWithIds.put(R.id.totalTransactionCard, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvMessageNoData, 6);
        sViewsWithIds.put(R.id.tvMonth, 7);
        sViewsWithIds.put(R.id.tvMoreItem, 8);
        sViewsWithIds.put(R.id.tvTitleNoData, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: transactionViewModel.showLayoutNoDataInfo (0) and showLayoutTransactionHistory (1).
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside both masks, 0x1d
                // (0x1|0x4|0x8|0x10) and 0x6 (0x2|0x4), so a full invalidate redraws both the
                // visibility and the text group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id is matched and the value cast to the variable's type, so a value of another type
        // throws ClassCastException here.
        if (app.velronia.in.countrydelight.BR.transactionViewModel == variableId) {
            setTransactionViewModel((TransactionViewModel) variable);
        }
        else if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((TransactionHistoryResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionViewModel(@Nullable TransactionViewModel TransactionViewModel) {
        this.mTransactionViewModel = TransactionViewModel;
        synchronized(this) {
            // 0x1 falls only inside the visibility mask 0x1d, so a new TransactionViewModel
            // re-registers the two fields and recomputes visibility without resetting the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.transactionViewModel);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TransactionHistoryResponseModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only inside the text mask 0x6, so a new response model updates the balance
            // and no-data texts but not the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots given to updateRegistration. A change on slot 0 (the no-data
        // flag) sets 0x8, and a change on slot 1 (the history flag) sets 0x10; both bits fall only
        // inside the visibility mask.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLayout(fieldId, 0x8L);
            case 1 :
                return onChangeShowLayout(fieldId, 0x10L);
        }
        return false;
    }
    /**
     * This returns true, which asks for a rebind, only for a whole-value change. Any other field
     * id leaves the flags unchanged.
     */
    private boolean onChangeShowLayout(int fieldId, long flag) {
        // ObservableField reports its changes with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionViewModel transactionViewModel = mTransactionViewModel;
        // The data object is read on every pass, even when only visibility bits are set; a null
        // model gives null data.
        TransactionHistoryResponseModel.Data data = mViewModel == null ? null : mViewModel.getData();
        // The history (month and list) or the no-data message shows as the view model's flags say; neither before an answer.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> noDataInfo = transactionViewModel == null ? null : transactionViewModel.getShowLayoutNoDataInfo();
            androidx.databinding.ObservableField<java.lang.Boolean> history = transactionViewModel == null ? null : transactionViewModel.getShowLayoutTransactionHistory();
            // Each updateRegistration ties its slot to the current field and stops watching any
            // field held before, so later set() calls reach onFieldChange with that slot's id.
            updateRegistration(0, noDataInfo);
            updateRegistration(1, history);
            // safeUnbox turns null into false, so a missing view model, a missing field or an
            // unset value gives GONE. For example, noDataInfo holding true and history holding
            // null show the no-data title, message and button, and hide the month and the list.
            int noDataVisibility = androidx.databinding.ViewDataBinding.safeUnbox(noDataInfo == null ? null : noDataInfo.get()) ? View.VISIBLE : View.GONE;
            int historyVisibility = androidx.databinding.ViewDataBinding.safeUnbox(history == null ? null : history.get()) ? View.VISIBLE : View.GONE;
            this.tvTitleNoData.setVisibility(noDataVisibility);
            this.tvMessageNoData.setVisibility(noDataVisibility);
            this.btnExploreProducts.setVisibility(noDataVisibility);
            this.tvMonth.setVisibility(historyVisibility);
            this.recyclerViewMonthData.setVisibility(historyVisibility);
        }
        // The wallet's balance, and the server's words when there is no history.
        if ((dirtyFlags & 0x6L) != 0) {
            // The balance text is the fixed prefix followed by getTrimmedValue of wallet_balance.
            // With no data the text is set to null instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, data == null ? null : "\u20b9" + app.velronia.in.countrydelight.utils.UtilitySecond.INSTANCE.getTrimmedValue(data.getWallet_balance()));
            // When no_data_info is absent, the title and the message are both set to null.
            TransactionHistoryResponseModel.Data.NoDataInfo noData = data == null ? null : data.getNo_data_info();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNoData, noData == null ? null : noData.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNoData, noData == null ? null : noData.getMessage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): transactionViewModel.showLayoutNoDataInfo
        flag 4 (0x10L): transactionViewModel.showLayoutTransactionHistory
    flag mapping end*/
    //end
}
