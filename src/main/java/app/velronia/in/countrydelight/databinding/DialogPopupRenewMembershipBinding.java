/*
 * Wraps the dialog_popup_renew_membership layout: two buttons, a close icon and title and message
 * text views, all under a ConstraintLayout root. inflate creates the layout and delegates to bind,
 * and bind alone works on a root inflated elsewhere. bind looks up each id in order and builds the
 * object only once all five are found. Otherwise it throws, naming the missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DialogPopupRenewMembershipBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Private: instances exist only through bind, after all five lookups have succeeded.
     */
    private DialogPopupRenewMembershipBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNegative, @NonNull Button btnPositive,
            @NonNull ImageView imageViewClose, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.imageViewClose = imageViewClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogPopupRenewMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced to attach
     * the root.
     */
    @NonNull
    public static DialogPopupRenewMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the return value is the layout root, not parent; a
        // non-null parent still lends its layout params.
        View root = inflater.inflate(R.layout.dialog_popup_renew_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopupRenewMembershipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the throw below, and later lookups are not run. id keeps the
        // failing view's id, for example R.id.tv_message if the message view is absent.
        missingId: {
            id = R.id.btnNegative;
            // findChildViewById returns a generic type, so a view under R.id.btnNegative that is
            // not a Button fails this assignment with ClassCastException.
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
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

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogPopupRenewMembershipBinding((ConstraintLayout) rootView, btnNegative,
                    btnPositive, imageViewClose, tvMessage, tvTitle);
        }
        // Converts the stored id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
