/*
 * Implements the camera-permission bottom sheet binding: it maps the layout's views into the
 * base-class fields, and on each binding pass copies five strings from the model's
 * camera-permission section into the logo and four text views. setModel stores the model, marks it
 * dirty and requests a rebind. executeBindings later takes and clears the dirty flags under the
 * object's lock, then writes the views outside the lock. No observable fields are watched, so only
 * setModel or invalidateAll start an update.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentCameraPermissionBottomSheetBindingImpl extends FragmentCameraPermissionBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expressions but still need fields. The key is the view id
     * and the value is its slot in the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgCancel, 6);
        sViewsWithIds.put(R.id.clMain, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCameraPermissionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. Slots 0 to 5 hold the root and the views that have
        // expressions, and slots 6 and 7 hold the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCameraPermissionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on to locate the bound views.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllow.setTag(null);
        this.tvSkip.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, and invalidateAll narrows that to 0x2. The first
        // pass therefore writes all views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending 0x1. That does no harm, because 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new model.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observable is ever
        // registered to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives mid-pass sets a
            // fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCameraPermissionGetSubTitle = null;
        java.lang.String modelCameraPermissionGetImage = null;
        java.lang.String modelCameraPermissionGetCtaText1 = null;
        java.lang.String modelCameraPermissionGetCtaText2 = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvLogoContextDrawableImgCamera = null;
        java.lang.String modelCameraPermissionGetTitle = null;
        app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires.CameraPermission modelCameraPermission = null;
        app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model = mModel;

        // 0x3 combines the model flag and the rebind-all flag, so either one refreshes every view.
        // For example, setModel after the first pass leaves 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null cameraPermission leaves all five strings null. The four
                // texts are then cleared, and the adapter gets a null image along with the
                // placeholder.
                if (model != null) {
                    // read model.cameraPermission
                    modelCameraPermission = model.getCameraPermission();
                }


                if (modelCameraPermission != null) {
                    // read cameraPermission.getSubTitle()
                    modelCameraPermissionGetSubTitle = modelCameraPermission.getSubTitle();
                    // read cameraPermission.getImage()
                    modelCameraPermissionGetImage = modelCameraPermission.getImage();
                    // read cameraPermission.getCtaText1()
                    modelCameraPermissionGetCtaText1 = modelCameraPermission.getCtaText1();
                    // read cameraPermission.getCtaText2()
                    modelCameraPermissionGetCtaText2 = modelCameraPermission.getCtaText2();
                    // read cameraPermission.getTitle()
                    modelCameraPermissionGetTitle = modelCameraPermission.getTitle();
                }

                // read AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.img_camera)
                androidxAppCompatResourcesGetDrawableIvLogoContextDrawableImgCamera = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogo.getContext(), R.drawable.img_camera);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL comes from the model, and the drawable fetched from ivLogo's context
            // above is passed as the placeholder. How the image loads is left to BindingAdapters.
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithPlaceHolder(this.ivLogo, modelCameraPermissionGetImage, androidxAppCompatResourcesGetDrawableIvLogoContextDrawableImgCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllow, modelCameraPermissionGetCtaText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkip, modelCameraPermissionGetCtaText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, modelCameraPermissionGetSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelCameraPermissionGetTitle);
        }
    }
    // dirty flags: 0x1 model changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
