/*
 * Holds direct references to the twelve child views of the cell_main_product layout, whose root is
 * a ConstraintLayout, so callers reach them through fields instead of repeated lookups. Callers
 * get an instance from inflate, which builds the layout from resources and passes its root to
 * bind, or they call bind on a view that is already inflated. bind looks up each id in a fixed
 * order and either constructs the binding or throws an error naming the first id it could not
 * find. The fields are final, so a binding always points at the same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellMainProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is always the same view that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final ConstraintLayout clRvView;

  @NonNull
  public final ConstraintLayout clView;

  /**
   * Declared as a plain View, so bind accepts any view type carrying the click_view id.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CellMainProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull TextView btnOption, @NonNull ConstraintLayout clRvView,
      @NonNull ConstraintLayout clView, @NonNull View clickView, @NonNull View divider13,
      @NonNull ImageView img, @NonNull RecyclerView rvSubs, @NonNull TextView tvMain,
      @NonNull TextView tvMore, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnOption = btnOption;
    this.clRvView = clRvView;
    this.clView = clView;
    this.clickView = clickView;
    this.divider13 = divider13;
    this.img = img;
    this.rvSubs = rvSubs;
    this.tvMain = tvMain;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMainProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not resolved
    // against a parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMainProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.cell_main_product, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMainProductBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that when a lookup fails the code after the
    // labelled block can report which one.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the end of the block
    // returns a complete binding.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = (Button) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_option;
      TextView btnOption = (TextView) rootView.findViewById(id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.cl_rv_view;
      ConstraintLayout clRvView = (ConstraintLayout) rootView.findViewById(id);
      if (clRvView == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = (ConstraintLayout) rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.click_view;
      // No cast for click_view and divider13, since both fields are plain View.
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_subs;
      RecyclerView rvSubs = (RecyclerView) rootView.findViewById(id);
      if (rvSubs == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = (TextView) rootView.findViewById(id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new CellMainProductBinding((ConstraintLayout) rootView, btnEdit, btnOption, clRvView,
          clView, clickView, divider13, img, rvSubs, tvMain, tvMore, tvSubTitle, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failed id, so a missing tv_title is
    // reported with a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
