// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.viewmodels.ProfileActivityViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Maps the views of the profile screen into 62 slots. Slot 0, the root ConstraintLayout, is kept
 * here, and slots 1 to 61 are passed in order to the ActivityMyProfileBinding constructor. One
 * variable is accepted, a ProfileActivityViewModel stored in mViewModel through setViewModel or
 * through setVariable with BR.viewModel. mDirtyFlags, guarded by this object's lock, records what
 * changed: setViewModel raises 0x1, invalidateAll sets 0x2, executeBindings clears all bits and
 * hasPendingBindings reports whether any remain. Both setViewModel and invalidateAll end by asking
 * ViewDataBinding for a rebind.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run 1 to 61 in the order the base constructor takes its views. Inserting an id
        // means shifting every later index, the matching casts below and the slot count, all
        // together; an index off by one hands a view to the wrong field or fails a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_layout, 1);
        sViewsWithIds.put(R.id.addImageLayout, 2);
        sViewsWithIds.put(R.id.address_layout, 3);
        sViewsWithIds.put(R.id.autoPayEditFragment, 4);
        sViewsWithIds.put(R.id.cardView1, 5);
        sViewsWithIds.put(R.id.clAutoRenewal, 6);
        sViewsWithIds.put(R.id.clAutopay, 7);
        sViewsWithIds.put(R.id.clDoorImageUploaded, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.img_address_arrow, 12);
        sViewsWithIds.put(R.id.imgAutoPayArrow, 13);
        sViewsWithIds.put(R.id.imgBack, 14);
        sViewsWithIds.put(R.id.img_bell, 15);
        sViewsWithIds.put(R.id.imgCall, 16);
        sViewsWithIds.put(R.id.imgDelete, 17);
        sViewsWithIds.put(R.id.imgOptions, 18);
        sViewsWithIds.put(R.id.img_profile_arrow, 19);
        sViewsWithIds.put(R.id.imgRenewalArrow, 20);
        sViewsWithIds.put(R.id.imgRingBellArrow, 21);
        sViewsWithIds.put(R.id.img_voice, 22);
        sViewsWithIds.put(R.id.ivDoorSampleImage, 23);
        sViewsWithIds.put(R.id.layoutCallBeforeDelivery, 24);
        sViewsWithIds.put(R.id.layoutDeliveryPref, 25);
        sViewsWithIds.put(R.id.layoutDeliveryPreferences, 26);
        sViewsWithIds.put(R.id.layoutDoorImage, 27);
        sViewsWithIds.put(R.id.layoutHelpDeliveryView, 28);
        sViewsWithIds.put(R.id.layoutNestedScroll, 29);
        sViewsWithIds.put(R.id.layoutRingTheBell, 30);
        sViewsWithIds.put(R.id.layoutSettings, 31);
        sViewsWithIds.put(R.id.layoutVoice, 32);
        sViewsWithIds.put(R.id.myProfile_layout, 33);
        sViewsWithIds.put(R.id.playingAudioAnimView, 34);
        sViewsWithIds.put(R.id.renewalDivider1, 35);
        sViewsWithIds.put(R.id.rootLayout, 36);
        sViewsWithIds.put(R.id.rvPref, 37);
        sViewsWithIds.put(R.id.settingsLayout, 38);
        sViewsWithIds.put(R.id.switchCallBeforeDelivery, 39);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 40);
        sViewsWithIds.put(R.id.timeSlotLayout, 41);
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.tvAddDoorImageTextLabel, 43);
        sViewsWithIds.put(R.id.tv_address_banner, 44);
        sViewsWithIds.put(R.id.tvAutoPayBanner, 45);
        sViewsWithIds.put(R.id.tvAutopayStatus, 46);
        sViewsWithIds.put(R.id.tvCompleteAddress, 47);
        sViewsWithIds.put(R.id.tvDeliveryPrefLabel, 48);
        sViewsWithIds.put(R.id.tvDoorImageLabel, 49);
        sViewsWithIds.put(R.id.tvDoorImageTextLabel, 50);
        sViewsWithIds.put(R.id.tvDoorUploadedImageTextLabel, 51);
        sViewsWithIds.put(R.id.tvLabelHelpDelivery, 52);
        sViewsWithIds.put(R.id.tvLabelSettings, 53);
        sViewsWithIds.put(R.id.tv_profile_banner, 54);
        sViewsWithIds.put(R.id.tvRenewal, 55);
        sViewsWithIds.put(R.id.tvRenewalBanner, 56);
        sViewsWithIds.put(R.id.tvRingBell, 57);
        sViewsWithIds.put(R.id.tv_time_slot, 58);
        sViewsWithIds.put(R.id.tv_time_slot_label, 59);
        sViewsWithIds.put(R.id.tvTitle, 60);
        sViewsWithIds.put(R.id.tvVoiceTitle, 61);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 slots: the root at 0 plus the 61 mapped ids. The count must stay one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes at that position; a view of
        // another class at that slot makes the cast throw ClassCastException while the binding is
        // built. The 0 is the local field count, so no observable fields are registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (SwitchCompat) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[28]
            , (NestedScrollView) bindings[29]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[33]
            , (LottieAnimationView) bindings[34]
            , (View) bindings[35]
            , (ConstraintLayout) bindings[36]
            , (RecyclerView) bindings[37]
            , (ConstraintLayout) bindings[38]
            , (SwitchCompat) bindings[39]
            , (TextView) bindings[40]
            , (ConstraintLayout) bindings[41]
            , (LinearLayout) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after the super call, so the all-ones mDirtyFlags is replaced
        // with 0x2 here and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 from setViewModel is dropped, so flags of 0x3
                // become 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so it never
        // sees a half-done update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any raised bit, 0x1 for the view model or 0x2 from invalidateAll, counts as a
                // pending rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. A value of another type for that id fails the cast with
        // ClassCastException, and any other id returns false and leaves the binding unchanged.
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((ProfileActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProfileActivityViewModel ViewModel) {
        // Stored before the flag is raised, so code that runs during the rebind already sees the
        // new view model; a null value is stored too.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds 0x1 to what is pending, e.g. 0x2 after invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about viewModel before the rebind is requested.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings false until setViewModel or
            // invalidateAll raises one again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
