/*
 * Implements the plan-item binding by turning the eight variables and one observed selection field
 * into view text, visibility and an image drawable. Every setter stores its value, sets its own
 * bit in mDirtyFlags and calls requestRebind. Later, executeBindings takes and clears those bits
 * under the lock and recomputes only the expressions whose masks overlap them. Bit 0x200 stands
 * for a full refresh and is part of every mask, so invalidateAll, which the constructor calls,
 * makes the first pass set every bound view. The view model's selected-position field is watched
 * through updateRegistration, and its changes come back through onFieldChange as bit 0x1.
 */
package app.velronia.in.countrydelight.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;
import app.velronia.in.countrydelight.new_wallet.data.model.RechargeOfferModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class LayoutPaynowV2PlanItem2ExperimentBindingImpl extends LayoutPaynowV2PlanItem2ExperimentBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have ids but no bound expressions to their slots in the bindings
     * array, here slots 9 to 12. Slots 0 to 8 hold the views found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.guideLinePrice, 10);
        sViewsWithIds.put(R.id.guidelineVertical, 11);
        sViewsWithIds.put(R.id.llAddPrice, 12);
    }

    // views
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPaynowV2PlanItem2ExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 13 slots: nine tagged views
        // plus the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPaynowV2PlanItem2ExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // registration slot 0 used in executeBindings. The slot order decides which view lands in
        // which field; for example, slot 7 becomes tvAddPrice and slot 2 becomes tvPopular.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // The binding tags are only needed while mapBindings finds the views, so each is cleared
        // once its view has been stored.
        this.cl30DayPlan.setTag(null);
        this.ivPlanSelectionStatus.setTag(null);
        // boundView3 to boundView5 have no ids in sViewsWithIds and are reached only through slots
        // 3 to 5, so they stay private to this binding.
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.tvAddPrice.setTag(null);
        this.tvAddText.setTag(null);
        this.tvPopular.setTag(null);
        this.tvToWalletText.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Bit 0x200 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type. Unknown ids return false, so a caller can tell this layout has
        // no such variable.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.new_wallet.data.model.RechargeOfferModel) variable);
        }
        else if (50 == variableId) {
            setOfferAvailedCount((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setShowCashbackAmount((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (73 == variableId) {
            setShowBlueBadge((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setShowOfferLimit((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setShowSubText((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.new_wallet.data.model.RechargeOfferModel Model) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x2 reads
        // the new model. 47 is the same id that setVariable maps to this setter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setOfferAvailedCount(@Nullable java.lang.String OfferAvailedCount) {
        this.mOfferAvailedCount = OfferAvailedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setShowCashbackAmount(@Nullable java.lang.Boolean ShowCashbackAmount) {
        this.mShowCashbackAmount = ShowCashbackAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setShowBlueBadge(@Nullable java.lang.Boolean ShowBlueBadge) {
        this.mShowBlueBadge = ShowBlueBadge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setShowOfferLimit(@Nullable java.lang.Boolean ShowOfferLimit) {
        this.mShowOfferLimit = ShowOfferLimit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setShowSubText(@Nullable java.lang.Boolean ShowSubText) {
        this.mShowSubText = ShowSubText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        // Bit 0x100 appears in masks 0x311 and 0x312, so a new view model redoes both the
        // selection drawable and the price text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the selected-position field registered in executeBindings;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayNowV2ItemSelectedPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayNowV2ItemSelectedPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayNowV2ItemSelectedPosition, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x311, so just the selection drawable is recomputed.
                    // Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        RechargeOfferModel model = mModel;
        String offerAvailedCount = mOfferAvailedCount;
        Boolean showCashbackAmount = mShowCashbackAmount;
        Integer position = mPosition;
        Boolean showBlueBadge = mShowBlueBadge;
        Boolean showOfferLimit = mShowOfferLimit;
        Boolean showSubText = mShowSubText;
        ProductViewModel viewModel = mViewModel;
        Integer modelMax_amount_int = null;
        boolean modelMax_amount_intNull = false;
        boolean safeUnboxShowCashbackAmount = false;
        int showCashbackAmountViewVISIBLEViewGONE = 0;
        int safeUnboxPosition = 0;
        boolean safeUnboxPositionInt0 = false;
        boolean safeUnboxPositionInt1 = false;
        boolean safeUnboxShowBlueBadge = false;
        int showBlueBadgeViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowOfferLimit = false;
        int showOfferLimitViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowSubText = false;
        int showSubTextViewVISIBLEViewGONE = 0;
        ObservableField<Integer> viewModelPayNowV2ItemSelectedPosition = null;
        Integer viewModelPayNowV2ItemSelectedPositionGet = null;
        boolean viewModelPayNowV2ItemSelectedPositionPosition = false;
        Drawable ivPlanSelectionStatusDrawable = null;
        String modelMin_amount_intText = null;
        String modelMax_amount_intText = null;
        String tvAddTextText = null;
        String boundView5Text = null;
        String viewModelOrderAmountText = null;
        String tvAddPriceText = null;

        // Mask 0x202 means the model changed or a full refresh was requested. A null model and a
        // null max_amount_int both leave modelMax_amount_intNull true.
        if ((dirtyFlags & 0x202L) != 0) {

                if (model != null) {
                    // read model.max_amount_int()
                    modelMax_amount_int = model.max_amount_int();
                }


                // read model.max_amount_int() == null
                modelMax_amount_intNull = (modelMax_amount_int) == (null);
            if((dirtyFlags & 0x202L) != 0) {
                if(modelMax_amount_intNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset showCashbackAmount hides
        // boundView4 with GONE.
        if ((dirtyFlags & 0x208L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showCashbackAmount)
                safeUnboxShowCashbackAmount = ViewDataBinding.safeUnbox(showCashbackAmount);
            if((dirtyFlags & 0x208L) != 0) {
                if(safeUnboxShowCashbackAmount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showCashbackAmount) ? View.VISIBLE : View.GONE
                showCashbackAmountViewVISIBLEViewGONE = ((safeUnboxShowCashbackAmount) ? (View.VISIBLE) : (View.GONE));
        }
        // The outer mask 0x313 also covers bit 0x1, but position is only unboxed under 0x312, and
        // a null position unboxes to 0. Bits 0x2000/0x80000 versus 0x1000/0x40000 choose which
        // label branches run below, and 0x8000000 versus 0x4000000 choose between the minimum
        // amount and the order amount for the price. For example, position 0 sets 0x8000000, so
        // the minimum amount is built.
        if ((dirtyFlags & 0x313L) != 0) {
            if ((dirtyFlags & 0x312L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    safeUnboxPosition = ViewDataBinding.safeUnbox(position);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                    safeUnboxPositionInt0 = (safeUnboxPosition) == (0);
                if((dirtyFlags & 0x210L) != 0) {
                    if(safeUnboxPositionInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x312L) != 0) {
                    if(safeUnboxPositionInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        // A null or false showBlueBadge hides both the badge image tvPopular and boundView3.
        if ((dirtyFlags & 0x220L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showBlueBadge)
                safeUnboxShowBlueBadge = ViewDataBinding.safeUnbox(showBlueBadge);
            if((dirtyFlags & 0x220L) != 0) {
                if(safeUnboxShowBlueBadge) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBlueBadge) ? View.VISIBLE : View.GONE
                showBlueBadgeViewVISIBLEViewGONE = ((safeUnboxShowBlueBadge) ? (View.VISIBLE) : (View.GONE));
        }
        // This flag only drives tvAddPrice's visibility; its text comes from the position branch.
        if ((dirtyFlags & 0x240L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showOfferLimit)
                safeUnboxShowOfferLimit = ViewDataBinding.safeUnbox(showOfferLimit);
            if((dirtyFlags & 0x240L) != 0) {
                if(safeUnboxShowOfferLimit) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showOfferLimit) ? View.VISIBLE : View.GONE
                showOfferLimitViewVISIBLEViewGONE = ((safeUnboxShowOfferLimit) ? (View.VISIBLE) : (View.GONE));
        }
        // A null showSubText hides tvToWalletText.
        if ((dirtyFlags & 0x280L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showSubText)
                safeUnboxShowSubText = ViewDataBinding.safeUnbox(showSubText);
            if((dirtyFlags & 0x280L) != 0) {
                if(safeUnboxShowSubText) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showSubText) ? View.VISIBLE : View.GONE
                showSubTextViewVISIBLEViewGONE = ((safeUnboxShowSubText) ? (View.VISIBLE) : (View.GONE));
        }
        // The drawable is recomputed when the watched field fires (0x1), the position changes
        // (0x10), the view model changes (0x100) or on a full refresh.
        if ((dirtyFlags & 0x311L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payNowV2ItemSelectedPosition
                    viewModelPayNowV2ItemSelectedPosition = viewModel.getPayNowV2ItemSelectedPosition();
                }
                // Registering on each pass keeps slot 0 pointed at the current view model's field.
                // A replaced view model therefore stops driving this item, and the new one's
                // changes arrive at onFieldChange.
                updateRegistration(0, viewModelPayNowV2ItemSelectedPosition);


                if (viewModelPayNowV2ItemSelectedPosition != null) {
                    // read viewModel.payNowV2ItemSelectedPosition.get()
                    viewModelPayNowV2ItemSelectedPositionGet = viewModelPayNowV2ItemSelectedPosition.get();
                }


                // read viewModel.payNowV2ItemSelectedPosition.get() == position
                viewModelPayNowV2ItemSelectedPositionPosition = (viewModelPayNowV2ItemSelectedPositionGet) == (position);
            if((dirtyFlags & 0x311L) != 0) {
                if(viewModelPayNowV2ItemSelectedPositionPosition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.payNowV2ItemSelectedPosition.get() == position ? @drawable/plan_selected_experiment : @drawable/plan_unselected_experiment
                ivPlanSelectionStatusDrawable = ((viewModelPayNowV2ItemSelectedPositionPosition) ? (AppCompatResources.getDrawable(ivPlanSelectionStatus.getContext(), R.drawable.plan_selected_experiment)) : (AppCompatResources.getDrawable(ivPlanSelectionStatus.getContext(), R.drawable.plan_unselected_experiment)));
        }
        // batch finished

        if ((dirtyFlags & 0x8000000L) != 0) {

                // read "\u20b9" + model.min_amount_int()
                modelMin_amount_intText = "\u20b9" + String.valueOf(model != null ? model.min_amount_int() : null);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // read "\u20b9" + (model.max_amount_int() == null ? 0 : model.max_amount_int())
                modelMax_amount_intText = "\u20b9" + ((modelMax_amount_intNull) ? (0) : (modelMax_amount_int.intValue()));
        }
        // This runs only for a non-zero position, because bits 0x1000 and 0x40000 are set only in
        // that branch above. Position 1 gives "Pay " and any other non-zero value gives "Pay via
        // wallet"; boundView5 gets "Cashback" in both cases.
        if ((dirtyFlags & 0x41000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 1
                safeUnboxPositionInt1 = (safeUnboxPosition) == (1);
            if((dirtyFlags & 0x40000L) != 0) {
                if(safeUnboxPositionInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(safeUnboxPositionInt1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                    // read position == 1 ? "Pay " : "Pay via wallet"
                    tvAddTextText = ((safeUnboxPositionInt1) ? ("Pay ") : ("Pay via wallet"));
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    boundView5Text = "Cashback";
            }
        }
        // With a null view model, 0.0 is passed to convertDoubleToInteger in place of the order
        // amount.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read "\u20b9" + BindingAdapters.convertDoubleToInteger(viewModel.getOrderAmount())
                viewModelOrderAmountText = "\u20b9" + BindingAdapters.convertDoubleToInteger(Double.valueOf(viewModel != null ? viewModel.getOrderAmount() : 0.0));
        }

        // For position 0 the labels become "Cashback" and "Add ", while non-zero positions keep
        // the values set in the block above. The else branch nulls both, but those values are only
        // applied under this same 0x210 mask.
        if ((dirtyFlags & 0x210L) != 0) {

                // read position == 0 ? "Cashback" : ...
                if (safeUnboxPositionInt0) {
                    boundView5Text = "Cashback";
                }
                // read position == 0 ? "Add " : ...
                if (safeUnboxPositionInt0) {
                    tvAddTextText = "Add ";
                }
        }
        else {
                tvAddTextText = null;
                boundView5Text = null;
        }
        // Position 0 shows the prefixed minimum amount from the model; any other position, such as
        // 2, shows the prefixed converted order amount from the view model.
        if ((dirtyFlags & 0x312L) != 0) {

                // read position == 0 ? "\u20b9" + model.min_amount_int() : "\u20b9" + convertDoubleToInteger(viewModel.getOrderAmount())
                tvAddPriceText = ((safeUnboxPositionInt0) ? (modelMin_amount_intText) : (viewModelOrderAmountText));
        }
        // batch finished

        if ((dirtyFlags & 0x311L) != 0) {
                // api target 1

                ImageViewBindingAdapter.setImageDrawable(this.ivPlanSelectionStatus, ivPlanSelectionStatusDrawable);
        }
        // Each view is touched only when its mask overlaps this pass's bits, so an unrelated
        // setter leaves it as it is.
        if ((dirtyFlags & 0x204L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.boundView3, offerAvailedCount);
        }
        // One flag drives both boundView3 and the tvPopular image.
        if ((dirtyFlags & 0x220L) != 0) {
                // api target 1

                this.boundView3.setVisibility(showBlueBadgeViewVISIBLEViewGONE);
                this.tvPopular.setVisibility(showBlueBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.boundView4, modelMax_amount_intText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // api target 1

                this.boundView4.setVisibility(showCashbackAmountViewVISIBLEViewGONE);
        }
        // boundView5 and tvAddText update together whenever the position changes or on a full
        // refresh.
        if ((dirtyFlags & 0x210L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.boundView5, boundView5Text);
                TextViewBindingAdapter.setText(this.tvAddText, tvAddTextText);
        }
        if ((dirtyFlags & 0x312L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.tvAddPrice, tvAddPriceText);
        }
        // tvAddPrice takes its text from position, model and view model, but its visibility from
        // showOfferLimit alone.
        if ((dirtyFlags & 0x240L) != 0) {
                // api target 1

                this.tvAddPrice.setVisibility(showOfferLimitViewVISIBLEViewGONE);
        }
        // tvToWalletText's text is never set here; only its visibility follows showSubText.
        if ((dirtyFlags & 0x280L) != 0) {
                // api target 1

                this.tvToWalletText.setVisibility(showSubTextViewVISIBLEViewGONE);
        }
    }
}
