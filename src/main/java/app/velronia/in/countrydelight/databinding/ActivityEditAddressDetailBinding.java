/*
 * Holds typed references to the views of the edit-address layout, so callers can reach each field
 * without their own findViewById calls. A caller gets an instance through either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view that
 * was already inflated. bind looks up every required child by ID in a fixed order. It then either
 * builds the object from all of them or throws, naming the first ID it could not find. No state is
 * kept beyond the final fields, which the private constructor sets once.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * The type Activity edit address detail binding.
 */
public final class ActivityEditAddressDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is passed to
     * ScrollView, so a root of any other type fails with a ClassCastException before this field is
     * set.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The Check box.
     */
    @NonNull
    public final SwitchCompat checkBox;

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
     * The Et landmark.
     */
    @NonNull
    public final EditText etLandmark;

    /**
     * The Et locality.
     */
    @NonNull
    public final EditText etLocality;

    /**
     * The Main view.
     */
    @NonNull
    public final ConstraintLayout mainView;

    /**
     * The Slot box.
     */
    @NonNull
    public final HorizontalScrollView slotBox;

    /**
     * The Slot radiogroup.
     */
    @NonNull
    public final RadioGroup slotRadiogroup;

    /**
     * The Text view 22.
     */
    @NonNull
    public final TextView textView22;

    /**
     * The Text view 24.
     */
    @NonNull
    public final TextView textView24;

    /**
     * The Text view 25.
     */
    @NonNull
    public final TextView textView25;

    /**
     * The Text view 31.
     */
    @NonNull
    public final TextView textView31;

    /**
     * The Text view 32.
     */
    @NonNull
    public final TextView textView32;

    /**
     * The Text view 8.
     */
    @NonNull
    public final TextView textView8;

    /**
     * The Tv slot.
     */
    @NonNull
    public final TextView tvSlot;

    /**
     * The View 10.
     */
    @NonNull
    public final View view10;

    /**
     * The View 11.
     */
    @NonNull
    public final View view11;

    /**
     * The View 12.
     */
    @NonNull
    public final View view12;

    /**
     * Private, so the only way to get an instance is bind, called directly or through inflate.
     * This guarantees that every argument has already been found and is non-null.
     */
    private ActivityEditAddressDetailBinding(@NonNull ScrollView rootView,
            @NonNull SwitchCompat checkBox, @NonNull EditText etArea, @NonNull EditText etFlat,
            @NonNull EditText etLandmark, @NonNull EditText etLocality,
            @NonNull ConstraintLayout mainView, @NonNull HorizontalScrollView slotBox,
            @NonNull RadioGroup slotRadiogroup, @NonNull TextView textView22,
            @NonNull TextView textView24, @NonNull TextView textView25,
            @NonNull TextView textView31, @NonNull TextView textView32,
            @NonNull TextView textView8, @NonNull TextView tvSlot, @NonNull View view10,
            @NonNull View view11, @NonNull View view12) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etArea = etArea;
        this.etFlat = etFlat;
        this.etLandmark = etLandmark;
        this.etLocality = etLocality;
        this.mainView = mainView;
        this.slotBox = slotBox;
        this.slotRadiogroup = slotRadiogroup;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView8 = textView8;
        this.tvSlot = tvSlot;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
    }

    /**
     * Returns the same ScrollView that bind received, so the caller can place it in a window or
     * container; all the public fields are descendants of it.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }


    /**
     * Inflate activity edit address detail binding.
     *
     * @param inflater the inflater
     * @return the activity edit address detail binding
     */
    @NonNull
    public static ActivityEditAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity edit address detail binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity edit address detail binding
     */
    @NonNull
    public static ActivityEditAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params. Attaching is done by hand below, so bind always receives the layout's own root
        // rather than the parent that a true flag would make inflate return.
        View root = inflater.inflate(R.layout.activity_edit_address_detail, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity edit address detail binding.
     *
     * @param rootView the root view
     * @return the activity edit address detail binding
     */
    @NonNull
    public static ActivityEditAddressDetailBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming exactly the view that was missing, and the lookups after it never run.
        // Example: if etFlat is absent, id equals R.id.etFlat when control reaches the throw.
        missingId: {
            id = R.id.checkBox;
            // findChildViewById searches the descendants of rootView, not rootView itself, so an
            // ID that matches only the root counts as missing.
            SwitchCompat checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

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

            id = R.id.etLandmark;
            EditText etLandmark = ViewBindings.findChildViewById(rootView, id);
            if (etLandmark == null) {
                break missingId;
            }

            id = R.id.etLocality;
            EditText etLocality = ViewBindings.findChildViewById(rootView, id);
            if (etLocality == null) {
                break missingId;
            }

            // main_view is looked up as a descendant, so in this layout it must be a child inside
            // the ScrollView root rather than the root itself.
            id = R.id.main_view;
            ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.slot_box;
            HorizontalScrollView slotBox = ViewBindings.findChildViewById(rootView, id);
            if (slotBox == null) {
                break missingId;
            }

            id = R.id.slot_radiogroup;
            RadioGroup slotRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (slotRadiogroup == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_slot;
            TextView tvSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvSlot == null) {
                break missingId;
            }

            // These three fields are typed only as View, so any widget carrying these IDs passes
            // the lookup, whatever its class.
            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // Reached only once all eighteen lookups have succeeded. The cast relies on the
            // layout's root being a ScrollView.
            return new ActivityEditAddressDetailBinding((ScrollView) rootView, checkBox, etArea,
                    etFlat, etLandmark, etLocality, mainView, slotBox, slotRadiogroup, textView22,
                    textView24, textView25, textView31, textView32, textView8, tvSlot, view10,
                    view11, view12);
        }
        // getResourceName turns the numeric ID into its full resource name, in the form
        // package:type/entry, so the message names the view as it appears in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException naming the missing view. Nothing partial is returned,
        // so callers either get every field set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
