// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * Holds the four views of the fragment_delete_card layout. cancel and delete are kept as plain
 * View, so any view type with those ids binds, while cardNumber must be a TextView and imgCard an
 * ImageView.
 */
public final class FragmentDeleteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final View delete;

  @NonNull
  public final ImageView imgCard;

  private FragmentDeleteCardBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel, @NonNull TextView cardNumber, @NonNull View delete, @NonNull ImageView imgCard) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardNumber = cardNumber;
    this.delete = delete;
    this.imgCard = imgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the view is added to parent afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, cardNumber, delete, imgCard and stop at the first null,
    // with id keeping that view's id. For a layout lacking both delete and imgCard, the message
    // names delete only.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new FragmentDeleteCardBinding((ConstraintLayout) rootView, cancel, cardNumber, delete, imgCard);
    }
    // Reports the missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
