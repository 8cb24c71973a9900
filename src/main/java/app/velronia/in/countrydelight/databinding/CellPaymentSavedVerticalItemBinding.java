/*
 * Binds the cell_payment_saved_vertical_item layout to typed fields. The fields cover two buttons,
 * two inner ConstraintLayouts, a Material TextInputLayout with a TextInputEditText, an ImageView,
 * a RadioButton and two TextViews. inflate builds the tree and hands its root to bind. bind finds
 * ten children by id and builds the binding only when all are present; otherwise it throws with
 * the missing view's resource name. The root must be a ConstraintLayout and is exposed both
 * through getRoot and through the public mainView field, which are the same object.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null once built. Each refers to a live view in the inflated
 * tree, so changes through a field affect what is displayed.
 */
public final class CellPaymentSavedVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnVerifyV1;

  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final TextInputEditText etCvv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton imgDelete;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView noCvvRequired;

  @NonNull
  public final TextInputLayout tilCvv;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so that the only way to get an instance is through bind, after all lookups have
   * succeeded.
   */
  private CellPaymentSavedVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerify, @NonNull Button btnVerifyV1,
      @NonNull ConstraintLayout clCardInfo, @NonNull ConstraintLayout clOtherInfo,
      @NonNull TextInputEditText etCvv, @NonNull ImageView imageView,
      @NonNull RadioButton imgDelete, @NonNull ConstraintLayout mainView,
      @NonNull TextView noCvvRequired, @NonNull TextInputLayout tilCvv,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.btnVerifyV1 = btnVerifyV1;
    this.clCardInfo = clCardInfo;
    this.clOtherInfo = clOtherInfo;
    this.etCvv = etCvv;
    this.imageView = imageView;
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.noCvvRequired = noCvvRequired;
    this.tilCvv = tilCvv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPaymentSavedVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPaymentSavedVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any parent only lends layout params and addView below does
    // the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_payment_saved_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPaymentSavedVerticalItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, each first recording its id, so the error reports the first
    // missing view in that order: if both et_cvv and tv_number are absent, et_cvv is named.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btn_verify_v1;
      Button btnVerifyV1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyV1 == null) {
        break missingId;
      }

      id = R.id.cl_card_info;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.cl_other_info;
      ConstraintLayout clOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOtherInfo == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      // et_cvv and til_cvv are each searched from the root on their own. The binding does not
      // check how the two views are nested; they only need to exist somewhere under the root.
      TextInputEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_delete;
      // The view under img_delete must be a RadioButton. The inferred type of findChildViewById
      // casts the result, so any other class throws ClassCastException.
      RadioButton imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // mainView is the root itself, not a child found by id. This cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.no_cvv_required;
      TextView noCvvRequired = ViewBindings.findChildViewById(rootView, id);
      if (noCvvRequired == null) {
        break missingId;
      }

      id = R.id.til_cvv;
      TextInputLayout tilCvv = ViewBindings.findChildViewById(rootView, id);
      if (tilCvv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The first argument and mainView are the same object, cast twice from rootView.
      return new CellPaymentSavedVerticalItemBinding((ConstraintLayout) rootView, btnVerify,
          btnVerifyV1, clCardInfo, clOtherInfo, etCvv, imageView, imgDelete, mainView,
          noCvvRequired, tilCvv, tvNumber);
    }
    // Resolves the numeric id recorded just before the failed lookup into its resource name,
    // ending in a form such as id/til_cvv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
