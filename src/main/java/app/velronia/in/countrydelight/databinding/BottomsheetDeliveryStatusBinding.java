/*
 * Binds the views of the bottomsheet_delivery_status layout, including a PinEntryEditText, to
 * typed fields. inflate inflates the layout and passes the root to bind, which checks each
 * required id in turn and throws NullPointerException naming the first one absent. The root is
 * held twice, as rootView for getRoot and as parentLayoutBase; parentLayout is a separate child
 * found by id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.PinEntryEditText;

public final class BottomsheetDeliveryStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOkay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final PinEntryEditText etPin;

  @NonNull
  public final ImageView imgBike;

  /**
   * A child found by id, not the root; parentLayoutBase is the root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The root view cast to ConstraintLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayoutBase;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private BottomsheetDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOkay, @NonNull ImageView close, @NonNull PinEntryEditText etPin,
      @NonNull ImageView imgBike, @NonNull ConstraintLayout parentLayout,
      @NonNull ConstraintLayout parentLayoutBase, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btOkay = btOkay;
    this.close = close;
    this.etPin = etPin;
    this.imgBike = imgBike;
    this.parentLayout = parentLayout;
    this.parentLayoutBase = parentLayoutBase;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below on request. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDeliveryStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btOkay;
      Button btOkay = ViewBindings.findChildViewById(rootView, id);
      if (btOkay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etPin;
      // Its declared type is the app's PinEntryEditText; a view with this id of another class
      // fails the cast with ClassCastException.
      PinEntryEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.imgBike;
      ImageView imgBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBike == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Cast, not looked up by id. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the lookups of btOkay, close, etPin, imgBike and parentLayout have passed.
      ConstraintLayout parentLayoutBase = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomsheetDeliveryStatusBinding((ConstraintLayout) rootView, btOkay, close,
          etPin, imgBike, parentLayout, parentLayoutBase, subTitle, title);
    }
    // id names the lookup that returned null, for example R.id.title when only title is absent,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
