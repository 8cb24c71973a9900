// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding laid out slot for slot like CellGamingStickersBindingImpl: images and Lottie
 * view by id, two text views by tag. It writes the model's name and info to the text views on each
 * rebind.
 */
public class CellGamingStickersTaskPageBindingImpl extends CellGamingStickersTaskPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgReward, 1);
        sViewsWithIds.put(R.id.imgRewardBlock, 2);
        // Ids give slots 1 to 3. The text views at slots 4 and 5 are found through their binding
        // tags.
        sViewsWithIds.put(R.id.lottieStickerView, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public CellGamingStickersTaskPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three views mapped by id and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellGamingStickersTaskPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts the first pass, which writes text from a still-null model and so leaves both text
        // views empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and overwrites a pending 0x1.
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
        // Accepts only BR.stickersListModel; any other id returns false. A value that is not a
        // MediaSticker throws ClassCastException.
        if (app.velronia.in.countrydelight.BR.stickersListModel == variableId) {
            setStickersListModel((GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickersListModel(@Nullable GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker StickersListModel) {
        this.mStickersListModel = StickersListModel;
        // Only the flag update is locked; the field write on the line above is not.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind that updates the text views.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.stickersListModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so a setter racing this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Shares the text logic with the sticker cell. With flags at 0x1 after a model change, 0x1
        // & 0x3 is nonzero, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) CellGamingStickersBindingImpl.setTexts(mStickersListModel, mboundView4, mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickersListModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
