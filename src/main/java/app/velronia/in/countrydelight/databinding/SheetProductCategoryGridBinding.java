/*
 * Wraps the sheet_product_category_grid layout in an object with typed fields for its root
 * ConstraintLayout, a RecyclerView and a TextView. Both inflate methods funnel into bind, which
 * resolves the two children by id and builds the binding only if both exist; otherwise it throws
 * with the missing id's name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class SheetProductCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Same object as rootView, because bind takes the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout sheetCategory;

  @NonNull
  public final TextView tvLabel;

  private SheetProductCategoryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull ConstraintLayout sheetCategory,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.sheetCategory = sheetCategory;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetProductCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only when attachToParent is true, in which case
   * parent must be non-null.
   */
  @NonNull
  public static SheetProductCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_product_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvCategory is checked before tvLabel, so if both are absent the error names rvCategory. The
   * root must be a ConstraintLayout for the casts to succeed.
   */
  @NonNull
  public static SheetProductCategoryGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      ConstraintLayout sheetCategory = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new SheetProductCategoryGridBinding((ConstraintLayout) rootView, rvCategory,
          sheetCategory, tvLabel);
    }
    // Turns the int left in id, which belongs to the first lookup that failed, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
