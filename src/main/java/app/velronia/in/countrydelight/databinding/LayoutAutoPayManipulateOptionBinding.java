/*
 * Holds direct references to the views of an autopay option row: the root `ConstraintLayout` plus
 * amount and transaction text views. `inflate` builds the layout and delegates to `bind`. `bind`
 * looks up each required child and either returns a filled binding or throws a
 * `NullPointerException` naming the first missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class LayoutAutoPayManipulateOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAutoPayConfigureItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTransaction;

  private LayoutAutoPayManipulateOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAutoPayConfigureItem, @NonNull TextView tvAmount,
      @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.clAutoPayConfigureItem = clAutoPayConfigureItem;
    this.tvAmount = tvAmount;
    this.tvTransaction = tvTransaction;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoPayManipulateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoPayManipulateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters with attach set to false, and attaching is
    // done separately below. When `attachToParent` is true, `parent` must be non-null or `addView`
    // fails.
    View root = inflater.inflate(R.layout.layout_auto_pay_manipulate_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoPayManipulateOptionBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    missingId: {
      // The root itself is `clAutoPayConfigureItem`, so that field and `getRoot()` refer to the
      // same view. The cast fails if the root is not a `ConstraintLayout`.
      ConstraintLayout clAutoPayConfigureItem = (ConstraintLayout) rootView;

      // `id` is set before each lookup, so breaking out of the block leaves it pointing at the
      // child that was not found.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      return new LayoutAutoPayManipulateOptionBinding((ConstraintLayout) rootView,
          clAutoPayConfigureItem, tvAmount, tvTransaction);
    }
    // Converts the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
