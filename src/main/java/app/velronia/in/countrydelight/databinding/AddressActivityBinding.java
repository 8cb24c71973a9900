/*
 * Gives typed access to the address screen layout: a FrameLayout container and an included
 * toolbar, together with the ConstraintLayout root. bind finds both views by id and wraps the
 * toolbar view in its own ToolbarAddressActivityBinding, so callers reach the toolbar's children
 * through the toolBar field. A missing view throws a NullPointerException naming its id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class AddressActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * Holds a nested binding instead of a view, since the toolbar comes from an included layout.
     */
    @NonNull
    public final ToolbarAddressActivityBinding toolBar;

    private AddressActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull ToolbarAddressActivityBinding toolBar) {
        this.rootView = rootView;
        this.container = container;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; attaching follows by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.address_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id to the exception below.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Looked up as a plain View because the included layout, not this binding, decides its
            // type.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Runs only after the toolbar view is found, so the nested binding never receives
            // null; any exception it throws passes straight out of this method.
            ToolbarAddressActivityBinding binding_toolBar = ToolbarAddressActivityBinding.bind(toolBar);

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new AddressActivityBinding((ConstraintLayout) rootView, container,
                    binding_toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
