/*
 * Groups the six required child views of the dialog_popup_v2 layout, which has a ConstraintLayout
 * root, into typed final fields. A caller gets a binding either from inflate, which creates the
 * layout and forwards the root to bind, or from bind directly. bind resolves each id in a fixed
 * order and returns only when every view was found. Otherwise it throws, naming the first absent
 * id. Both getRoot methods return the same root.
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

public final class DialogPopupV2Binding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView imageViewPopupLogo;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Private; bind is the only caller, and it passes only views it has found.
     */
    private DialogPopupV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull ImageView imageViewClose,
            @NonNull ImageView imageViewPopupLogo, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.imageViewClose = imageViewClose;
        this.imageViewPopupLogo = imageViewPopupLogo;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the root comes back detached and takes no layout
     * params from a parent.
     */
    @NonNull
    public static DialogPopupV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent value of true requires a non-null parent.
     */
    @NonNull
    public static DialogPopupV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself. Attaching is done by
        // hand below, so bind still receives that root.
        View root = inflater.inflate(R.layout.dialog_popup_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopupV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: a null lookup breaks out with id holding that view's id and skips the
        // rest. For example, id is R.id.imageViewPopupLogo when the logo is absent.
        missingId: {
            id = R.id.btnNegative;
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

            id = R.id.imageViewPopupLogo;
            ImageView imageViewPopupLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPopupLogo == null) {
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

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new DialogPopupV2Binding((ConstraintLayout) rootView, btnNegative, btnPositive,
                    imageViewClose, imageViewPopupLogo, tvMessage, tvTitle);
        }
        // Reached only through a break; the int id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
