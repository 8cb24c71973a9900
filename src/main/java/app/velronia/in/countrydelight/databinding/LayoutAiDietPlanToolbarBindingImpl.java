/*
 * Puts the recommendation's page title and subtitle into the toolbar's two text views. `setModel`
 * marks flag `0x1` and asks for a rebind, and `invalidateAll` marks flag `0x2`. `executeBindings`
 * takes both flags under the lock and rewrites both texts whenever either flag is set. The flags
 * are shared between any thread calling the setters and the thread running the rebind, hence the
 * `synchronized` blocks.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;

public class LayoutAiDietPlanToolbarBindingImpl extends LayoutAiDietPlanToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only `ivBack` needs an id entry here, at slot 3. `tvTitle` and `tvSubTitle` fill slots 1
        // and 2 without one.
        sViewsWithIds.put(R.id.ivBack, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutAiDietPlanToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, subtitle and back icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the bound text views are cleared once they have been mapped into slots.
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag-1 bit, which falls inside the `0x3` mask, so the first rebind
                // writes both texts even when no model has been set.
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
        // 66 is the generated id of the "model" variable
        if (66 == variableId) {
            setModel((AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 records that the model changed. `notifyPropertyChanged(66)` then informs
            // observers of `model`, and `requestRebind` schedules `executeBindings`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a `setModel` arriving during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation model = mModel;
        java.lang.String modelPageSubTitle = null;
        java.lang.String modelPageTitle = null;

        // For example, after `setModel(m)` the flags are `0x1`, and `0x1 & 0x3` is nonzero, so the
        // texts are read. After a pass that cleared the flags, `0 & 0x3` skips all of this.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null, so both text views are set to null.
                if (model != null) {
                    // read model.pageTitle
                    modelPageTitle = model.getPageTitle();
                    // read model.pageSubTitle
                    modelPageSubTitle = model.getPageSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together under the same mask, so a model change always
            // refreshes title and subtitle as a pair.
            TextViewBindingAdapter.setText(this.tvSubTitle, modelPageSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, modelPageTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
