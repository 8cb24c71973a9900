/*
 * Fills the diet plan landing views from an AiDietPlanQuestionnaires model, using dirty flags.
 * setModel and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the flags under the lock, reads logo, title, ctaText and headline from the
 * model, and pushes them to the image and text views. Views with no expressions are found through
 * sViewsWithIds, views with expressions through their layout tags, which the constructor then
 * clears.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentAiDietPlanLandingBindingImpl extends FragmentAiDietPlanLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 8 hold the views with no
        // expressions, slots 1 to 4 are found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivCancel, 6);
        sViewsWithIds.put(R.id.tvFaq, 7);
        sViewsWithIds.put(R.id.lavScan, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiDietPlanLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAiDietPlanLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags after mapping removes the markers that were used to find the bound
        // views.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProceedButton.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWelcomeMessage.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full refresh. It is assigned rather than OR-ed, which drops flag
                // 0; that does no harm because both flags trigger the same writes under the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction,
            // since invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 66 is the binding id of the "model" variable
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires) variable);
        }
        else {
            // Any other id gets false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ed so that a pending full refresh is kept; for example, right after construction
            // the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 66 before the rebind is requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setModel that arrives during the pass
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLogo = null;
        java.lang.String modelTitle = null;
        // Read once into a local, so the whole pass uses one model even if setModel runs at the
        // same time.
        app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model = mModel;
        java.lang.String modelCtaText = null;
        java.lang.String modelHeadline = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, and they are still written to the
                // views below.
                if (model != null) {
                    // read model.logo
                    modelLogo = model.getLogo();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.ctaText
                    modelCtaText = model.getCtaText();
                    // read model.headline
                    modelHeadline = model.getHeadline();
                }
        }
        // Both flags fall under the mask 0x3, so either a new model (0x1) or a full refresh (0x2)
        // rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            // The model maps to the views as follows: logo to ivLogo, ctaText to tvProceedButton,
            // headline to tvTitle, and title to tvWelcomeMessage.
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.ivLogo, modelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProceedButton, modelCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeMessage, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
