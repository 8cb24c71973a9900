/*
 * A concrete binding for the refer-and-earn layout that only wires up view references and has no
 * data to push. The constructor maps 30 slots from the hierarchy into the superclass fields and
 * clears the root's tag. With no variables and no observed fields, executeBindings only clears the
 * dirty mask, so hasPendingBindings is true only between invalidateAll and the next bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentNewReferAndEarnBindingImpl extends FragmentNewReferAndEarnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound through this class.
        sIncludes = null;
        // Slot 0 is missing because it is the root, mainLayout. The 29 ids listed here fill slots
        // 1 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tvReferralOld, 4);
        sViewsWithIds.put(R.id.tv_tnc, 5);
        sViewsWithIds.put(R.id.clWidgetMain, 6);
        sViewsWithIds.put(R.id.clWidget, 7);
        sViewsWithIds.put(R.id.tvPendingAmount, 8);
        sViewsWithIds.put(R.id.tvSuccessfulAmount, 9);
        sViewsWithIds.put(R.id.tvEarnedAmount, 10);
        sViewsWithIds.put(R.id.tvPending, 11);
        sViewsWithIds.put(R.id.tvSuccessful, 12);
        sViewsWithIds.put(R.id.tvEarned, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.tvProgressSummary, 15);
        sViewsWithIds.put(R.id.tvViewReferrals, 16);
        sViewsWithIds.put(R.id.tvMemberEarned, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.spline, 19);
        sViewsWithIds.put(R.id.rvStatus, 20);
        sViewsWithIds.put(R.id.clShare, 21);
        sViewsWithIds.put(R.id.tvContacts, 22);
        sViewsWithIds.put(R.id.tvContactsData, 23);
        sViewsWithIds.put(R.id.barrier2, 24);
        sViewsWithIds.put(R.id.llWhatsappNew, 25);
        sViewsWithIds.put(R.id.imgWhatsappNew, 26);
        sViewsWithIds.put(R.id.tvWhatsappNew, 27);
        sViewsWithIds.put(R.id.imgShareMore, 28);
        sViewsWithIds.put(R.id.error_container, 29);
    }

    public FragmentNewReferAndEarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots hold the root plus the 29 mapped ids, whose highest index is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNewReferAndEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, and mainLayout takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // Only the root has its tag cleared. Every other view is reached through the ids in
        // sViewsWithIds.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones before this runs, and invalidateAll
        // narrows the mask to bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class sets, and any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered with the superclass, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind. No view is updated, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
