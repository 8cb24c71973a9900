/*
 * Inflates or wraps the cell_support_multi_image layout and exposes its Button and RecyclerView as
 * fields. The inflate overloads create the view and pass it to bind. bind checks add_more_image
 * first and then rvMultiImages. If either is missing it throws a NullPointerException naming that
 * ID, so callers never get a binding with a null field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellSupportMultiImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button addMoreImage;

    public final RecyclerView rvMultiImages;

    private CellSupportMultiImageBinding(ConstraintLayout rootView, Button addMoreImage,
            RecyclerView rvMultiImages) {
        this.rootView = rootView;
        this.addMoreImage = addMoreImage;
        this.rvMultiImages = rvMultiImages;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellSupportMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no container layout params are
        // applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellSupportMultiImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent alone decides attachment,
        // and requires a non-null parent when true.
        View root = inflater.inflate(R.layout.cell_support_multi_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellSupportMultiImageBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block works as a goto: any null lookup jumps past the return, with id
        // naming the missing view.
        missingId: {
            id = R.id.add_more_image;
            Button addMoreImage = rootView.findViewById(id);
            if (addMoreImage == null) {
                break missingId;
            }

            id = R.id.rvMultiImages;
            RecyclerView rvMultiImages = rootView.findViewById(id);
            if (rvMultiImages == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so bind accepts only a view whose root is a
            // ConstraintLayout.
            return new CellSupportMultiImageBinding((ConstraintLayout) rootView, addMoreImage,
                    rvMultiImages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
