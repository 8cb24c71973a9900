/*
 * Implements the complaint history row binding with one dirty-flag word that records what changed.
 * Changes reach the views only when the library later calls executeBindings, which copies the
 * Complaint's fields into the four text views. setComplaint and invalidateAll only set bits and
 * request a rebind. executeBindings takes and clears those bits under the same lock. The
 * constructor locates the views through mapBindings, clears their tags and invalidates everything,
 * so the first rebind fills every view even before a complaint is set.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.models.Complaint;

public class LayoutRowComplaintHistoryBindingImpl extends LayoutRowComplaintHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator is located by id, and it goes to slot 5 of the bindings array. The
        // text views are located by their layout binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRowComplaintHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array. Slot 0 is the root, slots 1 to 4
        // are the tagged text views, and slot 5 is the separator taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowComplaintHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 3 is the date, 1 the number, 4 the
        // status and 2 the type. The leading 0 means no observable fields are tracked, which is
        // why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only to find these views in mapBindings, so they are
        // cleared here. setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.textViewComplaintDate.setTag(null);
        this.textViewComplaintNumber.setTag(null);
        this.textViewComplaintStatus.setTag(null);
        this.textViewComplaintType.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first executeBindings writes all four text views. If no complaint
        // has been set yet, each view is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value. 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is routed to setComplaint. Returning false for any other id tells the
        // caller the variable does not belong to this layout.
        if (6 == variableId) {
            setComplaint((Complaint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaint(@Nullable Complaint Complaint) {
        // The complaint is stored before flag 0 is raised, so an executeBindings that sees the
        // flag reads the new value. notifyPropertyChanged then informs listeners registered for id
        // 6.
        this.mComplaint = Complaint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes made during this pass
            // therefore set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.new_support.models.Complaint complaint = mComplaint;
        java.lang.String complaintUpdatedDate = null;
        java.lang.String complaintComplaintType = null;
        java.lang.String complaintComplaintNumber = null;
        java.lang.String complaintStatus = null;

        // The 0x3 mask covers both flags, so either a new complaint or invalidateAll leads here.
        // For example, after setComplaint the flags are 0x1, and 0x1 & 0x3 = 0x1, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null complaint leaves all four strings null, so each text view receives null.
                if (complaint != null) {
                    // read complaint.updated_date
                    complaintUpdatedDate = complaint.getUpdated_date();
                    // read complaint.complaint_type
                    complaintComplaintType = complaint.getComplaint_type();
                    // read complaint.complaint_number
                    complaintComplaintNumber = complaint.getComplaint_number();
                    // read complaint.status
                    complaintStatus = complaint.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new value with the current text before setting it, so
            // unchanged strings do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintDate, complaintUpdatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintNumber, complaintComplaintNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintStatus, complaintStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintType, complaintComplaintType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): complaint
        flag 1 (0x2L): null
    flag mapping end*/
}
