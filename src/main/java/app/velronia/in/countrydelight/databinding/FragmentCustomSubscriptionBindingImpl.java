/*
 * Concrete binding for the custom subscription layout. A static table gives each of 34 id'd views
 * a slot number. The public constructor has mapBindings walk the root and fill a 35-entry array.
 * The private constructor casts each slot and passes it to the abstract parent in that class's
 * alphabetical parameter order, wrapping the included card at slot 1 in its own
 * CellSubsFnvBinding. A single dirty flag, guarded by synchronizing on the instance, records
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentCustomSubscriptionBindingImpl extends FragmentCustomSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root ConstraintLayout, so the numbering of id'd views starts at
        // 1.
        sViewsWithIds.put(R.id.cl_main_card, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.cd_cal, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_sun, 6);
        sViewsWithIds.put(R.id.tv_mon, 7);
        sViewsWithIds.put(R.id.tv_tue, 8);
        sViewsWithIds.put(R.id.tv_wed, 9);
        sViewsWithIds.put(R.id.tv_thu, 10);
        sViewsWithIds.put(R.id.tv_fri, 11);
        sViewsWithIds.put(R.id.tv_sat, 12);
        sViewsWithIds.put(R.id.calender_view, 13);
        sViewsWithIds.put(R.id.tv_calender_view_label, 14);
        sViewsWithIds.put(R.id.tv_calender_view_label_desc, 15);
        sViewsWithIds.put(R.id.layoutChipGroup, 16);
        sViewsWithIds.put(R.id.chipGroup, 17);
        sViewsWithIds.put(R.id.tv_cl_desc, 18);
        sViewsWithIds.put(R.id.cl_dates, 19);
        sViewsWithIds.put(R.id.tv_label_dates, 20);
        sViewsWithIds.put(R.id.rv_dates, 21);
        sViewsWithIds.put(R.id.btm_lyt, 22);
        sViewsWithIds.put(R.id.clEndVacation, 23);
        sViewsWithIds.put(R.id.cbEndVacation, 24);
        sViewsWithIds.put(R.id.tvEndVacationTitle, 25);
        sViewsWithIds.put(R.id.tvEndVacationSub, 26);
        sViewsWithIds.put(R.id.dateLayout, 27);
        sViewsWithIds.put(R.id.delivery_on_label, 28);
        sViewsWithIds.put(R.id.tv_date, 29);
        sViewsWithIds.put(R.id.img_date, 30);
        sViewsWithIds.put(R.id.cl_summary, 31);
        sViewsWithIds.put(R.id.tv_total, 32);
        sViewsWithIds.put(R.id.btn_proceed, 33);
        sViewsWithIds.put(R.id.view_button_layer, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root slot plus the 34 ids in the table. A slot whose view is not found stays
        // null, since a new Object array starts filled with null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCustomSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters. For example, R.id.btm_lyt is
        // slot 22 and btmLyt is the parent's first view parameter, so bindings[22] is passed
        // first. bindings[33], the btn_proceed slot, comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , bindings[1] != null ? app.velronia.in.countrydelight.databinding.CellSubsFnvBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is the root view itself. Its tag is cleared, and setRootTag then tags the root
        // with this binding so the binding can be looked up from the view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses, both
                // on construction and on every later call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the result reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given zero local fields, so there is nothing
        // observed whose change needs reporting.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag. After this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
