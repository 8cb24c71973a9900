/*
 * Inflates or wraps the cell_trial_product_horizontal layout and holds its eleven child views in
 * public final fields. The fields are two ConstraintLayouts, two ImageViews and seven TextViews.
 * The inflate overloads create the view and pass it to bind. bind searches for each ID in turn and
 * either returns a binding with every field set or throws, naming the first ID it could not find.
 * The root view itself is stored separately and returned by getRoot. It must be a ConstraintLayout
 * for the final cast to succeed. The fields are final, so a binding always refers to the same
 * views it found in bind.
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

public final class CellTrialProductHorizontalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout cvAdd;

    public final ConstraintLayout cvModify;

    public final ImageView imageView17;

    public final ImageView imgProduct;

    public final TextView productMinusImage;

    public final TextView productPlusImage;

    public final TextView textView54;

    public final TextView tvName;

    public final TextView tvPrice;

    public final TextView tvQuantity;

    public final TextView tvWeight;

    private CellTrialProductHorizontalBinding(ConstraintLayout rootView, ConstraintLayout cvAdd,
            ConstraintLayout cvModify, ImageView imageView17, ImageView imgProduct,
            TextView productMinusImage, TextView productPlusImage, TextView textView54,
            TextView tvName, TextView tvPrice, TextView tvQuantity, TextView tvWeight) {
        this.rootView = rootView;
        this.cvAdd = cvAdd;
        this.cvModify = cvModify;
        this.imageView17 = imageView17;
        this.imgProduct = imgProduct;
        this.productMinusImage = productMinusImage;
        this.productPlusImage = productPlusImage;
        this.textView54 = textView54;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvWeight = tvWeight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellTrialProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root, for example
        // in a RecyclerView holder, where attaching is left to the list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellTrialProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the root is
        // added here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cell_trial_product_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellTrialProductHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in constructor-argument order, each one overwriting id first. If, for
        // example, cv_add and cv_modify are found but imageView17 is not, the break leaves id
        // equal to R.id.imageView17, and only that name appears in the exception. Any later
        // missing views go unreported until this one is fixed. Reordering the lookups changes
        // which ID is reported but not whether bind succeeds.
        missingId: {
            id = R.id.cv_add;
            ConstraintLayout cvAdd = rootView.findViewById(id);
            if (cvAdd == null) {
                break missingId;
            }

            id = R.id.cv_modify;
            ConstraintLayout cvModify = rootView.findViewById(id);
            if (cvModify == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = rootView.findViewById(id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imgProduct;
            ImageView imgProduct = rootView.findViewById(id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.productMinusImage;
            TextView productMinusImage = rootView.findViewById(id);
            if (productMinusImage == null) {
                break missingId;
            }

            id = R.id.productPlusImage;
            TextView productPlusImage = rootView.findViewById(id);
            if (productPlusImage == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = rootView.findViewById(id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null; the argument order must match
            // the constructor's parameter order, since several of them share the TextView type.
            return new CellTrialProductHorizontalBinding((ConstraintLayout) rootView, cvAdd,
                    cvModify, imageView17, imgProduct, productMinusImage, productPlusImage,
                    textView54, tvName, tvPrice, tvQuantity, tvWeight);
        }
        // Resolves the ID left in id by the failed lookup into its resource name, so the message
        // shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
