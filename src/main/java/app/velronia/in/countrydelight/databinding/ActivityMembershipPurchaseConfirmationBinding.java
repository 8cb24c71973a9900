/*
 * Abstract data-binding base for the activity_membership_purchase_confirmation layout, exposing
 * its container FrameLayout and its main ConstraintLayout. The layout declares no variables, so
 * the class has no view-model field or setter. The plain factories call
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads with a null
 * component. Those overloads pass this layout's ID to ViewDataBinding.inflateInternal or bind, and
 * cast whatever binding the library returns to this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMembershipPurchaseConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout main;

    public ActivityMembershipPurchaseConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ConstraintLayout main) {
        // The superclass takes the component, the root view and the number of observed local
        // fields; the concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.main = main;
    }

    @NonNull
    public static ActivityMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityMembershipPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, which in turn inflates with no parent and no attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityMembershipPurchaseConfirmationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipPurchaseConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates this layout under root, honouring attachToRoot, and returns the
        // binding the library creates for the layout ID.
        return ViewDataBinding.<ActivityMembershipPurchaseConfirmationBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.activity_membership_purchase_confirmation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipPurchaseConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMembershipPurchaseConfirmationBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.activity_membership_purchase_confirmation, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMembershipPurchaseConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; the library returns the binding
        // class registered for that layout ID.
        return (ActivityMembershipPurchaseConfirmationBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.activity_membership_purchase_confirmation);
    }
}
