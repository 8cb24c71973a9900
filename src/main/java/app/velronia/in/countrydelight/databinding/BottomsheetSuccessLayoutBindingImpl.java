// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import java.util.HashMap;

/**
 * Concrete binding for the success sheet. The constructor fills three public views plus the root
 * and a title TextView held only here. executeBindings copies values from the map into the two
 * text views. Flag 0x1 marks a new map and 0x2 the first full pass, and the binding pass runs when
 * either bit is set.
 */
public class BottomsheetSuccessLayoutBindingImpl extends BottomsheetSuccessLayoutBinding  {

    /**
     * Null means there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the three views with ids; slot 4 has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivCrossButton, 2);
        sViewsWithIds.put(R.id.lottieCenter, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The TextView in slot 4 that shows the map's "title" value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public BottomsheetSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three id-mapped views and the title TextView in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        // The layout root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is cast to TextView; a different view in that slot would throw here.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes both texts even before any map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dataMap is accepted; other ids return false. The cast is unchecked, so a map
        // with other value types is not rejected here.
        if (app.velronia.in.countrydelight.BR.dataMap == variableId) {
            setDataMap((HashMap<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataMap(@Nullable HashMap<String, Object> DataMap) {
        // Written before the flag, so the next pass reads this map.
        this.mDataMap = DataMap;
        synchronized(this) {
            // ORing keeps a pending first pass. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of dataMap, then schedules the rebind.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.dataMap);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy of the flags lets the pass work outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setter call during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataMapTitle = null;
        java.lang.Object dataMapBtnText = null;
        // Read once, so the whole pass works from the same map.
        HashMap<String, Object> dataMap = mDataMap;

        // 0x3 covers both flags. For example, after construction the flags are 0x2 and 0x2 & 0x3 =
        // 0x2, so the texts are written; after setDataMap they contain 0x1, so they are written
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map, both values stay null, and both text views receive null text.
                if (dataMap != null) {
                    // read dataMap["title"]
                    dataMapTitle = dataMap.get("title");
                    // read dataMap["btn_text"]
                    dataMapBtnText = dataMap.get("btn_text");
                }
            // A missing key gives null. A value that is not a CharSequence, such as an Integer,
            // throws ClassCastException at this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) dataMapTitle);
            // The button label comes from "btn_text" in the same way; a null value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClose, (java.lang.CharSequence) dataMapBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataMap
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
