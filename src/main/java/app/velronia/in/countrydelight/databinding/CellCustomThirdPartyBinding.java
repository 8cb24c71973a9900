/*
 * View binding for the cell_custom_third_party layout, whose root is a CardView. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, then calls bind. bind
 * looks up six required children by id in a fixed order. The first missing child aborts through a
 * labeled break, and its resource name goes into a NullPointerException message. When all six are
 * found, the root is cast to CardView and every view is stored in a final field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellCustomThirdPartyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  private CellCustomThirdPartyBinding(@NonNull CardView rootView, @NonNull View divider13,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout mainView, @NonNull TextView tvAction,
      @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.imageView2 = imageView2;
    this.mainView = mainView;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cell_custom_third_party, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomThirdPartyBinding bind(@NonNull View rootView) {
    // id keeps the id currently being looked up, so the code after the block can name the view
    // that was not found.
    int id;
    // Any break leaves this block and falls through to the exception, so reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.divider13;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main_view;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though every child
      // was found.
      return new CellCustomThirdPartyBinding((CardView) rootView, divider13, imageView2, mainView,
          tvAction, tvDesc, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
