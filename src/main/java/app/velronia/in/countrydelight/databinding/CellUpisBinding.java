/*
 * Inflates or wraps the cell_upis layout, whose root is a LinearLayout, and exposes an ImageView
 * and a TextView found inside it. The inflate overloads create the view and hand it to bind. bind
 * looks up imageView7 and then tvName. It throws a NullPointerException naming the first missing
 * ID, so a returned binding always holds both views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellUpisBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageView7;

    public final TextView tvName;

    private CellUpisBinding(LinearLayout rootView, ImageView imageView7, TextView tvName) {
        this.rootView = rootView;
        this.imageView7 = imageView7;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellUpisBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving the returned root unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellUpisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below, and only if
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.cell_upis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellUpisBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id unchanged, so the exception below can name the view
        // that was missing.
        missingId: {
            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // with ClassCastException even when both children are found.
            return new CellUpisBinding((LinearLayout) rootView, imageView7, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
