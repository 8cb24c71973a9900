/*
 * Declares the typed view holder for the fragment_gamification_enrollment layout. Seven public
 * final fields expose its views, and static inflate and bind factories create an instance through
 * ViewDataBinding. A caller gets an instance from a factory and then passes a
 * GamificationViewModel to setViewModel. The subclass implements setViewModel and stores the model
 * in mViewModel, which getViewModel returns.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

public abstract class FragmentGamificationEnrollmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonStart;

    @NonNull
    public final ImageView imageViewStickers;

    @NonNull
    public final ImageView imgBottom;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView textViewHeaderText;

    @NonNull
    public final TextView textViewSubHeader;

    /**
     * Holds the model most recently passed to setViewModel. It is null until one is set, and the
     * subclass reads it when rebinding and when handling a click.
     */
    protected GamificationViewModel mViewModel;

    @NonNull
    public final TextView tvGamingDescInfo;

    /**
     * Receives views the subclass has already taken from the inflated layout, along with the count
     * of observed fields, which is handed on to ViewDataBinding.
     */
    public FragmentGamificationEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buttonStart, ImageView imageViewStickers, ImageView imgBottom, ImageView imgLogo,
        TextView textViewHeaderText, TextView textViewSubHeader, TextView tvGamingDescInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStart = buttonStart;
        this.imageViewStickers = imageViewStickers;
        this.imgBottom = imgBottom;
        this.imgLogo = imgLogo;
        this.textViewHeaderText = textViewHeaderText;
        this.textViewSubHeader = textViewSubHeader;
        this.tvGamingDescInfo = tvGamingDescInfo;
    }

    /**
     * Abstract so that the implementation can also mark the binding dirty and schedule a rebind
     * when it stores the model.
     */
    public abstract void setViewModel(GamificationViewModel viewModel);

    public GamificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Usual entry point: inflates the layout with a null component and attaches it to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentGamificationEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentGamificationEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_gamification_enrollment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached to any ViewGroup and no parent layout
     * params are applied.
     */
    @NonNull
    public static FragmentGamificationEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentGamificationEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_gamification_enrollment, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_gamification_enrollment instead of inflating a
     * new one.
     */
    public static FragmentGamificationEnrollmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGamificationEnrollmentBinding bind(@NonNull View view,
            Object component) {
        return (FragmentGamificationEnrollmentBinding)bind(component, view, R.layout.fragment_gamification_enrollment);
    }
}
