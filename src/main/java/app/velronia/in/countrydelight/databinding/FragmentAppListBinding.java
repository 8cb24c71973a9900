/*
 * Binds a layout made of a LinearLayout root and four TextViews for mail, messaging, Telegram and
 * other choices. inflate builds the tree and calls bind, which resolves the four ids in order and
 * either returns the binding with all references set or throws naming the first missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTelegram;

  /**
   * All four view parameters are TextViews, so the argument order in bind must follow this list
   * exactly; a swap would compile but expose the wrong text under each field.
   */
  private FragmentAppListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMail,
      @NonNull TextView tvMsg, @NonNull TextView tvOther, @NonNull TextView tvTelegram) {
    this.rootView = rootView;
    this.tvMail = tvMail;
    this.tvMsg = tvMsg;
    this.tvOther = tvOther;
    this.tvTelegram = tvTelegram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_mail;
      // A view with this id that is not a TextView throws ClassCastException on assignment instead
      // of taking the missing path.
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_telegram;
      TextView tvTelegram = rootView.findViewById(id);
      if (tvTelegram == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAppListBinding((LinearLayout) rootView, tvMail, tvMsg, tvOther,
          tvTelegram);
    }
    // If tv_mail is absent, id still holds tv_mail, so the message names it and the other three
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
