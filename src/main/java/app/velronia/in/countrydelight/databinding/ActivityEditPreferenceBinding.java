/*
 * Gives typed access to the twelve child views of the edit-preference layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates that layout, optionally adds it to a parent,
 * and passes the root to bind; bind can also be called on a root inflated elsewhere. bind resolves
 * each child by ID in a fixed sequence and throws, naming the first absent ID, unless all of them
 * exist. The resulting fields are final and set once in the private constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * The type Activity edit preference binding.
 */
public final class ActivityEditPreferenceBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, after a cast to CoordinatorLayout that fails with a
     * ClassCastException for any other root type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Img bell.
     */
    @NonNull
    public final ImageView imgBell;

    /**
     * The Img delete.
     */
    @NonNull
    public final ImageView imgDelete;

    /**
     * The Img play.
     */
    @NonNull
    public final ImageView imgPlay;

    /**
     * The Img slot.
     */
    @NonNull
    public final ImageView imgSlot;

    /**
     * The Img voice.
     */
    @NonNull
    public final ImageView imgVoice;

    /**
     * The Text view 32.
     */
    @NonNull
    public final TextView textView32;

    /**
     * The Tv rtb.
     */
    @NonNull
    public final TextView tvRtb;

    /**
     * The Tv skip.
     */
    @NonNull
    public final TextView tvSkip;

    /**
     * The Tv slot.
     */
    @NonNull
    public final TextView tvSlot;

    /**
     * The Tv slot lbl.
     */
    @NonNull
    public final TextView tvSlotLbl;

    /**
     * The Tv voice.
     */
    @NonNull
    public final TextView tvVoice;

    /**
     * The Tv voice lbl.
     */
    @NonNull
    public final TextView tvVoiceLbl;

    /**
     * Private, so instances come only from bind, which supplies each view only after checking that
     * it is non-null.
     */
    private ActivityEditPreferenceBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView imgBell, @NonNull ImageView imgDelete, @NonNull ImageView imgPlay,
            @NonNull ImageView imgSlot, @NonNull ImageView imgVoice,
            @NonNull TextView textView32, @NonNull TextView tvRtb, @NonNull TextView tvSkip,
            @NonNull TextView tvSlot, @NonNull TextView tvSlotLbl, @NonNull TextView tvVoice,
            @NonNull TextView tvVoiceLbl) {
        this.rootView = rootView;
        this.imgBell = imgBell;
        this.imgDelete = imgDelete;
        this.imgPlay = imgPlay;
        this.imgSlot = imgSlot;
        this.imgVoice = imgVoice;
        this.textView32 = textView32;
        this.tvRtb = tvRtb;
        this.tvSkip = tvSkip;
        this.tvSlot = tvSlot;
        this.tvSlotLbl = tvSlotLbl;
        this.tvVoice = tvVoice;
        this.tvVoiceLbl = tvVoiceLbl;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the root so the caller can display or attach it; every child field lives inside
        // it.
        return rootView;
    }


    /**
     * Inflate activity edit preference binding.
     *
     * @param inflater the inflater
     * @return the activity edit preference binding
     */
    @NonNull
    public static ActivityEditPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity edit preference binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity edit preference binding
     */
    @NonNull
    public static ActivityEditPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach (false), so it returns the layout's own root instead
        // of the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_edit_preference, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity edit preference binding.
     *
     * @param rootView the root view
     * @return the activity edit preference binding
     */
    @NonNull
    public static ActivityEditPreferenceBinding bind(@NonNull View rootView) {
        // id holds the first view ID that could not be found, for the error message.
        int id;
        // Setting id before each lookup means a break from this block leaves id at the failing
        // view's ID. For example, a layout without tv_skip exits here with id equal to
        // R.id.tv_skip, and the checks for tv_slot onward are skipped.
        missingId: {
            id = R.id.img_bell;
            // Searches only the descendants of rootView, so an ID carried by the root itself would
            // not satisfy this lookup.
            ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
            if (imgBell == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_slot;
            ImageView imgSlot = ViewBindings.findChildViewById(rootView, id);
            if (imgSlot == null) {
                break missingId;
            }

            id = R.id.img_voice;
            ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgVoice == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.tv_rtb;
            TextView tvRtb = ViewBindings.findChildViewById(rootView, id);
            if (tvRtb == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_slot;
            TextView tvSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvSlot == null) {
                break missingId;
            }

            id = R.id.tv_slot_lbl;
            TextView tvSlotLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvSlotLbl == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            id = R.id.tv_voice_lbl;
            TextView tvVoiceLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceLbl == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view, each passed in the order the
            // constructor declares its parameters.
            return new ActivityEditPreferenceBinding((CoordinatorLayout) rootView, imgBell,
                    imgDelete, imgPlay, imgSlot, imgVoice, textView32, tvRtb, tvSkip, tvSlot,
                    tvSlotLbl, tvVoice, tvVoiceLbl);
        }
        // Converts the integer ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting the mismatch as a NullPointerException means a binding with unset fields is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
