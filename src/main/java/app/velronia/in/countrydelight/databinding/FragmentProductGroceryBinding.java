/*
 * Binds the fragment_product_grocery layout to typed fields for its ConstraintLayout root and ten
 * child views, among them a retry button, a failure container, a Toolbar, a FrameLayout, a
 * RecyclerView, a ProgressBar and a ScrollView. Both inflate overloads hand the inflated root to
 * bind. bind resolves the children in a fixed order and creates the instance only when all ten
 * exist, so a partly filled binding is never returned. One lookup uses an id from another
 * package's R class rather than the app's own.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentProductGroceryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clFailure;

  @NonNull
  public final Toolbar constraintLayout5;

  /**
   * Looked up with an id from another package's R class, not the app's.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar pgBar;

  @NonNull
  public final ImageView textView26;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final ScrollView viewCat;

  private FragmentProductGroceryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ConstraintLayout clFailure, @NonNull Toolbar constraintLayout5,
      @NonNull FrameLayout container, @NonNull ImageView imgPromo, @NonNull RecyclerView list,
      @NonNull ProgressBar pgBar, @NonNull ImageView textView26, @NonNull TextView textView52,
      @NonNull ScrollView viewCat) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clFailure = clFailure;
    this.constraintLayout5 = constraintLayout5;
    this.container = container;
    this.imgPromo = imgPromo;
    this.list = list;
    this.pgBar = pgBar;
    this.textView26 = textView26;
    this.textView52 = textView52;
    this.viewCat = viewCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductGroceryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductGroceryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_grocery, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductGroceryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_failure;
      ConstraintLayout clFailure = rootView.findViewById(id);
      if (clFailure == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      Toolbar constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout's container view must carry
      // that same id for the lookup to succeed.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = rootView.findViewById(id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pgBar;
      ProgressBar pgBar = rootView.findViewById(id);
      if (pgBar == null) {
        break missingId;
      }

      id = R.id.textView26;
      ImageView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      // This is the last check; only after viewCat is found is every local non-null and the
      // constructor reached.
      id = R.id.view_cat;
      ScrollView viewCat = rootView.findViewById(id);
      if (viewCat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even though
      // all ten children were found.
      return new FragmentProductGroceryBinding((ConstraintLayout) rootView, btnRetry, clFailure,
          constraintLayout5, container, imgPromo, list, pgBar, textView26, textView52, viewCat);
    }
    // getResourceName gives the "package:type/entry" form, so a missing list view yields a message
    // ending in ":id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
