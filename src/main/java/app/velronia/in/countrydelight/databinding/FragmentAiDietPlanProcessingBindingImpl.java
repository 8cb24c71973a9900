/*
 * Binds the processing screen through a 64-bit dirty mask, where bit 0x1 means the model changed
 * and bit 0x2 means every bound view must be refilled. setModel and invalidateAll only set bits
 * and ask for a rebind. executeBindings later copies the mask, clears it under the lock, and
 * writes the model's logo into ivLogo and its searching text into tvWelcomeMessage. No observable
 * fields are watched, so later changes inside a model reach the views only when setModel or
 * invalidateAll runs again.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentAiDietPlanProcessingBindingImpl extends FragmentAiDietPlanProcessingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // executeBindings never writes ivBackground or lavScan, so they are found by id into slots
        // 3 and 4. The root (slot 0), ivLogo (slot 1) and tvWelcomeMessage (slot 2) are found by
        // mapBindings through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.lavScan, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiDietPlanProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a five-slot array, indexes 0 to 4, which the private constructor
        // then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAiDietPlanProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWelcomeMessage.setTag(null);
        setRootTag(root);
        // Sets the refill-all bit so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x2, which passes the 0x3 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted. It is routed to setModel and returns true; any other id
        // is ignored and reported as not set.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires Model) {
        // The model is assigned before its bit is set, so a pass that sees the bit also reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views keep their old values until the scheduled executeBindings runs.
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
            // Copying and zeroing the mask under the lock means a setModel that arrives during
            // this pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLogo = null;
        app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model = mModel;
        java.lang.String modelSearchingText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are passed on as null. For example,
                // after setModel(null) the mask is 0x1, and 0x1 & 0x3 is nonzero, so the logo and
                // the text are both rebound with null.
                if (model != null) {
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.searchingText
                    modelSearchingText = model.getSearchingText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.ivLogo, modelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeMessage, modelSearchingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
