/*
 * Binds the views of the bottom_sheet_trial_address layout to typed final fields, so callers can
 * reach each widget without repeated lookups. Creation runs inflate, then bind, then the private
 * constructor. inflate builds the view tree from the layout resource. bind resolves 31 child IDs
 * in a fixed order and casts each one, and the constructor stores them together with the root. Any
 * absent ID stops binding with a NullPointerException naming that resource, so every looked-up
 * field of a returned instance is non-null; the root is exposed through getRoot and getRoot_2, and
 * the same object also fills bottomSheetMain.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Holds one final reference per widget. Instances come only from bind, since the constructor is
 * private, so the fields never change after binding and always point into the view tree that was
 * passed to bind.
 */
public final class BottomSheetTrialAddressBinding {
    @NonNull
    public final ConstraintLayout bottomSheet;
    @NonNull
    public final ConstraintLayout bottomSheet2;
    /**
     * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot_2
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bottomSheetMain;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSaveLoc;
    @NonNull
    public final ConstraintLayout clText;
    @NonNull
    public final LinearLayout divider;
    @NonNull
    public final LinearLayout divider2;
    @NonNull
    public final EditText etFlat;
    @NonNull
    public final ConstraintLayout etLayoutFlat;
    @NonNull
    public final ConstraintLayout etLayoutLocality;
    @NonNull
    public final ConstraintLayout etLayoutName;
    @NonNull
    public final EditText etLocality;
    @NonNull
    public final TextView etLocalityAddress;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgDetectMyLocation;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ConstraintLayout locateMeLayout;
    @NonNull
    public final TextView placeSearch;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final SwitchCompat switchPref;
    /**
     * Typed as ConstraintLayout to match the cast in bind, so callers get layout methods here, not
     * TextView methods.
     */
    @NonNull
    public final ConstraintLayout textView34;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvChangeAddress;
    @NonNull
    public final TextView tvDeliveryLocation;
    @NonNull
    public final TextView tvLocalityCity;
    @NonNull
    public final TextView tvLocalityName;
    @NonNull
    public final TextView tvUserCount;
    @NonNull
    public final ImageView userIcon;
    /**
     * Kept private and reached through getRoot or getRoot_2; bind supplies it as the root view
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only stores references, because all lookups, casts and null checks happen in bind before
     * this runs. The argument order must match the call at the end of bind exactly. Many
     * parameters share a type, so a swap would still compile but wire the wrong widget to a field.
     */
    private BottomSheetTrialAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomSheet,
            @NonNull ConstraintLayout bottomSheet2, @NonNull ConstraintLayout bottomSheetMain, @NonNull Button btnSave,
            @NonNull Button btnSaveLoc, @NonNull ConstraintLayout clText, @NonNull LinearLayout divider,
            @NonNull LinearLayout divider2, @NonNull EditText etFlat, @NonNull ConstraintLayout etLayoutFlat,
            @NonNull ConstraintLayout etLayoutLocality, @NonNull ConstraintLayout etLayoutName,
            @NonNull EditText etLocality, @NonNull TextView etLocalityAddress, @NonNull EditText etName,
            @NonNull ImageView imgClose, @NonNull ImageView imgDetectMyLocation, @NonNull ImageView ivLocation,
            @NonNull ConstraintLayout locateMeLayout, @NonNull TextView placeSearch, @NonNull ImageView searchIcon,
            @NonNull SwitchCompat switchPref, @NonNull ConstraintLayout textView34, @NonNull TextView textView49,
            @NonNull TextView textView50, @NonNull TextView tvChange, @NonNull TextView tvChangeAddress,
            @NonNull TextView tvDeliveryLocation, @NonNull TextView tvLocalityCity, @NonNull TextView tvLocalityName,
            @NonNull TextView tvUserCount, @NonNull ImageView userIcon) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.bottomSheet2 = bottomSheet2;
        this.bottomSheetMain = bottomSheetMain;
        this.btnSave = btnSave;
        this.btnSaveLoc = btnSaveLoc;
        this.clText = clText;
        this.divider = divider;
        this.divider2 = divider2;
        this.etFlat = etFlat;
        this.etLayoutFlat = etLayoutFlat;
        this.etLayoutLocality = etLayoutLocality;
        this.etLayoutName = etLayoutName;
        this.etLocality = etLocality;
        this.etLocalityAddress = etLocalityAddress;
        this.etName = etName;
        this.imgClose = imgClose;
        this.imgDetectMyLocation = imgDetectMyLocation;
        this.ivLocation = ivLocation;
        this.locateMeLayout = locateMeLayout;
        this.placeSearch = placeSearch;
        this.searchIcon = searchIcon;
        this.switchPref = switchPref;
        this.textView34 = textView34;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.tvChange = tvChange;
        this.tvChangeAddress = tvChangeAddress;
        this.tvDeliveryLocation = tvDeliveryLocation;
        this.tvLocalityCity = tvLocalityCity;
        this.tvLocalityName = tvLocalityName;
        this.tvUserCount = tvUserCount;
        this.userIcon = userIcon;
    }

    /**
     * Returns the root as a plain View by delegating to getRoot_2, so both accessors always yield
     * the same object.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    /**
     * Typed accessor for callers that need ConstraintLayout methods on the root without casting it
     * themselves.
     */
    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the result is a detached tree that the caller
     * must add to a container itself.
     */
    @NonNull
    public static BottomSheetTrialAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since a true value leads straight to
     * parent.addView.
     */
    @NonNull
    public static BottomSheetTrialAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach, so inflate
        // returns the layout's own root rather than parent. When parent is non-null it is still
        // passed, which lets it generate layout params for the root.
        final var root = inflater.inflate(R.layout.bottom_sheet_trial_address, parent, false);
        // Attachment is done by hand after inflation, which keeps root pointing at the inflated
        // layout that bind expects, whichever way attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if an ID is missing the exception is thrown while the
        // inflated view is already attached to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose root is a ConstraintLayout containing every
     * expected ID. Lookups run in the fixed order below, and the first one that comes back null
     * throws, so later IDs are not checked once one is missing.
     */
    @NonNull
    public static BottomSheetTrialAddressBinding bind(@NonNull View rootView) {
        // Each ID is held in a local so the same constant feeds both the lookup and the error
        // message.
        final var botom_sheet = R.id.bottom_sheet;
        // findChildViewById searches the views beneath rootView and returns null when none carries
        // the ID. The cast then throws ClassCastException if the view found with that ID is of
        // another type.
        var bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, botom_sheet);
        if (bottomSheet == null) {
            // The message joins the fixed prefix with the full resource name of the missing ID, in
            // package:type/entry form, for example one ending in id/bottom_sheet, so the failing
            // view can be located in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(botom_sheet)));
        }
        final var bottomSheet2Id = R.id.bottom_sheet2;
        var bottomSheet2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, bottomSheet2Id);
        if (bottomSheet2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(bottomSheet2Id)));
        }
        // The root is cast only after the first two lookups have passed. If the root is not a
        // ConstraintLayout, this line throws ClassCastException before any later ID is checked.
        // The value is later passed to the constructor twice.
        var rootView_ = (ConstraintLayout) rootView;
        final var btnSaveId = R.id.btn_save;
        var btnSave = (Button) ViewBindings.findChildViewById(rootView, btnSaveId);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnSaveId)));
        }
        final var btnSaveLocId = R.id.btn_save_loc;
        var btnSaveLoc = (Button) ViewBindings.findChildViewById(rootView, btnSaveLocId);
        if (btnSaveLoc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnSaveLocId)));
        }
        final var clTextId = R.id.cl_text;
        var clText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, clTextId);
        if (clText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(clTextId)));
        }
        final var dividerId = R.id.divider;
        var divider = (LinearLayout) ViewBindings.findChildViewById(rootView, dividerId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(dividerId)));
        }
        final var divider2Id = R.id.divider2;
        var divider2 = (LinearLayout) ViewBindings.findChildViewById(rootView, divider2Id);
        if (divider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(divider2Id)));
        }
        final var etFlatId = R.id.et_flat;
        var etFlat = (EditText) ViewBindings.findChildViewById(rootView, etFlatId);
        if (etFlat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etFlatId)));
        }
        final var etLayoutFlatId = R.id.et_layout_flat;
        var etLayoutFlat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, etLayoutFlatId);
        if (etLayoutFlat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLayoutFlatId)));
        }
        final var etLayoutLocalityId = R.id.et_layout_locality;
        var etLayoutLocality = (ConstraintLayout) ViewBindings.findChildViewById(rootView, etLayoutLocalityId);
        if (etLayoutLocality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLayoutLocalityId)));
        }
        final var etLayoutNameId = R.id.et_layout_name;
        var etLayoutName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, etLayoutNameId);
        if (etLayoutName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLayoutNameId)));
        }
        final var etLocalityId = R.id.et_locality;
        var etLocality = (EditText) ViewBindings.findChildViewById(rootView, etLocalityId);
        if (etLocality == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLocalityId)));
        }
        // Bound as a TextView, unlike the EditText lookups for et_flat, et_locality and et_name.
        // If the layout declared the view types the other way round, the null check would pass but
        // the cast would fail.
        final var etLocalityAddressId = R.id.et_locality_address;
        var etLocalityAddress = (TextView) ViewBindings.findChildViewById(rootView, etLocalityAddressId);
        if (etLocalityAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etLocalityAddressId)));
        }
        final var etNameId = R.id.et_name;
        var etName = (EditText) ViewBindings.findChildViewById(rootView, etNameId);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(etNameId)));
        }
        final var imgCloseId = R.id.img_close;
        var imgClose = (ImageView) ViewBindings.findChildViewById(rootView, imgCloseId);
        if (imgClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgCloseId)));
        }
        final var imgDetectMyLocationId = R.id.img_detect_my_location;
        var imgDetectMyLocation = (ImageView) ViewBindings.findChildViewById(rootView, imgDetectMyLocationId);
        if (imgDetectMyLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(imgDetectMyLocationId)));
        }
        final var ivLocationId = R.id.iv_location;
        var ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, ivLocationId);
        if (ivLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivLocationId)));
        }
        // Resource IDs are used exactly as declared, so this camelCase ID and the snake_case IDs
        // around it must each match the layout's own id spelling.
        final var locateMeLayoutId = R.id.locateMeLayout;
        var locateMeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, locateMeLayoutId);
        if (locateMeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(locateMeLayoutId)));
        }
        final var placeSearchId = R.id.place_search;
        var placeSearch = (TextView) ViewBindings.findChildViewById(rootView, placeSearchId);
        if (placeSearch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(placeSearchId)));
        }
        final var searchIconId = R.id.search_icon;
        var searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, searchIconId);
        if (searchIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(searchIconId)));
        }
        // SwitchCompat comes from AppCompat, so the layout must declare that widget, or a subclass
        // of it, for this cast to succeed.
        final var switchPrefId = R.id.switch_pref;
        var switchPref = (SwitchCompat) ViewBindings.findChildViewById(rootView, switchPrefId);
        if (switchPref == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(switchPrefId)));
        }
        // Cast to ConstraintLayout, unlike textView49 and textView50 below, which are both cast to
        // TextView.
        final var textView34Id = R.id.textView34;
        var textView34 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, textView34Id);
        if (textView34 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textView34Id)));
        }
        final var textView49Id = R.id.textView49;
        var textView49 = (TextView) ViewBindings.findChildViewById(rootView, textView49Id);
        if (textView49 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textView49Id)));
        }
        final var textView50Id = R.id.textView50;
        var textView50 = (TextView) ViewBindings.findChildViewById(rootView, textView50Id);
        if (textView50 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(textView50Id)));
        }
        final var tvChangeId = R.id.tv_change;
        var tvChange = (TextView) ViewBindings.findChildViewById(rootView, tvChangeId);
        if (tvChange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvChangeId)));
        }
        final var tvChangeAddressId = R.id.tv_change_address;
        var tvChangeAddress = (TextView) ViewBindings.findChildViewById(rootView, tvChangeAddressId);
        if (tvChangeAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvChangeAddressId)));
        }
        // Another camelCase ID among snake_case ones; a rename in the layout must be matched here,
        // or the lookup returns null and binding throws.
        final var tvDeliveryLocationId = R.id.tvDeliveryLocation;
        var tvDeliveryLocation = (TextView) ViewBindings.findChildViewById(rootView, tvDeliveryLocationId);
        if (tvDeliveryLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvDeliveryLocationId)));
        }
        final var tvLocalityCityId = R.id.tv_locality_city;
        var tvLocalityCity = (TextView) ViewBindings.findChildViewById(rootView, tvLocalityCityId);
        if (tvLocalityCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvLocalityCityId)));
        }
        final var tvLocalityNameId = R.id.tv_locality_name;
        var tvLocalityName = (TextView) ViewBindings.findChildViewById(rootView, tvLocalityNameId);
        if (tvLocalityName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvLocalityNameId)));
        }
        final var tvUserCountId = R.id.tv_user_count;
        var tvUserCount = (TextView) ViewBindings.findChildViewById(rootView, tvUserCountId);
        if (tvUserCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvUserCountId)));
        }
        // Last lookup: getting past its check means every one of the 31 IDs resolved with a
        // non-null view.
        final var userIconId = R.id.user_icon;
        var userIcon = (ImageView) ViewBindings.findChildViewById(rootView, userIconId);
        if (userIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(userIconId)));
        }
        // rootView_ is passed in both the first and fourth positions, so rootView and
        // bottomSheetMain hold the same object. The remaining arguments follow the constructor's
        // parameter order one for one.
        return new BottomSheetTrialAddressBinding(rootView_, bottomSheet, bottomSheet2, rootView_, btnSave, btnSaveLoc, clText, divider, divider2, etFlat, etLayoutFlat, etLayoutLocality, etLayoutName, etLocality, etLocalityAddress, etName, imgClose, imgDetectMyLocation, ivLocation, locateMeLayout, placeSearch, searchIcon, switchPref, textView34, textView49, textView50, tvChange, tvChangeAddress, tvDeliveryLocation, tvLocalityCity, tvLocalityName, tvUserCount, userIcon);
    }
}
