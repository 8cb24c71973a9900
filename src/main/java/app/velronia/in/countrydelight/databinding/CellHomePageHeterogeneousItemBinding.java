/*
 * Wraps one inflated home-page cell and exposes typed references to its product image and title
 * views, so callers never search the view tree again. Both inflate overloads end in bind. bind
 * looks up each required child and throws if any is absent, so a binding object exists only when
 * every view it exposes was found.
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

public final class CellHomePageHeterogeneousItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvTitle;

  private CellHomePageHeterogeneousItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomePageHeterogeneousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomePageHeterogeneousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root, while attaching
    // is done explicitly below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_home_page_heterogeneous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomePageHeterogeneousItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so only a full set
    // of views reaches the constructor; the views are checked in order and only the first missing
    // one is reported.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CellHomePageHeterogeneousItemBinding((ConstraintLayout) rootView, ivProductImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
