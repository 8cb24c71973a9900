/*
 * Inflates or wraps the cell_recharge layout and looks up its three TextViews once, keeping them
 * in public final fields so callers can use them without repeated findViewById calls. Both inflate
 * overloads end in bind, and bind is also the entry point when the view already exists. bind stops
 * at the first ID it cannot find and throws, so a returned binding always has every field
 * non-null. The root must be a ConstraintLayout, or the cast in bind throws ClassCastException.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellRechargeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvAmount;

    public final TextView tvDeco;

    public final TextView tvSave;

    private CellRechargeBinding(ConstraintLayout rootView, TextView tvAmount, TextView tvDeco,
            TextView tvSave) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDeco = tvDeco;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand below. When
        // attachToParent is true, parent must be non-null despite @Nullable, or addView throws.
        View root = inflater.inflate(R.layout.cell_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A failed lookup breaks out with id
        // still naming the view that was missing. Lookups run in field order, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_deco;
            TextView tvDeco = rootView.findViewById(id);
            if (tvDeco == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            return new CellRechargeBinding((ConstraintLayout) rootView, tvAmount, tvDeco, tvSave);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
