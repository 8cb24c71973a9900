/*
 * Concrete list-option binding. Each setter stores its value, sets one dirty bit, notifies
 * property listeners and requests a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose inputs changed. answerId becomes the tag of both the option
 * container and the root view, image goes through BindingAdapters.setLoadImageWithGone into the
 * image view, and text goes to the helper TextView.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.utils.BindingAdapters;

public class LayoutAiDietPlanQuestionListOptionBindingImpl extends LayoutAiDietPlanQuestionListOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings finds all four views through the layout's
        // binding tags: the root at slot 0, then the container, image and text at slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final app.velronia.in.countrydelight.ShadowView mboundView0;

    public LayoutAiDietPlanQuestionListOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanQuestionListOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags. clOption and the root later get answerId as their tag in
        // executeBindings.
        this.clOption.setTag(null);
        this.ivGender.setTag(null);
        this.mboundView0 = (app.velronia.in.countrydelight.ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputHelper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit with no variable behind it. Every mask in executeBindings
                // includes it, so invalidateAll refreshes all three outputs at once.
                mDirtyFlags = 0x8L;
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
        // Ids 40, 6 and 138 go to setImage, setAnswerId and setText. The same ids are passed to
        // notifyPropertyChanged in those setters. A value of the wrong type throws
        // ClassCastException.
        if (40 == variableId) {
            setImage((String) variable);
        }
        else if (6 == variableId) {
            setAnswerId((Integer) variable);
        }
        else if (138 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // The lock is the same one executeBindings holds while it copies and resets the flags,
            // so a bit set during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setAnswerId(@Nullable Integer AnswerId) {
        this.mAnswerId = AnswerId;
        synchronized(this) {
            // Bit 0x2 drives the tag update on both the container and the root.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x4 drives the helper text update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter that runs after this point sets a fresh bit
            // for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so each view gets one consistent value during this
        // pass.
        String image = mImage;
        Integer answerId = mAnswerId;
        String text = mText;
        // 0xa is answerId (0x2) plus the invalidate bit (0x8). For example, after only setText the
        // flags are 0x4, and 0x4 & 0xa is 0, so the tags are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                this.clOption.setTag(answerId);
                // The root carries the same answerId tag as the container.
                this.mboundView0.setTag(answerId);
        }
        // 0x9 is image (0x1) plus invalidate (0x8). A null image is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters.setLoadImageWithGone(this.ivGender, image);
        }
        // 0xc is text (0x4) plus invalidate (0x8). For example, setText followed by setImage gives
        // flags 0x5, which runs this branch and the image branch but not the tag branch.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.tvInputHelper, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): answerId
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
