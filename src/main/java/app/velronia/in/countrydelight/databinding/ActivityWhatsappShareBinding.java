/*
 * Wraps the inflated R.layout.activity_whatsapp_share tree and exposes its ConstraintLayout root
 * plus ten child views as final fields. Both inflate overloads end in bind, which looks up each
 * view by ID in a fixed order. If every lookup succeeds, bind builds the instance through the
 * private constructor; otherwise it throws for the first absent view. The fields are assigned
 * once, so a binding stays tied to the one view tree it was bound from.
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
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityWhatsappShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child with this ID.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDeliveryValues;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field refers
   * to a real view.
   */
  private ActivityWhatsappShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvDeliveryValues,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.mainLayout = mainLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvDeliveryValues = tvDeliveryValues;
    this.tvDiscountValue = tvDiscountValue;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies the root's layout parameters;
    // attaching is done by hand below, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_whatsapp_share, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if button and constraintLayout3 are found but imageView3 is not, id still holds
      // R.id.imageView3 when the break runs. The message then names imageView3, and the remaining
      // lookups are skipped.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after the first four lookups
      // succeed, so a root of another type fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_values;
      TextView tvDeliveryValues = rootView.findViewById(id);
      if (tvDeliveryValues == null) {
        break missingId;
      }

      id = R.id.tv_discount_value;
      TextView tvDiscountValue = rootView.findViewById(id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityWhatsappShareBinding((ConstraintLayout) rootView, button,
          constraintLayout3, imageView3, imageView5, mainLayout, textView6, textView7,
          tvDeliveryValues, tvDiscountValue, tvTotal);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception text
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
