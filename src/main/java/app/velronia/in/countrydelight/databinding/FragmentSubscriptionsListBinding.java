/*
 * Declares the typed view holder for the fragment_subscriptions_list layout. Each public final
 * field keeps one view from that layout and is set once in the constructor by a subclass that has
 * already located the views. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so callers get
 * this binding whether they inflate new views or wrap an existing view tree. The layout has no
 * binding variables, so the class exposes only views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentSubscriptionsListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNoSubscription;

    @NonNull
    public final ImageView imgSubscription;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final RecyclerView rvMoreCategory;

    @NonNull
    public final RecyclerView rvRecommendedSubscription;

    @NonNull
    public final RecyclerView rvSubscription;

    @NonNull
    public final TextView tvAddMoreSubscription;

    @NonNull
    public final TextView tvExploreMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewAllProducts;

    @NonNull
    public final View viewDummyMargin;

    /**
     * The caller passes views it has already found, in exactly this parameter order. Several
     * parameters share a type, such as the three RecyclerViews and four TextViews, so swapping two
     * would still compile but put the wrong view in a field.
     */
    public FragmentSubscriptionsListBinding(final Object _bindingComponent,
                                               final View _root,
                                               final int _localFieldCount,
                                               final ConstraintLayout _clNoSubscription,
                                               final ImageView _imgSubscription, final NestedScrollView _mainScrollView,
                                               final RecyclerView _rvMoreCategory,
                                               final RecyclerView _rvRecommendedSubscription,
                                               final RecyclerView _rvSubscription,
                                               final TextView _tvAddMoreSubscription,
                                               final TextView _tvExploreMore,
                                               final TextView _tvTitle, final TextView _tvViewAllProducts,
                                               final View _viewDummyMargin) {
        // Java requires the parent constructor to run first. _localFieldCount reaches
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        clNoSubscription = _clNoSubscription;
        imgSubscription = _imgSubscription;
        mainScrollView = _mainScrollView;
        rvMoreCategory = _rvMoreCategory;
        rvRecommendedSubscription = _rvRecommendedSubscription;
        rvSubscription = _rvSubscription;
        tvAddMoreSubscription = _tvAddMoreSubscription;
        tvExploreMore = _tvExploreMore;
        tvTitle = _tvTitle;
        tvViewAllProducts = _tvViewAllProducts;
        viewDummyMargin = _viewDummyMargin;
    }

    @NonNull
    public static FragmentSubscriptionsListBinding inflate(@NonNull final LayoutInflater _inflater) {
        // The default component is fetched and its result dropped. The component that reaches the
        // binding is the null passed on the next line.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form with no binding component. That form inflates with no
        // parent and no attaching.
        return inflate(_inflater, null);
    }

    @NonNull
    public static FragmentSubscriptionsListBinding inflate(@NonNull final LayoutInflater _inflater, final ViewGroup _root, final boolean _attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // _root supplies layout parameters for the inflated tree, and when _attachToRoot is true
        // it also receives that tree.
        return inflate(_inflater, _root, _attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionsListBinding inflate(@NonNull final LayoutInflater _inflater,
            final Object _bindingComponent) {
        // Inflates with a null parent and attach set to false. The cast holds only because the
        // layout id picks this binding type.
        return (FragmentSubscriptionsListBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_subscriptions_list, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionsListBinding inflate(@NonNull final LayoutInflater _inflater,
            final ViewGroup _root, final boolean _attachToRoot, final Object _bindingComponent) {
        // Same inflation as above, but the caller's parent and attach flag are passed through
        // unchanged.
        return (FragmentSubscriptionsListBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_subscriptions_list, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * _root must be the root of a view tree inflated from fragment_subscriptions_list.
     */
    public static FragmentSubscriptionsListBinding bind(@NonNull final View _root) {
        DataBindingUtil.getDefaultComponent();
        return bind(_root, null);
    }

    @Deprecated
    public static FragmentSubscriptionsListBinding bind(@NonNull final View _root,
            final Object _bindingComponent) {
        // The layout id tells the library which binding class to build for the view. The cast
        // assumes it is this one.
        return (FragmentSubscriptionsListBinding) ViewDataBinding.bind(_bindingComponent, _root,
                R.layout.fragment_subscriptions_list);
    }
}
