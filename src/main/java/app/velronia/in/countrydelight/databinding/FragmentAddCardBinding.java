/*
 * Inflates the fragment_add_card resource, or accepts a root already inflated from it, and
 * resolves twenty descendant views by id into public final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so no instance exists unless every
 * lookup found its view. The lookups run in a fixed order and stop at the first missing id, which
 * is reported by resource name in a NullPointerException. The class keeps no state besides these
 * references, fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public and final, so code using the binding reads views directly but cannot replace
 * them; each is non-null because construction waits for all lookups.
 */
public final class FragmentAddCardBinding implements ViewBinding {
    /**
     * The ConstraintLayout root of the tree, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox cbSave;

    @NonNull
    public final ConstraintLayout clBgOffer;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final TextView errorMessage;

    /**
     * TextInputEditText is the Material edit field meant to sit inside a TextInputLayout; which of
     * the three layouts wraps which field is set by the layout resource, not by this class.
     */
    @NonNull
    public final TextInputEditText etCvv;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etNumber;

    @NonNull
    public final TextInputEditText etValid;

    @NonNull
    public final ImageView imgBank;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgRemoveCoupon;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout textInputLayout2;

    @NonNull
    public final TextInputLayout textInputLayout3;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView txtCouponCode;

    @NonNull
    public final TextView txtCouponDescription;

    @NonNull
    public final View view;

    /**
     * Stores each argument in the field of the same name. With twenty-one parameters, several
     * sharing a type (four TextInputEditText, three TextInputLayout), only the order in bind's
     * call keeps each field on the right view.
     */
    private FragmentAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull CheckBox cbSave, @NonNull ConstraintLayout clBgOffer, @NonNull ConstraintLayout clMain,
            @NonNull TextView errorMessage, @NonNull TextInputEditText etCvv, @NonNull TextInputEditText etName,
            @NonNull TextInputEditText etNumber, @NonNull TextInputEditText etValid, @NonNull ImageView imgBank,
            @NonNull ImageView imgCancel, @NonNull ImageView imgRemoveCoupon,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
            @NonNull TextInputLayout textInputLayout3, @NonNull View topView, @NonNull TextView tvLabel,
            @NonNull TextView txtCouponCode, @NonNull TextView txtCouponDescription, @NonNull View view) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cbSave = cbSave;
        this.clBgOffer = clBgOffer;
        this.clMain = clMain;
        this.errorMessage = errorMessage;
        this.etCvv = etCvv;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etValid = etValid;
        this.imgBank = imgBank;
        this.imgCancel = imgCancel;
        this.imgRemoveCoupon = imgRemoveCoupon;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.topView = topView;
        this.tvLabel = tvLabel;
        this.txtCouponCode = txtCouponCode;
        this.txtCouponDescription = txtCouponDescription;
        this.view = view;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), giving a detached root without parent
     * LayoutParams.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here; because attachToRoot is false
        // the call returns the new root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        // attachToParent true with a null parent fails in addView with a NullPointerException, so
        // callers that pass null must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable with a view inflated elsewhere, for example by a fragment, provided it is this
     * layout's root.
     */
    @NonNull
    public static FragmentAddCardBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // Any lookup that comes back null leaves this block early, past the return, with id still
        // set to the resource id being searched.
        missingId: {
            // Ids such as btn_save, cb_save, clMain and tv_label also appear in other bindings;
            // the integer is the same in each, but the lookup is confined to rootView's tree, so
            // another layout's views are not picked up.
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

            id = R.id.clBgOffer;
            ConstraintLayout clBgOffer = ViewBindings.findChildViewById(rootView, id);
            if (clBgOffer == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.et_cvv;
            // The typed local forces a cast of the generic result, so a view with id et_cvv that
            // is not a TextInputEditText throws ClassCastException at this line.
            TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
            if (etCvv == null) {
                break missingId;
            }

            id = R.id.et_name;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_number;
            TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.et_valid;
            TextInputEditText etValid = ViewBindings.findChildViewById(rootView, id);
            if (etValid == null) {
                break missingId;
            }

            id = R.id.imgBank;
            ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
            if (imgBank == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgRemoveCoupon;
            ImageView imgRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imgRemoveCoupon == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout2;
            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout2 == null) {
                break missingId;
            }

            id = R.id.textInputLayout3;
            TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout3 == null) {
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

            id = R.id.txtCouponCode;
            TextView txtCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponCode == null) {
                break missingId;
            }

            id = R.id.txtCouponDescription;
            TextView txtCouponDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtCouponDescription == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Only reached after all twenty lookups succeed; the cast of rootView to
            // ConstraintLayout is unchecked until here.
            return new FragmentAddCardBinding((ConstraintLayout) rootView, btnSave, cbSave, clBgOffer, clMain,
                    errorMessage, etCvv, etName, etNumber, etValid, imgBank, imgCancel, imgRemoveCoupon,
                    textInputLayout, textInputLayout2, textInputLayout3, topView, tvLabel, txtCouponCode,
                    txtCouponDescription, view);
        }
        // Example: with et_number absent, btn_save through et_name have been found, the block
        // exits with id = R.id.et_number, and the message ends in the package:id/et_number name.
        // et_valid and later ids are not checked, so a second missing view surfaces only after
        // this one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
