/*
 * Binds a transaction detail screen. Three variables (a help-info model, a transaction detail
 * model and a transaction view model) and two boolean ObservableFields read from the view model
 * drive the texts, image, animation and visibility of the views held here and in the base binding.
 * Each setter or observed field change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then recomputes and
 * applies only the sections whose masks they hit. Every model read is null-guarded, so absent data
 * gives null text or hidden views instead of an exception.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Each is given a fixed slot (18 to 23)
        // of the 24-slot array that mapBindings fills, and the private constructor casts those
        // same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_amount_detail, 18);
        sViewsWithIds.put(R.id.tv_title_closing_balance, 19);
        sViewsWithIds.put(R.id.cltDownloadInvoice, 20);
        sViewsWithIds.put(R.id.icon_bill, 21);
        sViewsWithIds.put(R.id.tv_title_bill, 22);
        sViewsWithIds.put(R.id.rectangleView, 23);
    }
    /**
     * These bound views are not exposed by the base class. They come from slots 0, 10, 14, 17 and
     * 5 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once into a 24-element array (slots 0 to 23) before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields and must cover ids 0 and 1, which
        // updateRegistration and onFieldChange use. The order of the slot casts must match the
        // parameter order of the base class constructor, or views land in the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings used the tags on these views to place them in the array; once each view is
        // captured its tag is cleared.
        this.addedAmount.setTag(null);
        this.cdBotChatIcon.setTag(null);
        this.clClosingBalance.setTag(null);
        this.clTransactionStatus.setTag(null);
        this.clViewMembershipDetail.setTag(null);
        this.ivMembershipTransactionDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvTransactionDetail.setTag(null);
        this.tv1.setTag(null);
        this.tvHi.setTag(null);
        this.tvTitleDetail.setTag(null);
        this.tvTitleStatusDetail.setTag(null);
        this.tvTransactionDetailDate.setTag(null);
        this.tvViewMembershipTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This must come after every view field is assigned, because it schedules the first full
        // pass that writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x20 is part of every
                // mask tested in executeBindings (0x24, 0x28, 0x33, 0x31, 0x32 and 0x20), so the
                // next pass recomputes and applies everything. That includes the constant drawable
                // setup, which runs only under 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use. It returns true while any
        // bit waits for the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric id that each setter also passes to notifyPropertyChanged. An
        // unknown id stores nothing and returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setHelpModel((TransactionDetailModel.Data.HelpInfo) variable);
        }
        else if (144 == variableId) {
            setTransactionDetail((TransactionDetailModel) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelpModel(@Nullable TransactionDetailModel.Data.HelpInfo HelpModel) {
        // Only bit 0x4 is set, so the next pass reruns just the help section (mask 0x24) and
        // leaves transaction and view model views as they are.
        this.mHelpModel = HelpModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTransactionDetail(@Nullable TransactionDetailModel TransactionDetail) {
        // Bit 0x8 selects the mask 0x28 sections: transaction texts, icon url, status texts,
        // closing-balance visibility and details visibility.
        this.mTransactionDetail = TransactionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel ViewModel) {
        // Bit 0x10 is in both 0x31 and 0x32. A new view model therefore re-reads and re-registers
        // both ObservableFields and recomputes both layout visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showLayoutViewMembership, 1
        // for showLayoutTransactionStatus. Any other id returns false, and returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLayoutViewMembership((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLayoutTransactionStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutViewMembership(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLayoutViewMembership, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-object change, which is what ObservableField.set reports, marks only bit
            // 0x1. Just the membership visibility section then reruns; any other property id is
            // ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutTransactionStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLayoutTransactionStatus, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Same as the membership handler, but for bit 0x2, which reruns only the transaction
            // status visibility section.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. They keep those values when a model or any level
        // of it is missing, and the steps below turn false and size 0 into GONE.
        java.lang.String viewModelHelpModelAi_sub_title = null;
        java.lang.String viewModelHelpModelAi_url = null;
        java.lang.String viewModelTransactionDetailDetailItemTitle = null;
        java.lang.String viewModelTransactionDetailTransactionType_text = null;
        int viewModelTransactionDetailGetDetailsSize_int0 = 0;
        final TransactionDetailModel.Data.HelpInfo helpModel = mHelpModel;
        java.lang.String viewModelTransactionDetailTransactionStatusMessage = null;
        TransactionDetailModel transactionDetail = mTransactionDetail;
        java.lang.String viewModelTransactionDetailTransactionDisplay_date = null;
        app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLayoutViewMembershipGet = null;
        java.lang.String viewModelTransactionDetailViewMembershipDetailIcon_url = null;
        java.lang.Boolean viewModelShowLayoutTransactionStatusGet = null;
        java.lang.String viewModelHelpModelAi_title = null;
        TransactionDetailModel.Data viewModelTransactionDetailData = null;
        java.lang.String viewModelTransactionDetailTransactionWalletClosingBalance = null;
        java.lang.String viewModelTransactionDetailTransactionAmount = null;
        java.lang.Boolean viewModelHelpModelShowAiBot = null;
        boolean viewModelHelpModelShowAiBotSafeUnboxViewModelHelpModelShowAiBot = false;
        List<TransactionDetailModel.Data.Detail> viewModelTransactionDetailDetails = null;
        int viewModelHelpModelShowAiBotVisibility = 0;
        TransactionDetailModel.Data.TransactionStatus viewModelTransactionDetailTransactionStatus = null;
        TransactionDetailModel.Data.ViewMembershipDetail viewModelTransactionDetailViewMembershipDetail = null;
        TransactionDetailModel.Data.Transaction viewModelTransactionDetailTransaction = null;
        int viewModelHelpModelShowAiBotVisibility1 = 0;
        boolean viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGet = false;
        java.lang.String viewModelTransactionDetailTransactionStatusTitle = null;
        boolean viewModelTransactionDetailTransactionWalletClosingBalance__gtNull = false;
        boolean viewModelTransactionDetailGetDetailsSize_int0_gt_0 = false;
        int viewModelTransactionDetailTransactionWalletClosingBalance__gtNullViewModelTransactionDetailVISIBLEGONE = 0;
        int viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE = 0;
        int viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE1 = 0;
        ObservableField<Boolean> viewModelShowLayoutViewMembership = null;
        ObservableField<Boolean> viewModelShowLayoutTransactionStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGet = false;
        int viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGetViewModelTransactionDetailViewMembershipDetailGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGetViewModelTransactionDetailTransactionStatusGONE = 0;

        // Mask 0x24 means the helpModel bit or the full-invalidate bit.
        if ((dirtyFlags & 0x24L) != 0) {

                // With helpModel null, all four values stay null. The title and subtitle texts are
                // then cleared, and after safeUnbox, show_ai_bot counts as false.
                if (helpModel != null) {
                    // read helpModel.ai_sub_title
                    viewModelHelpModelAi_sub_title = helpModel.getAi_sub_title();
                    // read helpModel.ai_url
                    viewModelHelpModelAi_url = helpModel.getAi_url();
                    // read helpModel.ai_title
                    viewModelHelpModelAi_title = helpModel.getAi_title();
                    // read helpModel.show_ai_bot
                    viewModelHelpModelShowAiBot = helpModel.getShow_ai_bot();
                }


                // read helpModel.show_ai_bot
            viewModelHelpModelShowAiBotSafeUnboxViewModelHelpModelShowAiBot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHelpModelShowAiBot);
            if((dirtyFlags & 0x24L) != 0) {
                if(viewModelHelpModelShowAiBotSafeUnboxViewModelHelpModelShowAiBot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read helpModel.show_ai_bot ? View.VISIBLE : View.GONE
                if(viewModelHelpModelShowAiBotSafeUnboxViewModelHelpModelShowAiBot) {
                    // Example: show_ai_bot null or false gives GONE for both visibility values,
                    // and true gives VISIBLE for both. Both are computed from the same unboxed
                    // boolean.
                    viewModelHelpModelShowAiBotVisibility = android.view.View.VISIBLE;
                }
                else {
                    viewModelHelpModelShowAiBotVisibility = android.view.View.GONE;
                }
                // read helpModel.show_ai_bot ? View.VISIBLE : View.GONE
                if(viewModelHelpModelShowAiBotSafeUnboxViewModelHelpModelShowAiBot) {
                    viewModelHelpModelShowAiBotVisibility1 = android.view.View.VISIBLE;
                }
                else {
                    viewModelHelpModelShowAiBotVisibility1 = android.view.View.GONE;
                }
        }
        // Mask 0x28 means a new transactionDetail or full invalidation. Each of data, transaction,
        // view_membership_detail and transaction_status is read only if its parent is non-null, so
        // a missing level leaves all its fields null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (transactionDetail != null) {
                    // read TransactionDetail.data
                    viewModelTransactionDetailData = transactionDetail.getData();
                }


                if (viewModelTransactionDetailData != null) {
                    // read TransactionDetail.data.transaction
                    viewModelTransactionDetailTransaction = viewModelTransactionDetailData.getTransaction();
                    // read TransactionDetail.data.view_membership_detail
                    viewModelTransactionDetailViewMembershipDetail = viewModelTransactionDetailData.getView_membership_detail();
                    // read TransactionDetail.data.transaction_status
                    viewModelTransactionDetailTransactionStatus = viewModelTransactionDetailData.getTransaction_status();
                    // read TransactionDetail.data.details
                    viewModelTransactionDetailDetails = viewModelTransactionDetailData.getDetails();
                }


                if (viewModelTransactionDetailTransaction != null) {
                    // read TransactionDetail.data.transaction.display_date
                    viewModelTransactionDetailTransactionDisplay_date = viewModelTransactionDetailTransaction.getDisplay_date();
                    // read TransactionDetail.data.transaction.amount
                    viewModelTransactionDetailTransactionAmount = viewModelTransactionDetailTransaction.getAmount();
                    // read TransactionDetail.data.transaction.wallet_closing_balance
                    viewModelTransactionDetailTransactionWalletClosingBalance = viewModelTransactionDetailTransaction.getWallet_closing_balance();
                    // read TransactionDetail.data.transaction.type_text
                    viewModelTransactionDetailTransactionType_text = viewModelTransactionDetailTransaction.getType_text();
                }
                if (viewModelTransactionDetailViewMembershipDetail != null) {
                    // read TransactionDetail.data.view_membership_detail.icon_url
                    viewModelTransactionDetailViewMembershipDetailIcon_url = viewModelTransactionDetailViewMembershipDetail.getIcon_url();
                    // read TransactionDetail.data.view_membership_detail.detail_item_title
                    viewModelTransactionDetailDetailItemTitle = viewModelTransactionDetailViewMembershipDetail.getDetail_item_title();
                }
                if (viewModelTransactionDetailTransactionStatus != null) {
                    // read TransactionDetail.data.transaction_status.message
                    viewModelTransactionDetailTransactionStatusMessage = viewModelTransactionDetailTransactionStatus.getMessage();
                    // read TransactionDetail.data.transaction_status.title
                    viewModelTransactionDetailTransactionStatusTitle = viewModelTransactionDetailTransactionStatus.getTitle();
                }


                // read TransactionDetail.data.details.size()
                if (viewModelTransactionDetailDetails != null) {
                    // A null details list leaves the size at 0, the same as an empty list, so both
                    // cases end up hiding the details views.
                    viewModelTransactionDetailGetDetailsSize_int0 = viewModelTransactionDetailDetails.size();
                }
                // read TransactionDetail.data.transaction.wallet_closing_balance != null
                viewModelTransactionDetailTransactionWalletClosingBalance__gtNull = (viewModelTransactionDetailTransactionWalletClosingBalance) != (null);
                // read TransactionDetail.data.details.size() > 0
                viewModelTransactionDetailGetDetailsSize_int0_gt_0 = (viewModelTransactionDetailGetDetailsSize_int0) > (0);

            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelTransactionDetailTransactionWalletClosingBalance__gtNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelTransactionDetailGetDetailsSize_int0_gt_0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TransactionDetail.data.transaction.wallet_closing_balance != null ? View.VISIBLE : View.GONE
                viewModelTransactionDetailTransactionWalletClosingBalance__gtNullViewModelTransactionDetailVISIBLEGONE = ((viewModelTransactionDetailTransactionWalletClosingBalance__gtNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TransactionDetail.data.details.size() > 0 ? View.VISIBLE : View.GONE
                viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE = ((viewModelTransactionDetailGetDetailsSize_int0_gt_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TransactionDetail.data.details.size() > 0 ? View.VISIBLE : View.GONE
                viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE1 = ((viewModelTransactionDetailGetDetailsSize_int0_gt_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x33 is either observable bit, the viewModel bit or the full-invalidate bit. The
        // inner masks 0x31 and 0x32 split it, so a change in one observable reruns only its own
        // half.
        if ((dirtyFlags & 0x33L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showLayoutViewMembership
                            viewModelShowLayoutViewMembership = viewModel.getShowLayoutViewMembership();
                        }
                        // Listens to this field under local id 0, replacing any listener kept for
                        // an earlier field. With a null view model it passes null, which drops the
                        // old listener. It runs on every pass of this section, so the listener
                        // always follows the current view model.
                        updateRegistration(0, viewModelShowLayoutViewMembership);


                        // A null field or a null value unboxes to false, which makes the
                        // membership layout GONE.
                        if (viewModelShowLayoutViewMembership != null) {
                            // read ViewModel.showLayoutViewMembership.get()
                            viewModelShowLayoutViewMembershipGet = viewModelShowLayoutViewMembership.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLayoutViewMembership.get())
                        viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutViewMembershipGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLayoutViewMembership.get()) ? View.VISIBLE : View.GONE
                        viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGetViewModelTransactionDetailViewMembershipDetailGONE = ((viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showLayoutTransactionStatus
                            viewModelShowLayoutTransactionStatus = viewModel.getShowLayoutTransactionStatus();
                        }
                        // Same registration for slot 1; its later changes come back through
                        // onFieldChange as bit 0x2.
                        updateRegistration(1, viewModelShowLayoutTransactionStatus);


                        if (viewModelShowLayoutTransactionStatus != null) {
                            // read ViewModel.showLayoutTransactionStatus.get()
                            viewModelShowLayoutTransactionStatusGet = viewModelShowLayoutTransactionStatus.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLayoutTransactionStatus.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutTransactionStatusGet);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLayoutTransactionStatus.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGetViewModelTransactionDetailTransactionStatusGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each group of view writes is guarded by the same mask that computed its values, so views
        // outside the dirty sections keep whatever they currently show.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addedAmount, viewModelTransactionDetailTransactionAmount);
            // Receives the icon url as read, or null when view_membership_detail or a parent is
            // missing.
            BindingAdapters.setImageWithCD(this.ivMembershipTransactionDetail, viewModelTransactionDetailViewMembershipDetailIcon_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTransactionDetailTransactionStatusMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTransactionDetailTransactionWalletClosingBalance);
            // Example: a details list of size 3 gives 3 > 0, so both this list and tvTitleDetail
            // become VISIBLE. A null or empty list gives size 0, and both become GONE.
            this.rvTransactionDetail.setVisibility(viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelTransactionDetailTransactionType_text);
            this.tvTitleDetail.setVisibility(viewModelTransactionDetailGetDetailsSize_int0_gt_0ViewModelTransactionDetailVISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleStatusDetail, viewModelTransactionDetailTransactionStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionDetailDate, viewModelTransactionDetailTransactionDisplay_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewMembershipTitle, viewModelTransactionDetailDetailItemTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters.setLottieAnimationFromUrl(this.cdBotChatIcon, viewModelHelpModelAi_url);
            // Both visibility values come from one show_ai_bot boolean, so cdBotChatIcon and
            // mboundView14 always show or hide together.
            this.cdBotChatIcon.setVisibility(viewModelHelpModelShowAiBotVisibility1);
            this.mboundView14.setVisibility(viewModelHelpModelShowAiBotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelHelpModelAi_sub_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHi, viewModelHelpModelAi_title);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on full invalidation. Its arguments are constants, so it is not
            // redone when any model changes.
            BindingAdapters.setDynamicDrawable(this.cdBotChatIcon, null, null, null, null, null, null, null, null, null, null, null, null, "oval");
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility here follows only the view model's showLayoutTransactionStatus, not
            // whether transaction_status data exists; its title and message texts are set
            // separately under 0x28.
            this.clTransactionStatus.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutTransactionStatusGetViewModelTransactionDetailTransactionStatusGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Likewise, this follows only showLayoutViewMembership, while the membership title and
            // icon come from transactionDetail under 0x28.
            this.clViewMembershipDetail.setVisibility(viewModelShowLayoutViewMembershipGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutViewMembershipGetViewModelTransactionDetailViewMembershipDetailGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // VISIBLE only when wallet_closing_balance is non-null. An empty string still counts,
            // so the row shows with blank text in mboundView5. A missing transaction gives GONE.
            this.clClosingBalance.setVisibility(viewModelTransactionDetailTransactionWalletClosingBalance__gtNullViewModelTransactionDetailVISIBLEGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass runs. Apart from this initializer, every read and write happens inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLayoutViewMembership
        flag 1 (0x2L): viewModel.showLayoutTransactionStatus
        flag 2 (0x4L): helpModel
        flag 3 (0x8L): transactionDetail
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): transactionDetail.data.details.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): transactionDetail.data.details.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showLayoutTransactionStatus.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showLayoutTransactionStatus.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showLayoutViewMembership.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showLayoutViewMembership.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): helpModel.show_ai_bot ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): helpModel.show_ai_bot ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): transactionDetail.data.transaction.wallet_closing_balance != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): transactionDetail.data.transaction.wallet_closing_balance != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
