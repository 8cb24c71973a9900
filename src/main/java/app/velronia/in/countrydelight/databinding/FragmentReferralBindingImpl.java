/*
 * Concrete binding for fragment_referral. A static table gives each identified view a slot index,
 * mapBindings walks the inflated tree to fill a 26-slot array, and the private constructor hands
 * each slot to the superclass fields. The layout has no variables or observable fields. As a
 * result the dirty flags only record whether a rebind was requested, and executeBindings just
 * clears them. Construction ends with invalidateAll, which schedules the first, empty binding
 * pass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentReferralBindingImpl extends FragmentReferralBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 1 to 25 are used, and slot
        // 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.clWidgetMain, 3);
        sViewsWithIds.put(R.id.clWidget, 4);
        sViewsWithIds.put(R.id.tvPendingAmount, 5);
        sViewsWithIds.put(R.id.tvSuccessfulAmount, 6);
        sViewsWithIds.put(R.id.tvEarnedAmount, 7);
        sViewsWithIds.put(R.id.tvPending, 8);
        sViewsWithIds.put(R.id.tvSuccessful, 9);
        sViewsWithIds.put(R.id.tvEarned, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.tvProgressSummary, 12);
        sViewsWithIds.put(R.id.tvViewReferralsAmount, 13);
        sViewsWithIds.put(R.id.tvMemberEarned, 14);
        sViewsWithIds.put(R.id.tab_view, 15);
        sViewsWithIds.put(R.id.tab_cd, 16);
        sViewsWithIds.put(R.id.tab_partner, 17);
        sViewsWithIds.put(R.id.etSearch, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.tv_empty, 20);
        sViewsWithIds.put(R.id.cl_share_new, 21);
        sViewsWithIds.put(R.id.llWhatsappNew, 22);
        sViewsWithIds.put(R.id.imgWhatsappNew, 23);
        sViewsWithIds.put(R.id.tvWhatsappNew, 24);
        sViewsWithIds.put(R.id.imgShareMore, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 26 is the array length, one slot for the root plus the 25 ids registered above. It must stay
     * larger than the highest index in sViewsWithIds.
     */
    public FragmentReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing in this layout is observed. Arguments follow the
        // superclass parameter order rather than slot order. For example, clShareNew comes first
        // from slot 21 and tvWhatsappNew comes last from slot 24.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is where mapBindings places the root view itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag associates this binding with root, so later bind calls on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single invalidate-all bit; with no variables there are no other flag
                // bits to set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under the same lock in every method, so a rebind request
        // and an execute cannot interleave on them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
