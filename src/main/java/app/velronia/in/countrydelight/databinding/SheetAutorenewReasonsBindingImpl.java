/*
 * Concrete binding for the autorenew-reasons sheet that fills three text views from the
 * membership-info view model. A 64-bit dirty-flag word records what changed: setViewModel sets bit
 * 0x1, invalidateAll sets 0x2, and each then requests a rebind. executeBindings later reads and
 * clears the flags and, if either bit was set, rebuilds the label, sub-info and info texts from
 * the model's membershipRenew title and subtitle. Each method that touches the flags does so
 * inside a block synchronized on this.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.GetProfileDetailsModel;

public class SheetAutorenewReasonsBindingImpl extends SheetAutorenewReasonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 4 to 7 of the eight-entry
        // array from mapBindings. Slots 0 to 3 hold the root and the three text views, found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross_button, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.rv_Reasons, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public SheetAutorenewReasonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size. The cast on each slot in the private constructor must match the
        // view stored at that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetAutorenewReasonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 3.
        this.bottomSheetReasons.setTag(null);
        this.tvInfo.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubinfo.setTag(null);
        setRootTag(root);
        // Forces a first full bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is replaced; either bit drives
                // the same work in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 150 is the variable id of viewModel
        if (150 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((GetProfileDetailsModel.MemberShipInfo) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GetProfileDetailsModel.MemberShipInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 150 before requesting the rebind.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock. A setViewModel arriving during the bind sets a
            // fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMembershipRenewTitle = null;
        String viewModelMembershipRenewSubTitle = null;
        // Read once into a local so the whole pass uses one view model even if it is replaced
        // meanwhile.
        GetProfileDetailsModel.MemberShipInfo viewModel = mViewModel;
        String viewModelTitleAppendStringCancellation = null;
        GetProfileDetailsModel.MemberShipInfo.MembershipRenew viewModelMembershipRenew = null;
        String viewModelTitleAppendStringPleaseS = null;
        String viewModelTitleAppendStringSetup = null;

        // 0x3 covers both the viewModel bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.membershipRenew
                    viewModelMembershipRenew = viewModel.getMembershipRenew();
                }

                // If the view model or its membershipRenew is null, the title stays null and Java
                // string concatenation writes it as "null", giving for example "null
                // Cancellation".
                if (viewModelMembershipRenew != null) {
                    // read viewModel.membershipRenew.title
                    viewModelMembershipRenewTitle = viewModelMembershipRenew.getTitle();
                    // read viewModel.membershipRenew.subTitle
                    viewModelMembershipRenewSubTitle = viewModelMembershipRenew.getSubTitle();
                }

                // read (viewModel.membershipRenew.title) + (" Cancellation")
                viewModelTitleAppendStringCancellation = (viewModelMembershipRenewTitle) + (" Cancellation");

                // read ("Please select the reason for cancelling your ") + (viewModel.membershipRenew.title)
                viewModelTitleAppendStringPleaseS = ("Please select the reason for cancelling your ") + (viewModelMembershipRenewTitle);

                // read (("Please select the reason for cancelling your ") + (viewModel.membershipRenew.title)) + (" setup")
                viewModelTitleAppendStringSetup = (viewModelTitleAppendStringPleaseS) + (" setup");
        }
        // For a title of Auto Renew, tvLabel shows "Auto Renew Cancellation" and tvSubinfo shows
        // "Please select the reason for cancelling your Auto Renew setup"; tvInfo gets the
        // subtitle as is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, viewModelMembershipRenewSubTitle);
            TextViewBindingAdapter.setText(this.tvLabel, viewModelTitleAppendStringCancellation);
            TextViewBindingAdapter.setText(this.tvSubinfo, viewModelTitleAppendStringSetup);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
