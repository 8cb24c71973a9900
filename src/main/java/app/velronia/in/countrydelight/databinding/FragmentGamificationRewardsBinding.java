/*
 * Declares the typed view holder for the rewards layout. It keeps a final reference to each bound
 * view and to the @Bindable view model, and leaves setViewModel to the concrete subclass, which
 * also applies the values to the views. The static inflate and bind methods produce an instance
 * either by inflating the rewards layout or by binding a view that was already inflated from it.
 * The overloads without a component pass null and delegate to the deprecated overloads that take
 * one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

public abstract class FragmentGamificationRewardsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonStart;
    @NonNull
    public final ConstraintLayout containerBottom;
    @NonNull
    public final FrameLayout layoutStickerRewards;
    @NonNull
    public final FrameLayout layoutStickersCollected;
    @NonNull
    public final FrameLayout layoutStickersMissed;
    @NonNull
    public final RecyclerView rvRewards;
    @NonNull
    public final RecyclerView rvStickersCollected;
    @NonNull
    public final RecyclerView rvStickersMissed;
    @NonNull
    public final TextView tvEarnRewardsTitle;
    @NonNull
    public final TextView tvEarnStickersCollectedTitle;
    @NonNull
    public final TextView tvEarnStickersMissedTitle;
    /**
     * getViewModel reads this field. Only the subclass's setViewModel writes it, so it stays null
     * until that method is called.
     */
    @Bindable
    protected GamificationViewModel mViewModel;

    /**
     * Stores the views exactly as the subclass located them. _localFieldCount tells the parent how
     * many observable fields to track.
     */
    public FragmentGamificationRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonStart, ConstraintLayout containerBottom, FrameLayout layoutStickerRewards,
            FrameLayout layoutStickersCollected, FrameLayout layoutStickersMissed, RecyclerView rvRewards,
            RecyclerView rvStickersCollected, RecyclerView rvStickersMissed, TextView tvEarnRewardsTitle,
            TextView tvEarnStickersCollectedTitle, TextView tvEarnStickersMissedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStart = buttonStart;
        this.containerBottom = containerBottom;
        this.layoutStickerRewards = layoutStickerRewards;
        this.layoutStickersCollected = layoutStickersCollected;
        this.layoutStickersMissed = layoutStickersMissed;
        this.rvRewards = rvRewards;
        this.rvStickersCollected = rvStickersCollected;
        this.rvStickersMissed = rvStickersMissed;
        this.tvEarnRewardsTitle = tvEarnRewardsTitle;
        this.tvEarnStickersCollectedTitle = tvEarnStickersCollectedTitle;
        this.tvEarnStickersMissedTitle = tvEarnStickersMissedTitle;
    }

    /**
     * The subclass stores the value here, records the change and requests a rebind.
     */
    public abstract void setViewModel(GamificationViewModel viewModel);

    public GamificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGamificationRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the rewards layout and attaches it to root only when attachToRoot is true.
        // Returns the binding created for the layout.
        return ViewDataBinding.<FragmentGamificationRewardsBinding>inflateInternal(inflater, R.layout.fragment_gamification_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGamificationRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view is not yet in
        // any hierarchy.
        return ViewDataBinding.<FragmentGamificationRewardsBinding>inflateInternal(inflater, R.layout.fragment_gamification_rewards, null, false, component);
    }

    public static FragmentGamificationRewardsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGamificationRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes that the view came from the
        // rewards layout.
        return (FragmentGamificationRewardsBinding)bind(component, view, R.layout.fragment_gamification_rewards);
    }
}
