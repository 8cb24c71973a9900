/*
 * Inflates or wraps the cell_wallet layout and exposes a divider View, an ImageView, a TextView
 * and the root ConstraintLayout. The inflate overloads create the view and hand it to bind. bind
 * looks up each child by ID and throws, naming the first missing one. mainView is not looked up:
 * it is the root itself, so mainView and getRoot() return the same object.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellWalletBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider5;

    public final ImageView imageView;

    /**
     * Holds the same object as rootView, so changes made through mainView apply to the root
     * returned by getRoot.
     */
    public final ConstraintLayout mainView;

    public final TextView tvName;

    private CellWalletBinding(ConstraintLayout rootView, View divider5, ImageView imageView,
            ConstraintLayout mainView, TextView tvName) {
        this.rootView = rootView;
        this.divider5 = divider5;
        this.imageView = imageView;
        this.mainView = mainView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added below, and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.cell_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellWalletBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it holds the ID of the child that
        // was not found.
        missingId: {
            id = R.id.divider5;
            View divider5 = rootView.findViewById(id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root is taken as mainView instead of being searched for, so no null check is
            // needed and id is not updated for it. A root that is not a ConstraintLayout throws
            // ClassCastException here, before tvName is checked.
            ConstraintLayout mainView = (ConstraintLayout) rootView;

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and mainView are passed as the same object, cast twice.
            return new CellWalletBinding((ConstraintLayout) rootView, divider5, imageView, mainView,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
