/*
 * Declares the abstract binding for the settings bottom sheet layout. It holds non-null references
 * to six views and one bindable variable, an AiDietPlanQuestionnaires model, whose setter the
 * subclass implements. Static inflate and bind factories either inflate
 * fragment_settings_bottom_sheet or attach to a view already inflated from it, and they cast the
 * result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel;

public abstract class FragmentSettingsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by getModel. It is written only through the subclass's setModel, which also schedules a
     * rebind.
     */
    @Bindable
    protected AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires mModel;

    public FragmentSettingsBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMain, ImageView imgCancel,
            AppCompatImageView ivLogo, TextView tvSetting, TextView tvSubTitle, TextView tvTitle) {
        // _localFieldCount is the number of observer slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.imgCancel = imgCancel;
        this.ivLogo = ivLogo;
        this.tvSetting = tvSetting;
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
    public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so layout parameters that depend on a
        // parent are not applied to the root.
        return (FragmentSettingsBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_settings_bottom_sheet, null, false, component);
    }

    @NonNull
    public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root during inflation.
        return (FragmentSettingsBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_settings_bottom_sheet, root, attachToRoot, component);
    }

    public static FragmentSettingsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a fragment_settings_bottom_sheet layout, since the lookup
        // is keyed by that layout id.
        return (FragmentSettingsBottomSheetBinding)bind(component, view, R.layout.fragment_settings_bottom_sheet);
    }
}
