package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * The type Activity edit basic detail binding.
 */
public final class ActivityEditBasicDetailBinding implements ViewBinding {
    /**
     * The same object is also exposed as mainView. Both references point to the root
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Et area.
     */
    @NonNull
    public final EditText etArea;

    /**
     * The Et flat.
     */
    @NonNull
    public final EditText etFlat;

    /**
     * The Et locality.
     */
    @NonNull
    public final EditText etLocality;

    /**
     * The Et primary.
     */
    @NonNull
    public final EditText etPrimary;

    /**
     * The Main view.
     */
    @NonNull
    public final ConstraintLayout mainView;

    /**
     * The Text view 10.
     */
    @NonNull
    public final TextView textView10;

    /**
     * The Text view 23.
     */
    @NonNull
    public final TextView textView23;

    /**
     * The Text view 5.
     */
    @NonNull
    public final TextView textView5;

    /**
     * The Text view 9.
     */
    @NonNull
    public final TextView textView9;

    /**
     * The View 10.
     */
    @NonNull
    public final View view10;

    /**
     * The View 14.
     */
    @NonNull
    public final View view14;

    /**
     * bind passes the root for both rootView and mainView. Changing one reference changes the
     * other.
     */
    private ActivityEditBasicDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etArea, @NonNull EditText etFlat, @NonNull EditText etLocality,
            @NonNull EditText etPrimary, @NonNull ConstraintLayout mainView,
            @NonNull TextView textView10, @NonNull TextView textView23, @NonNull TextView textView5,
            @NonNull TextView textView9, @NonNull View view10, @NonNull View view14) {
        this.rootView = rootView;
        this.etArea = etArea;
        this.etFlat = etFlat;
        this.etLocality = etLocality;
        this.etPrimary = etPrimary;
        this.mainView = mainView;
        this.textView10 = textView10;
        this.textView23 = textView23;
        this.textView5 = textView5;
        this.textView9 = textView9;
        this.view10 = view10;
        this.view14 = view14;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Inflate activity edit basic detail binding.
     *
     * @param inflater the inflater
     * @return the activity edit basic detail binding
     */
    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity edit basic detail binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity edit basic detail binding
     */
    @NonNull
    public static ActivityEditBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attachment is done below, never by the
        // inflater.
        View root = inflater.inflate(R.layout.activity_edit_basic_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity edit basic detail binding.
     *
     * @param rootView the root view
     * @return the activity edit basic detail binding
     */
    @NonNull
    public static ActivityEditBasicDetailBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // The first ID whose lookup returns null ends the block. Every later view goes unchecked.
        missingId: {
            id = R.id.etArea;
            EditText etArea = ViewBindings.findChildViewById(rootView, id);
            if (etArea == null) {
                break missingId;
            }

            id = R.id.etFlat;
            EditText etFlat = ViewBindings.findChildViewById(rootView, id);
            if (etFlat == null) {
                break missingId;
            }

            id = R.id.etLocality;
            EditText etLocality = ViewBindings.findChildViewById(rootView, id);
            if (etLocality == null) {
                break missingId;
            }

            id = R.id.et_primary;
            EditText etPrimary = ViewBindings.findChildViewById(rootView, id);
            if (etPrimary == null) {
                break missingId;
            }

            // main_view is the root of this layout. A child search does not return the root, so it
            // is cast rather than looked up. id is not updated here, so this view is never named
            // as missing. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining lookups.
            ConstraintLayout mainView = (ConstraintLayout) rootView;

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }

            // Casts the same object already held in mainView. Both fields end up referring to one
            // view.
            return new ActivityEditBasicDetailBinding((ConstraintLayout) rootView, etArea, etFlat,
                    etLocality, etPrimary, mainView, textView10, textView23, textView5, textView9,
                    view10, view14);
        }
        // Only a break leads here. id holds the first failing lookup, never main_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
