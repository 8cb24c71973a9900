/*
 * Declares typed view handles and a model slot for the camera-permission bottom sheet layout, and
 * offers static factories that inflate or bind that layout. Each factory ends in ViewDataBinding,
 * which builds the concrete subclass that fills these fields through the constructor and
 * implements setModel. Callers inflate or bind first, then call setModel. The views are updated on
 * a later binding pass, not inside setModel itself.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel;

public abstract class FragmentCameraPermissionBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last value given to setModel. Only the subclass writes it, and getModel returns
     * it, so it reads null until a model is set.
     */
    protected AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires mModel;

    /**
     * Receives views that the subclass has already located. The local field count is passed on to
     * ViewDataBinding, which uses it to size its table of watched observables.
     */
    public FragmentCameraPermissionBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMain, ImageView imgCancel,
            AppCompatImageView ivLogo, TextView tvAllow, TextView tvSkip, TextView tvSubTitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.imgCancel = imgCancel;
        this.ivLogo = ivLogo;
        this.tvAllow = tvAllow;
        this.tvSkip = tvSkip;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(
            @Nullable AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires model);

    @Nullable
    public AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCameraPermissionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so no custom binding component reaches the inflation.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCameraPermissionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_camera_permission_bottom_sheet under root, attaching only
        // when attachToRoot is true, and returns the binding that ViewDataBinding creates for that
        // layout.
        return ViewDataBinding.<FragmentCameraPermissionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCameraPermissionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCameraPermissionBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root has no parent layout params
        // until the caller adds it somewhere.
        return ViewDataBinding.<FragmentCameraPermissionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_camera_permission_bottom_sheet, null, false, component);
    }

    /**
     * view is expected to be the root inflated from this layout, because the binding is looked up
     * by that layout id.
     */
    public static FragmentCameraPermissionBottomSheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCameraPermissionBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCameraPermissionBottomSheetBinding)bind(component, view, R.layout.fragment_camera_permission_bottom_sheet);
    }
}
