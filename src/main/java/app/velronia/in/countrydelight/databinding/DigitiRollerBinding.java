/*
 * Binds the digiti_roller layout, a FrameLayout holding two TextViews, newDigit and oldDigit.
 * inflate builds the layout and passes its root to bind. bind finds both children by id, newDigit
 * first, and throws NullPointerException naming the first one that is absent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class DigitiRollerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newDigit;

  @NonNull
  public final TextView oldDigit;

  private DigitiRollerBinding(@NonNull FrameLayout rootView, @NonNull TextView newDigit,
      @NonNull TextView oldDigit) {
    this.rootView = rootView;
    this.newDigit = newDigit;
    this.oldDigit = oldDigit;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitiRollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitiRollerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, after inflating with attach
    // false, so parent must then be non-null.
    View root = inflater.inflate(R.layout.digiti_roller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitiRollerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.newDigit;
      TextView newDigit = ViewBindings.findChildViewById(rootView, id);
      if (newDigit == null) {
        break missingId;
      }

      id = R.id.oldDigit;
      TextView oldDigit = ViewBindings.findChildViewById(rootView, id);
      if (oldDigit == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new DigitiRollerBinding((FrameLayout) rootView, newDigit, oldDigit);
    }
    // If both views are missing, only newDigit is reported, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
