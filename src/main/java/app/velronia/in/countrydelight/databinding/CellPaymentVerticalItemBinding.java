/*
 * Holds typed references to the views of the cell_payment_vertical_item layout, so callers reach
 * them as fields instead of by id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id, stops at the first one it cannot find and throws, and otherwise passes
 * every view to the private constructor. The root is stored twice: as rootView for getRoot, and as
 * the public mainView field, because bind binds the root itself under that name. Every field is
 * final and non-null, so an instance never changes after construction.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellPaymentVerticalItemBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Root view of the inflated layout; the same object as mainView.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @androidx.annotation.NonNull
  public final android.widget.Button btnVerify;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCardInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etCvv;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imageView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgDelete;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgRemove;

  @androidx.annotation.NonNull
  public final android.widget.TextView linkAccount;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting rootView instead of
   * searching for an id.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainView;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCvv;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNumber;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRemove;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * Only bind calls this, after checking each view is present, so the non-null annotations hold
   * for every field.
   */
  private CellPaymentVerticalItemBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Barrier barrier,
      @androidx.annotation.NonNull android.widget.Button btnVerify,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clCardInfo,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clContent,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etCvv,
      @androidx.annotation.NonNull android.widget.ImageView imageView,
      @androidx.annotation.NonNull android.widget.ImageView imgDelete,
      @androidx.annotation.NonNull android.widget.ImageView imgRemove,
      @androidx.annotation.NonNull android.widget.TextView linkAccount,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mainView,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilCvv,
      @androidx.annotation.NonNull android.widget.TextView tvNumber,
      @androidx.annotation.NonNull android.widget.TextView tvRemove,
      @androidx.annotation.NonNull android.widget.TextView tvSubTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnVerify = btnVerify;
    this.clCardInfo = clCardInfo;
    this.clContent = clContent;
    this.etCvv = etCvv;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.imgRemove = imgRemove;
    this.linkAccount = linkAccount;
    this.mainView = mainView;
    this.tilCvv = tilCvv;
    this.tvNumber = tvNumber;
    this.tvRemove = tvRemove;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowing the ViewBinding contract's View return
   * type.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @androidx.annotation.NonNull
  public static CellPaymentVerticalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @androidx.annotation.NonNull
  public static CellPaymentVerticalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root rather
    // than the parent. Passing parent still lets the root's layout params suit that container.
    // Attaching afterwards with addView keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.cell_payment_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; rootView must be a ConstraintLayout, or the casts below
   * throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public static CellPaymentVerticalItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the view it was looking for. For example, if et_cvv is absent, the checks for
    // barrier through cl_content pass, id is R.id.et_cvv at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.barrier;
      androidx.constraintlayout.widget.Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      android.widget.Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_card_info;
      androidx.constraintlayout.widget.ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      androidx.constraintlayout.widget.ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      com.google.android.material.textfield.TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      android.widget.ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_remove;
      android.widget.ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.linkAccount;
      android.widget.TextView linkAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkAccount == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after every earlier
      // lookup has succeeded.
      androidx.constraintlayout.widget.ConstraintLayout mainView = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.til_cvv;
      com.google.android.material.textfield.TextInputLayout tilCvv = ViewBindings.findChildViewById(rootView, id);
      if (tilCvv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      android.widget.TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      android.widget.TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new CellPaymentVerticalItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, barrier,
          btnVerify, clCardInfo, clContent, etCvv, imageView, imgDelete, imgRemove, linkAccount,
          mainView, tilCvv, tvNumber, tvRemove, tvSubTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it reports a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
