/*
 * Inflates the fragment_add_upi resource or takes a root already inflated from it, and resolves
 * ten descendant views by id into public final fields. Either inflate overload leads to bind,
 * which checks the ids in a fixed order and calls the private constructor only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. Nothing is
 * configured on the views, the RecyclerView included.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A constructed instance always has all ten child fields non-null, since bind is the constructor's
 * only caller.
 */
public final class FragmentAddUpiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox cbSave;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final TextInputEditText etNewUpi;

    @NonNull
    public final View fakeSpace;

    @NonNull
    public final ImageView imgCancel;

    /**
     * Bound only; no adapter or LayoutManager is set here, and a RecyclerView displays no items
     * until a LayoutManager and an adapter are attached.
     */
    @NonNull
    public final RecyclerView rvSuggestion;

    @NonNull
    public final TextInputLayout textInputLayout2;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvLabel;

    /**
     * Plain assignment; the argument order in bind's call decides which view each field gets, and
     * the two plain View parameters could be swapped without a compile error.
     */
    private FragmentAddUpiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull CheckBox cbSave, @NonNull ConstraintLayout clMain, @NonNull TextInputEditText etNewUpi,
            @NonNull View fakeSpace, @NonNull ImageView imgCancel, @NonNull RecyclerView rvSuggestion,
            @NonNull TextInputLayout textInputLayout2, @NonNull View topView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cbSave = cbSave;
        this.clMain = clMain;
        this.etNewUpi = etNewUpi;
        this.fakeSpace = fakeSpace;
        this.imgCancel = imgCancel;
        this.rvSuggestion = rvSuggestion;
        this.textInputLayout2 = textInputLayout2;
        this.topView = topView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no parent LayoutParams; same as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentAddUpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddUpiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind
        // requires; the parent only shapes LayoutParams.
        View root = inflater.inflate(R.layout.fragment_add_upi, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddUpiBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // A lookup that returns null jumps past the return to the throw, with id still naming the
        // lookup that failed.
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cb_save;
            CheckBox cbSave = ViewBindings.findChildViewById(rootView, id);
            if (cbSave == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.et_new_upi;
            TextInputEditText etNewUpi = ViewBindings.findChildViewById(rootView, id);
            if (etNewUpi == null) {
                break missingId;
            }

            id = R.id.fake_space;
            View fakeSpace = ViewBindings.findChildViewById(rootView, id);
            if (fakeSpace == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.rv_suggestion;
            // The generic lookup's result is cast on assignment, so an rv_suggestion view of
            // another type throws ClassCastException rather than the missing-view error.
            RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestion == null) {
                break missingId;
            }

            id = R.id.textInputLayout2;
            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout2 == null) {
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

            // Reached once all ten views exist; rootView must also be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new FragmentAddUpiBinding((ConstraintLayout) rootView, btnSave, cbSave, clMain, etNewUpi,
                    fakeSpace, imgCancel, rvSuggestion, textInputLayout2, topView, tvLabel);
        }
        // Example: with rv_suggestion absent, the six earlier lookups have succeeded, id is
        // R.id.rv_suggestion, and the message ends in its package:id/rv_suggestion name; later ids
        // are left unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
