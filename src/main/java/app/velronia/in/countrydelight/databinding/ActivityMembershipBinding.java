/*
 * Abstract data-binding base for the activity_membership layout: it exposes the container
 * FrameLayout and holds a MembershipViewModel for a subclass to set. The three plain factories
 * call DataBindingUtil.getDefaultComponent and then forward to the deprecated overloads with a
 * null component. Those overloads pass the activity_membership layout ID to
 * ViewDataBinding.inflateInternal or bind, and the data-binding library decides which concrete
 * subclass is returned. The result is cast to this type, so the layout must map to a subclass of
 * it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

public abstract class ActivityMembershipBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Stays null until setViewModel is called; setViewModel is implemented by the subclass and
     * stores into this field, and getViewModel reads it back.
     */
    protected MembershipViewModel mViewModel;

    public ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        // The superclass receives the binding component, the root view and the number of local
        // fields to observe; the subclass passes zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Abstract, so the concrete binding decides whether setting a view model also triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

    @Nullable
    public MembershipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; that overload uses a null parent and no attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityMembershipBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout ID under root and returns the binding the library
        // creates for it.
        return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater,
                app.velronia.in.countrydelight.R.layout.activity_membership, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater,
                app.velronia.in.countrydelight.R.layout.activity_membership, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that the library returns for this layout ID; a view from
        // another layout gives a result of a different class.
        return (ActivityMembershipBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.activity_membership);
    }
}
