/*
 * Holds typed references to the views of the address bottom sheet layout, so callers skip repeated
 * id lookups. Callers get an instance from inflate, which inflates the layout and hands the root
 * to bind, or they call bind directly on a root that is already inflated. bind casts the root to
 * ConstraintLayout, which also serves as bottomSheetMain, and resolves every other child by id.
 * All fields are final and set once, so one binding refers to exactly one view tree.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentAddressBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final ConstraintLayout bottomSheetNewModal;

  @NonNull
  public final Button btnConfirmLocation;

  @NonNull
  public final TextView changeLocation;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deliveryLocationText;

  @NonNull
  public final EditText etFlatNewAddress;

  @NonNull
  public final EditText etNameNewAddress;

  @NonNull
  public final EditText etStreetAreaLocality;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeName;

  /**
   * Gives the root typed as a plain View, for callers that need no more than that; getRoot_2
   * returns the same object typed as ConstraintLayout.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  /**
   * Private so that instances come only from bind, which checks every view before construction; no
   * argument is null-checked here.
   */
  private FragmentAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMain, @NonNull ConstraintLayout bottomSheetNewModal,
      @NonNull Button btnConfirmLocation, @NonNull TextView changeLocation,
      @NonNull ImageView crossImg, @NonNull TextView deliveryLocationText,
      @NonNull EditText etFlatNewAddress, @NonNull EditText etNameNewAddress,
      @NonNull EditText etStreetAreaLocality, @NonNull ImageView locationIcon,
      @NonNull TextView placeAddress, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.bottomSheetMain = bottomSheetMain;
    this.bottomSheetNewModal = bottomSheetNewModal;
    this.btnConfirmLocation = btnConfirmLocation;
    this.changeLocation = changeLocation;
    this.crossImg = crossImg;
    this.deliveryLocationText = deliveryLocationText;
    this.etFlatNewAddress = etFlatNewAddress;
    this.etNameNewAddress = etNameNewAddress;
    this.etStreetAreaLocality = etStreetAreaLocality;
    this.locationIcon = locationIcon;
    this.placeAddress = placeAddress;
    this.placeName = placeName;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent still lets it build layout params that
    // match that container. Attaching is done by hand on the next line, so attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so when the block is left early it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null; only a pass through every check
    // reaches the return.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so if several views are missing the error names the first
      // one. For example, with both bottom_sheet_new_modal and place_name absent, the message
      // names bottom_sheet_new_modal.
      id = R.id.bottom_sheet_new_modal;
      ConstraintLayout bottomSheetNewModal = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNewModal == null) {
        break missingId;
      }

      id = R.id.btn_confirm_location;
      Button btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.change_location;
      TextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delivery_location_text;
      TextView deliveryLocationText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationText == null) {
        break missingId;
      }

      id = R.id.et_flat_new_address;
      EditText etFlatNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFlatNewAddress == null) {
        break missingId;
      }

      id = R.id.et_name_new_address;
      EditText etNameNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNameNewAddress == null) {
        break missingId;
      }

      id = R.id.et_street_area_locality;
      EditText etStreetAreaLocality = ViewBindings.findChildViewById(rootView, id);
      if (etStreetAreaLocality == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through rootLayout, as
      // bottomSheetMain.
      return new FragmentAddressBottomSheetBinding((ConstraintLayout) rootView,
          rootLayout, bottomSheetNewModal, btnConfirmLocation, changeLocation, crossImg,
          deliveryLocationText, etFlatNewAddress, etNameNewAddress, etStreetAreaLocality,
          locationIcon, placeAddress, placeName);
    }
    // Reached only on a failed lookup; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
