/*
 * Binds the views of the dialog_new_low_wallet_balance layout into one object, so callers reach
 * them as typed fields instead of repeating lookups. A caller either uses inflate, which creates
 * the layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * looks up each required child in a fixed order and builds the object only when all of them are
 * present. The first missing view stops the work with an exception that names its resource id. The
 * private constructor sets every field once, so a binding keeps the views of the root it was built
 * from.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DialogNewLowWalletBalanceBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout blurLayout;

    @NonNull
    public final View blurView;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final View divider16;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * topView is not looked up by id: bind assigns the root layout itself here, so topView and
     * getRoot_2 return the same object.
     */
    @NonNull
    public final ConstraintLayout topView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Returns the same root as getRoot_2, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Private, so instances come only from bind, which passes a value for every argument only
     * after it has found that view.
     */
    private DialogNewLowWalletBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout blurLayout,
            @NonNull View blurView, @NonNull TextView btnDone, @NonNull View divider16,
            @NonNull ImageView imgSuccess, @NonNull ConstraintLayout mainLayout,
            @NonNull ConstraintLayout topView, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
            @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.blurView = blurView;
        this.btnDone = btnDone;
        this.divider16 = divider16;
        this.imgSuccess = imgSuccess;
        this.mainLayout = mainLayout;
        this.topView = topView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static DialogNewLowWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it below.
     */
    @NonNull
    public static DialogNewLowWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // rather than parent, while a non-null parent still supplies layout params. The root is
        // then attached by hand if the caller asked for it.
        View root = inflater.inflate(R.layout.dialog_new_low_wallet_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewLowWalletBalanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, with id still holding
        // the id that was not found. For example, if btn_done is absent, id equals R.id.btn_done
        // and the message names that resource.
        missingId: {
            id = R.id.blurLayout;
            FrameLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.blurView;
            View blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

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

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // This assignment needs no lookup and cannot come back null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout topView = (ConstraintLayout) rootView;

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // R.id.tvTitle is a different id from R.id.tv_title above, so the layout must hold
            // both text views; this one fills the tvTitle1 field.
            id = R.id.tvTitle;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            return new DialogNewLowWalletBalanceBinding((ConstraintLayout) rootView, blurLayout, blurView,
                    btnDone, divider16, imgSuccess, mainLayout, topView, tvDescription, tvTitle,
                    tvTitle1);
        }
        // Reached only through a break; getResourceName turns the stored int id into its readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
