/*
 * Wraps the cell_support_text layout, a ConstraintLayout root with an ImageView and a TextView.
 * inflate builds the tree and calls bind, which looks up both children. If either is absent, bind
 * throws with that view's resource name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellSupportTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogoWithAction;

  @NonNull
  public final TextView textView;

  private CellSupportTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogoWithAction, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imgLogoWithAction = imgLogoWithAction;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSupportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSupportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching; attaching comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_support_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSupportTextBinding bind(@NonNull View rootView) {
    int id;
    // img_logo_with_action is checked first, so when both views are missing the error names it
    // rather than textView.
    missingId: {
      ImageView imgLogoWithAction = ViewBindings.findChildViewById(rootView, R.id.img_logo_with_action);
      if (imgLogoWithAction == null) {
        id = R.id.img_logo_with_action;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // The cast to ConstraintLayout relies on the layout's root type.
      return new CellSupportTextBinding((ConstraintLayout) rootView, imgLogoWithAction, textView);
    }
    // The message is built from the id recorded just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
