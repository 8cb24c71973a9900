/*
 * Gives typed access to the seven child views of the activity_new_bill layout: a RelativeLayout, a
 * FrameLayout, three image views and two text views, plus the ConstraintLayout root. Callers
 * either inflate the layout through inflate or pass an existing tree to bind. bind resolves each
 * child once and throws NullPointerException naming the first ID it cannot find. The constructor
 * is private, so every instance comes from bind with all fields non-null.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityNewBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as RelativeLayout despite its name. The view that carries
   * R.id.constraintLayout3 must be a RelativeLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout constraintLayout3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgNoBills;

  @NonNull
  public final TextView tvNoBills;

  @NonNull
  public final ImageView viewBillImgLeftShift;

  @NonNull
  public final ImageView viewBillImgRightShift;

  @NonNull
  public final TextView viewBillTvDate;

  private ActivityNewBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintLayout3, @NonNull FrameLayout container,
      @NonNull ImageView imgNoBills, @NonNull TextView tvNoBills,
      @NonNull ImageView viewBillImgLeftShift, @NonNull ImageView viewBillImgRightShift,
      @NonNull TextView viewBillTvDate) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.imgNoBills = imgNoBills;
    this.tvNoBills = tvNoBills;
    this.viewBillImgLeftShift = viewBillImgLeftShift;
    this.viewBillImgRightShift = viewBillImgRightShift;
    this.viewBillTvDate = viewBillTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      RelativeLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // This ID comes from com.cd.compressor.R rather than the app's own R class. The lookup
      // succeeds only if the FrameLayout in this layout uses that same resource ID.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_no_bills;
      ImageView imgNoBills = rootView.findViewById(id);
      if (imgNoBills == null) {
        break missingId;
      }

      id = R.id.tv_no_bills;
      TextView tvNoBills = rootView.findViewById(id);
      if (tvNoBills == null) {
        break missingId;
      }

      // The resource entry keeps its mixed case (left_Shift), while the field that receives the
      // view is named viewBillImgLeftShift.
      id = R.id.view_bill_img_left_Shift;
      ImageView viewBillImgLeftShift = rootView.findViewById(id);
      if (viewBillImgLeftShift == null) {
        break missingId;
      }

      id = R.id.view_bill_img_right_Shift;
      ImageView viewBillImgRightShift = rootView.findViewById(id);
      if (viewBillImgRightShift == null) {
        break missingId;
      }

      id = R.id.view_bill_tv_date;
      TextView viewBillTvDate = rootView.findViewById(id);
      if (viewBillTvDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityNewBillBinding((ConstraintLayout) rootView, constraintLayout3, container,
          imgNoBills, tvNoBills, viewBillImgLeftShift, viewBillImgRightShift, viewBillTvDate);
    }
    // Reached only through a break, because a successful pass returns inside the block. id then
    // holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
