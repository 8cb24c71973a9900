/*
 * Typed holder for the no-subscriptions screen, whose root is a CoordinatorLayout. inflate builds
 * the tree from fragment_no_subs and then calls bind. bind looks up a layout, an image and three
 * text views by id in a fixed order. It builds the holder only when all five are found and
 * otherwise throws an exception naming the first missing view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentNoSubsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView tvAddProducts;

    /**
     * Only bind creates instances, after every lookup has succeeded, so each field is non-null.
     */
    private FragmentNoSubsBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ImageView imageView19,
            @NonNull TextView textView41,
            @NonNull TextView textView48,
            @NonNull TextView tvAddProducts
    ) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.imageView19 = imageView19;
        this.textView41 = textView41;
        this.textView48 = textView48;
        this.tvAddProducts = tvAddProducts;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoSubsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the view is only added below; with attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_no_subs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads go through bind, so a freshly inflated tree gets the same
        // required-view check as one passed in.
        return bind(root);
    }

    @NonNull
    public static FragmentNoSubsBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup in progress so the error below can name the view that
        // failed.
        int id;
        // Breaking out of this labeled block skips the constructor call and reaches the throw that
        // follows it.
        missingId: {
            // The order of these lookups decides which view is reported when several are absent;
            // the first failure stops the search.
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = rootView.findViewById(id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = rootView.findViewById(id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = rootView.findViewById(id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.tv_add_products;
            TextView tvAddProducts = rootView.findViewById(id);
            if (tvAddProducts == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
            // ClassCastException.
            return new FragmentNoSubsBinding((CoordinatorLayout) rootView, constraintLayout4,
                    imageView19, textView41, textView48, tvAddProducts);
        }
        // getResourceName turns the numeric id into its full resource name, which is used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
