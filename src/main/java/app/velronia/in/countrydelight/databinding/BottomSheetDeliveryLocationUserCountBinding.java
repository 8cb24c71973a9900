/*
 * Wraps an inflated bottom-sheet layout and exposes its child views as typed final fields, so
 * callers get direct references instead of doing their own id lookups. Both inflate overloads
 * inflate the layout and hand its root to bind, which finds each required child by id and only
 * then calls the private constructor. If any child is missing, bind throws before a binding
 * exists, so a binding object only exists when all its fields are filled. The root
 * ConstraintLayout is stored twice, as the private root and as the public bottomSheetMain field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class BottomSheetDeliveryLocationUserCountBinding {
  /**
   * The layout root; getRoot and getRootLayout return it, and bind passes the same object as
   * bottomSheetMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet2;

  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final Button btnSaveLoc;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final LinearLayout divider2;

  @NonNull
  public final TextView etLocalityAddress;

  @NonNull
  public final ImageView imgDetectMyLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CardView locateMeCardView;

  @NonNull
  public final ConstraintLayout locateMeLayout;

  @NonNull
  public final TextView placeSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvLocalityName;

  @NonNull
  public final TextView tvRapidTitle;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final ConstraintLayout userCountLayout;

  @NonNull
  public final ImageView userIcon;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * annotations on the fields hold for every instance.
   */
  private BottomSheetDeliveryLocationUserCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet2, @NonNull ConstraintLayout bottomSheetMain,
      @NonNull Button btnSaveLoc, @NonNull ConstraintLayout clText, @NonNull LinearLayout divider2,
      @NonNull TextView etLocalityAddress, @NonNull ImageView imgDetectMyLocation,
      @NonNull ImageView ivLocation, @NonNull CardView locateMeCardView,
      @NonNull ConstraintLayout locateMeLayout, @NonNull TextView placeSearch,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvDeliveryLocation, @NonNull TextView tvLocalityName,
      @NonNull TextView tvRapidTitle, @NonNull TextView tvUserCount,
      @NonNull ConstraintLayout userCountLayout, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.bottomSheet2 = bottomSheet2;
    this.bottomSheetMain = bottomSheetMain;
    this.btnSaveLoc = btnSaveLoc;
    this.clText = clText;
    this.divider2 = divider2;
    this.etLocalityAddress = etLocalityAddress;
    this.imgDetectMyLocation = imgDetectMyLocation;
    this.ivLocation = ivLocation;
    this.locateMeCardView = locateMeCardView;
    this.locateMeLayout = locateMeLayout;
    this.placeSearch = placeSearch;
    this.progressBar = progressBar;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvLocalityName = tvLocalityName;
    this.tvRapidTitle = tvRapidTitle;
    this.tvUserCount = tvUserCount;
    this.userCountLayout = userCountLayout;
    this.userIcon = userIcon;
  }

  @NonNull
  public View getRoot() {
    // Delegates so callers that only need a View get the same ConstraintLayout object that
    // getRootLayout returns.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeliveryLocationUserCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned detached, and per LayoutInflater's
    // behaviour the root element's layout attributes get no parent params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeliveryLocationUserCountBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout root; the root is added by hand below so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_location_user_count, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeliveryLocationUserCountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed,
    // while full success leaves through the return inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.bottom_sheet2;
      // ViewBindings.findChildViewById searches the descendants of rootView and yields null when
      // the id is absent or rootView is not a ViewGroup.
      ConstraintLayout bottomSheet2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet2 == null) {
        break missingId;
      }

      // The root itself is used, with no lookup; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.btn_save_loc;
      Button btnSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLoc == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.divider2;
      LinearLayout divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_locality_address;
      TextView etLocalityAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLocalityAddress == null) {
        break missingId;
      }

      id = R.id.img_detect_my_location;
      ImageView imgDetectMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgDetectMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.locateMeCardView;
      CardView locateMeCardView = ViewBindings.findChildViewById(rootView, id);
      if (locateMeCardView == null) {
        break missingId;
      }

      id = R.id.locateMeLayout;
      ConstraintLayout locateMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateMeLayout == null) {
        break missingId;
      }

      id = R.id.place_search;
      TextView placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocation;
      TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tv_locality_name;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      id = R.id.tvRapidTitle;
      TextView tvRapidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.userCountLayout;
      ConstraintLayout userCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCountLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new BottomSheetDeliveryLocationUserCountBinding((ConstraintLayout) rootView,
          bottomSheet2, bottomSheetMain, btnSaveLoc, clText, divider2, etLocalityAddress,
          imgDetectMyLocation, ivLocation, locateMeCardView, locateMeLayout, placeSearch,
          progressBar, tvChangeAddress, tvDeliveryLocation, tvLocalityName, tvRapidTitle,
          tvUserCount, userCountLayout, userIcon);
    }
    // Example: if btn_save_loc is absent, id still equals R.id.btn_save_loc, and the exception
    // text names that resource in Android's package:type/entry form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
