/*
 * Inflates or wraps the cell_response_text layout and exposes its ImageView and TextView as
 * fields. Both inflate overloads end in bind, which checks the image first and then the text. It
 * throws a NullPointerException naming the first missing ID, so a returned binding holds only
 * non-null views. The root view passed to bind is cast to ConstraintLayout.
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

public final class CellResponseTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgLogoWithAction;

    public final TextView textView;

    private CellResponseTextBinding(ConstraintLayout rootView, ImageView imgLogoWithAction,
            TextView textView) {
        this.rootView = rootView;
        this.imgLogoWithAction = imgLogoWithAction;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellResponseTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller owns placing the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellResponseTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the flag below decides that, and parent must be non-null when
        // it is true.
        View root = inflater.inflate(R.layout.cell_response_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellResponseTextBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id still holds the missing view's ID, so the error after the block
        // can name it.
        missingId: {
            id = R.id.img_logo_with_action;
            ImageView imgLogoWithAction = rootView.findViewById(id);
            if (imgLogoWithAction == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast fails with ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new CellResponseTextBinding((ConstraintLayout) rootView, imgLogoWithAction,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
