/*
 * Declares the typed view holder for the fragment_gamification_landing layout. Public final fields
 * expose seven of its views, including two RecyclerViews and a ProgressBar, and static inflate and
 * bind factories produce instances through ViewDataBinding. A GamificationViewModel goes in
 * through setViewModel, which the subclass implements, and comes back out through getViewModel.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

public abstract class FragmentGamificationLandingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayoutCompat layoutProgress;

    @NonNull
    public final RecyclerView recyclerViewStickers;

    @NonNull
    public final RecyclerView rvTasks;

    @NonNull
    public final ProgressBar stickerProgress;

    @NonNull
    public final TextView tvGamingDescInfo;

    @NonNull
    public final TextView tvLeftDays;

    /**
     * Last model passed to setViewModel; null until one is set.
     */
    protected GamificationViewModel mViewModel;

    /**
     * Takes views the subclass has already taken from the inflated layout. recyclerViewStickers,
     * rvTasks and stickerProgress arrive here as well, but the subclass binds no values to them.
     */
    public FragmentGamificationLandingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgLogo, LinearLayoutCompat layoutProgress,
        RecyclerView recyclerViewStickers, RecyclerView rvTasks, ProgressBar stickerProgress,
        TextView tvGamingDescInfo, TextView tvLeftDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.layoutProgress = layoutProgress;
        this.recyclerViewStickers = recyclerViewStickers;
        this.rvTasks = rvTasks;
        this.stickerProgress = stickerProgress;
        this.tvGamingDescInfo = tvGamingDescInfo;
        this.tvLeftDays = tvLeftDays;
    }

    /**
     * Abstract so the implementation can flag the binding dirty and request a rebind along with
     * storing the model.
     */
    public abstract void setViewModel(GamificationViewModel viewModel);

    public GamificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_gamification_landing with a null component and attaches it to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentGamificationLandingBinding>inflateInternal(inflater, R.layout.fragment_gamification_landing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationLandingBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentGamificationLandingBinding>inflateInternal(inflater, R.layout.fragment_gamification_landing, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_gamification_landing rather than inflating a new
     * one.
     */
    public static FragmentGamificationLandingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Variant taking an explicit component. The result of the base bind call is cast to this
     * binding type.
     */
    @Deprecated
    public static FragmentGamificationLandingBinding bind(@NonNull View view,
            Object component) {
        return (FragmentGamificationLandingBinding)bind(component, view, R.layout.fragment_gamification_landing);
    }
}
