/*
 * Fills the review screen's texts from an AiDietPlanRecommendation and styles three containers,
 * tracking pending work as a bit mask in mDirtyFlags. setModel marks one bit and requests a
 * rebind. invalidateAll marks a bit that also rebuilds the colour-based drawables. executeBindings
 * then takes and clears the mask under a lock and runs only the blocks whose bits are set. The two
 * included toolbar bindings are wired in as children: they follow this binding's lifecycle owner,
 * invalidation and pending checks, and each pass ends by executing them.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;
import app.velronia.in.countrydelight.utils.Utils;

public class FragmentAiDietPlanReviewBindingImpl extends FragmentAiDietPlanReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root (slot 0), the seven bound views (1–7), the two includes (8,
        // 9) and the five id-only views (10–14). mapBindings fills an array of the same size,
        // which the private constructor indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both layouts are included directly under the root in slot 0 and land in slots 8 and 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ai_diet_plan_toolbar", "layout_ai_diet_plan_proceed"},
            new int[] {8, 9},
            new int[] {R.layout.layout_ai_diet_plan_toolbar,
                R.layout.layout_ai_diet_plan_proceed});
        // Views that have an id but no expression are found by id and stored in slots 10–14. They
        // are passed to the parent, but their tags are not reset below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKnowMoreConcernArea, 10);
        sViewsWithIds.put(R.id.rvConcernArea, 11);
        sViewsWithIds.put(R.id.tvCameraPermission, 12);
        sViewsWithIds.put(R.id.tvDownloadDietPlan, 13);
        sViewsWithIds.put(R.id.rvDietPlan, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAiDietPlanReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the array that the private constructor
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAiDietPlanReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two included bindings, which onFieldChange sees as local fields 0 and
        // 1. The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanProceedBinding) bindings[9]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanToolbarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the views from slots 0–7, the ones located through the layout
        // rather than by id.
        this.clCameraOverlay.setTag(null);
        this.clDiagnosisResults.setTag(null);
        // Registers each include as a child of this binding, so its changes report back through
        // onFieldChange.
        setContainedBinding(this.layoutBottomToolbar);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiagnosisResult.setTag(null);
        this.tvTitleConcernArea.setTag(null);
        this.tvTitleDiagnosis.setTag(null);
        this.tvTitleRecommendedDietPlan.setTag(null);
        this.tvUnlockCameraPermission.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // The first pass after construction runs with flag 0x8, so both the text block and the
        // drawable block in executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because the text mask 0xc also
                // contains it: 0x8 & 0xc = 0x8, so one invalidate refreshes both texts and
                // drawables.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        layoutBottomToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the includes are asked
        // afterwards, outside it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the generated id of the "model" variable
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation) variable);
        }
        else {
            // Any other id yields false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation Model) {
        // The field is written before the flag is set, so a pass that sees bit 0x4 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Sets only 0x4. In executeBindings, 0x4 & 0xc is non-zero, so the texts refresh. 0x4
            // & 0x8 is zero, so colours and drawables are not rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings observe with the same owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to each observed include. Ids other than 0 and 1 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomToolbar((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanProceedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanToolbarBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 is handled; any other value returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1, like 0x2 below, falls outside both masks tested in executeBindings,
                    // so it triggers no local text or drawable work. The include itself is still
                    // executed at the end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomToolbar(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanProceedBinding LayoutBottomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setModel that lands mid-pass
            // sets a fresh bit for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiagnosisTitle = null;
        java.lang.String modelConcernAreaTitle = null;
        java.lang.String modelDiagnosis = null;
        // Read once into a local, so every getter in this pass uses the same model even if
        // setModel replaces the field meanwhile.
        AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation model = mModel;
        java.lang.String modelRecommendedDietPlanTitle = null;
        AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation.ConcernArea modelConcernArea = null;
        java.lang.String colorAsStringLightMintGreen = null;
        java.lang.String colorAsStringSoftFrost = null;
        java.lang.String colorAsStringPaleGrey = null;
        java.lang.String colorAsStringDark = null;
        java.lang.String colorAsStringWhite = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model all four strings stay null. With a null concern area, only its
                // title stays null. The TextViews then receive null text.
                if (model != null) {
                    // read model.diagnosisTitle
                    modelDiagnosisTitle = model.getDiagnosisTitle();
                    // read model.diagnosis
                    modelDiagnosis = model.getDiagnosis();
                    // read model.concernArea
                    modelConcernArea = model.getConcernArea();
                    // read model.recommendedDietPlanTitle
                    modelRecommendedDietPlanTitle = model.getRecommendedDietPlanTitle();
                }

                if (modelConcernArea != null) {
                    // read model.concernArea.title
                    modelConcernAreaTitle = modelConcernArea.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Colours are resolved from the root view's context and turned into strings via
                // Utils.getColorAsString, the form setDynamicDrawable is given below.
                int colLightMintGreen = ContextCompat.getColor(getRoot().getContext(), R.color.light_mint_green);
                int colSoftFrost = ContextCompat.getColor(getRoot().getContext(), R.color.soft_frost);
                int colPaleGrey = ContextCompat.getColor(getRoot().getContext(), R.color.pale_grey);
                int colDark = ContextCompat.getColor(getRoot().getContext(), R.color.dark);
                int colWhite = ContextCompat.getColor(getRoot().getContext(), R.color.white);

                colorAsStringLightMintGreen = Utils.INSTANCE.getColorAsString(colLightMintGreen);
                colorAsStringSoftFrost = Utils.INSTANCE.getColorAsString(colSoftFrost);
                colorAsStringPaleGrey = Utils.INSTANCE.getColorAsString(colPaleGrey);
                colorAsStringDark = Utils.INSTANCE.getColorAsString(colDark);
                colorAsStringWhite = Utils.INSTANCE.getColorAsString(colWhite);
        }
        // The drawables depend only on colour resources, so they are rebuilt on a full invalidate
        // and not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDynamicDrawable(this.clCameraOverlay, null, null, 16.0f, colorAsStringDark, null, null, null, null, null, null, null, null, null);
            BindingAdapters.setDynamicDrawable(this.clDiagnosisResults, 2, colorAsStringPaleGrey, 8.0f, null, null, null, null, null, colorAsStringSoftFrost, null, colorAsStringLightMintGreen, null, "rectangle");
            BindingAdapters.setDynamicDrawable(this.tvUnlockCameraPermission, null, null, 22.0f, colorAsStringWhite, null, null, null, null, null, null, null, null, "rectangle");
        }
        // Uses the same mask as the read block above, so texts are set only in a pass that has
        // just read them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvDiagnosisResult, modelDiagnosis);
            TextViewBindingAdapter.setText(this.tvTitleConcernArea, modelConcernAreaTitle);
            TextViewBindingAdapter.setText(this.tvTitleDiagnosis, modelDiagnosisTitle);
            TextViewBindingAdapter.setText(this.tvTitleRecommendedDietPlan, modelRecommendedDietPlanTitle);
        }
        // Runs on every pass, after this binding's own views, whatever bits were set.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutBottomToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutBottomToolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
