/*
 * Gathers the five required child views of the dialog_offer_success layout into typed final
 * fields. inflate creates the layout and passes its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind checks each id in turn and returns a binding only
 * when all five are found. Otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DialogOfferSuccessBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final View divider16;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Private, so every binding comes through bind with all of its views found.
     */
    private DialogOfferSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
            @NonNull View divider16, @NonNull ImageView imgSuccess, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.divider16 = divider16;
        this.imgSuccess = imgSuccess;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogOfferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent value of true needs a non-null parent, because parent is dereferenced
     * below.
     */
    @NonNull
    public static DialogOfferSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, so bind receives that root and
        // not parent; here parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_offer_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfferSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block to the throw, leaving id set to the view that was
        // not found; later lookups are skipped.
        missingId: {
            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.divider16;
            View divider16 = ViewBindings.findChildViewById(rootView, id);
            if (divider16 == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new DialogOfferSuccessBinding((ConstraintLayout) rootView, btnDone, divider16,
                    imgSuccess, tvDesc, tvTitle);
        }
        // getResourceName gives the readable name of id, for example the tv_desc entry, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
