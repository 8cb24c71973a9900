/*
 * Declares typed fields for the four views of the subscription image layout (an
 * AppCompatImageView, a TouchImageView, the parent ConstraintLayout and a ProgressBar), plus the
 * static entry points that build a binding for that layout. Each inflate or bind overload without
 * a component calls DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * with null. That overload passes R.layout.fragment_subscription_image to ViewDataBinding. The
 * class is abstract, so a subclass passes the inflated views into the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.TouchImageView;

/**
 * Base class for a {@link Binding Binding} use to inflate {@code R.layout.fragment_subscription_image}.
 */
public abstract class FragmentSubscriptionImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewNormal;
    @NonNull
    public final TouchImageView imageViewZoomed;
    @NonNull
    public final ConstraintLayout parentImage;
    @NonNull
    public final ProgressBar progressCircular;

    /**
     * Stores the views exactly as passed. localFieldCount goes to the base class, which sizes its
     * observed-field tracking from it.
     */
    @SuppressWarnings("unchecked")
    public FragmentSubscriptionImageBinding(Object component, View rootView, int localFieldCount,
        AppCompatImageView imageViewNormal, TouchImageView imageViewZoomed,
        ConstraintLayout parentImage, ProgressBar progressCircular) {
        super(component, rootView, localFieldCount);
        this.imageViewNormal = imageViewNormal;
        this.imageViewZoomed = imageViewZoomed;
        this.parentImage = parentImage;
        this.progressCircular = progressCircular;
    }

    @NonNull
    public static FragmentSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed here
        // as this class.
        return ViewDataBinding.<FragmentSubscriptionImageBinding>inflateInternal(inflater, R.layout.fragment_subscription_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the root gets no parent layout params and is not
        // attached.
        return ViewDataBinding.<FragmentSubscriptionImageBinding>inflateInternal(inflater, R.layout.fragment_subscription_image, null, false, component);
    }

    public static FragmentSubscriptionImageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSubscriptionImageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout for the cast to succeed.
        return (FragmentSubscriptionImageBinding)bind(component, view, R.layout.fragment_subscription_image);
    }
}
