/*
 * Abstract base for the more-options screen. It holds final references to an options list, a
 * toolbar, a header layout and three text views, and offers static factories. Each inflate
 * overload passes the fragment_more_option layout to inflateInternal, using the default binding
 * component when none is given. bind wraps an already inflated view. A concrete subclass supplies
 * the views through the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentMoreOptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * The local field count tells the base class how many observable fields to track; subclasses
     * must pass the views in this parameter order.
     */
    protected FragmentMoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView rvOptions, Toolbar toolbar, ConstraintLayout topView, TextView tvImg, 
          TextView tvSubTitle, TextView tvTitle) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
        this.toolbar = toolbar;
        this.topView = topView;
        this.tvImg = tvImg;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root, cast
        // to this type.
        return ViewDataBinding.<FragmentMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_more_option, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no parent-derived layout params and is not attached
        // anywhere; the caller must add it.
        return ViewDataBinding.<FragmentMoreOptionBinding>inflateInternal(inflater, R.layout.fragment_more_option, null, false, component);
    }
    public static FragmentMoreOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMoreOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_more_option, because the layout id selects which
        // binding class is built and the result is cast to this type.
        return (FragmentMoreOptionBinding)bind(component, view, R.layout.fragment_more_option);
    }
}
