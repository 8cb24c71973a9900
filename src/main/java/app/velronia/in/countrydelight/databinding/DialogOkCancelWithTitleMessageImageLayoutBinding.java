/*
 * Holds typed references to the nine required child views of the
 * dialog_ok_cancel_with_title_message_image_layout layout, whose root is a ConstraintLayout. A
 * binding is made by inflate followed by bind, or by bind alone for a root that already exists.
 * bind resolves the ids in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it, so it never returns a binding with a null field. The two getRoot
 * methods both return that root, typed either as View or as ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DialogOkCancelWithTitleMessageImageLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView imageViewPopupLogo;

    /**
     * Typed as AppCompatImageView, so the view under R.id.ivDialogImage must be that class or a
     * subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivDialogImage;

    /**
     * A separate text view from btnNegative; both are required and are bound to distinct ids.
     */
    @NonNull
    public final TextView negativeTV;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returns the same object as getRoot_2, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private DialogOkCancelWithTitleMessageImageLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View divider,
            @NonNull ImageView imageViewClose, @NonNull ImageView imageViewPopupLogo,
            @NonNull AppCompatImageView ivDialogImage, @NonNull TextView negativeTV,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.divider = divider;
        this.imageViewClose = imageViewClose;
        this.imageViewPopupLogo = imageViewPopupLogo;
        this.ivDialogImage = ivDialogImage;
        this.negativeTV = negativeTV;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogOkCancelWithTitleMessageImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    @NonNull
    public static DialogOkCancelWithTitleMessageImageLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is always false, so the inflater returns the layout root
        // itself. The optional addView below attaches it, while bind still receives the root.
        View root = inflater.inflate(R.layout.dialog_ok_cancel_with_title_message_image_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkCancelWithTitleMessageImageLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: the first null lookup breaks to the throw with id still set to that
        // view's id. For example, a layout lacking ivDialogImage fails with R.id.ivDialogImage
        // after the first five views were found.
        missingId: {
            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageViewPopupLogo;
            ImageView imageViewPopupLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPopupLogo == null) {
                break missingId;
            }

            id = R.id.ivDialogImage;
            AppCompatImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogImage == null) {
                break missingId;
            }

            id = R.id.negativeTV;
            TextView negativeTV = ViewBindings.findChildViewById(rootView, id);
            if (negativeTV == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogOkCancelWithTitleMessageImageLayoutBinding((ConstraintLayout) rootView,
                    btnNegative, btnPositive, divider, imageViewClose, imageViewPopupLogo,
                    ivDialogImage, negativeTV, tvMessage, tvTitle);
        }
        // Reached only through a break; the int id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
