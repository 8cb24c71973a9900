/*
 * Binds one day-wise diet plan entry to its row: the model's tag goes into tvDay, its delivery-day
 * text into tvDeliveryDay and its description into tvNutritionDetails. tvNutritionDetails and
 * viewLine2 are shown only when the description is non-empty. setModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits were set. Bit 0x1 stands for the model, and bit 0x2
 * for a full refresh that also paints tvDay's background from two colour resources.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

@SuppressWarnings("unchecked")
public class LayoutAiDietPlanBindingImpl extends LayoutAiDietPlanBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array. Slot
     * 0 is the root, and slots 1 to 4 are left out because those views are found by their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProduct1, 5);
        sViewsWithIds.put(R.id.tvProduct2, 6);
        sViewsWithIds.put(R.id.cvImage1, 7);
        sViewsWithIds.put(R.id.imgProduct1, 8);
        sViewsWithIds.put(R.id.cvImage2, 9);
        sViewsWithIds.put(R.id.imgProduct2, 10);
        sViewsWithIds.put(R.id.viewLine1, 11);
        sViewsWithIds.put(R.id.rvDietPlanProduct, 12);
        sViewsWithIds.put(R.id.viewLine3, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAiDietPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, slots 0 through 14, one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of zero means no observable fields are watched, which is why
        // onFieldChange returns false. Each slot is cast to its view type and passed in the
        // superclass constructor's parameter order, so slot 1 becomes the first TextView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four expression views once they are mapped,
        // so that setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvDeliveryDay.setTag(null);
        this.tvNutritionDetails.setTag(null);
        this.viewLine2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the background and texts are applied even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because the mask 0x3 includes 0x2, a full refresh
                // also rewrites the model views, using null strings when there is no model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id of the model variable. Any other id returns false so the caller can tell
        // that the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs so that a pending full refresh (0x2) is kept when the model changes before the
            // pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that variable 66 changed.
        notifyPropertyChanged(66);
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
            // Taking and clearing the flags under the lock means a setModel call during the pass
            // sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorBackgroundRatingBarAfterColor = null;
        java.lang.String colorBackgroundRatingBarBeforeColor = null;
        app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.AiProductDetails.DayWiseDietPlan model = mModel;
        java.lang.String modelDescription = null;
        java.lang.String modelTag = null;
        java.lang.String modelDeliveryDayText = null;
        boolean descriptionVisible = false;
        int descriptionVisibleViewGONEViewVISIBLE = 0;

        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the texts
        // refresh. The check at 151 gives 0x1 & 0x2 = 0, so the background is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null. isEmpty(null) is true, so the
                // description views become GONE.
                if (model != null) {
                    // read model
                    modelDeliveryDayText = model.getDeliveryDayText();
                    modelTag = model.getTag();
                    modelDescription = model.getDescription();
                }
            // read !TextUtils.isEmpty(modelDescription)
            descriptionVisible = !android.text.TextUtils.isEmpty(modelDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionVisible) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read descriptionVisible? View.VISIBLE : View.GONE
                descriptionVisibleViewGONEViewVISIBLE = ((descriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Colours are resolved through the root view's context and turned into strings by
            // getColorAsString before they are passed to the drawable adapter.
            colorBackgroundRatingBarBeforeColor = app.velronia.in.countrydelight.utils.Utils.INSTANCE.getColorAsString(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.brightRed));
            colorBackgroundRatingBarAfterColor = app.velronia.in.countrydelight.utils.Utils.INSTANCE.getColorAsString(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.color_orange));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, modelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDay, modelDeliveryDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNutritionDetails, modelDescription);
            this.tvNutritionDetails.setVisibility(descriptionVisibleViewGONEViewVISIBLE);
            // viewLine2 takes the same visibility as the description, so the line hides together
            // with it.
            this.viewLine2.setVisibility(descriptionVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, so a model change alone never redraws tvDay's
            // background. The two colour strings go in as the before and after colours, together
            // with the 6f values and the "rectangle" shape.
            app.velronia.in.countrydelight.utils.BindingAdapters.setDynamicDrawable(this.tvDay, null, null, null, null, null, null, 6f, 6f, colorBackgroundRatingBarBeforeColor, null, colorBackgroundRatingBarAfterColor, null, "rectangle");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(model.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
