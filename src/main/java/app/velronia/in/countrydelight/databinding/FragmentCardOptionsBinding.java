/*
 * Binds the card-options layout by plain view lookup, with no observable data and no rebinding.
 * inflate inflates the layout, optionally attaches it, and hands the root to bind. bind finds six
 * child views by id and builds the holder, or throws an exception naming the first id it cannot
 * find. The fields stay fixed once the holder is built.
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
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentCardOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addCardLayout;

    @NonNull
    public final ImageView imgAddCard;

    @NonNull
    public final ImageView imgViewCard;

    @NonNull
    public final ConstraintLayout savedCardLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvLabel;

    /**
     * The constructor is private, so instances come only from bind, after every child view has
     * been found.
     */
    private FragmentCardOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addCardLayout, @NonNull ImageView imgAddCard,
            @NonNull ImageView imgViewCard, @NonNull ConstraintLayout savedCardLayout,
            @NonNull View topView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.addCardLayout = addCardLayout;
        this.imgAddCard = imgAddCard;
        this.imgViewCard = imgViewCard;
        this.savedCardLayout = savedCardLayout;
        this.topView = topView;
        this.tvLabel = tvLabel;
    }

    /**
     * Returns the same ConstraintLayout that bind cast and stored.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the layout's root params are resolved without a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // itself. In that case parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_card_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardOptionsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.add_card_layout;
            ConstraintLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (addCardLayout == null) {
                break missingId;
            }

            id = R.id.img_add_card;
            ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
            if (imgAddCard == null) {
                break missingId;
            }

            id = R.id.img_view_card;
            ImageView imgViewCard = ViewBindings.findChildViewById(rootView, id);
            if (imgViewCard == null) {
                break missingId;
            }

            id = R.id.saved_card_layout;
            ConstraintLayout savedCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedCardLayout == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. rootView must be a ConstraintLayout for
            // the cast to pass.
            return new FragmentCardOptionsBinding((ConstraintLayout) rootView, addCardLayout,
                    imgAddCard, imgViewCard, savedCardLayout, topView, tvLabel);
        }
        // id still holds the last id tried, which is the missing one. For example, if
        // img_view_card is absent the message names it, even when later views are absent too,
        // because the lookups stop at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
