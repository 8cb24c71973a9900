/*
 * View binding for the UPI entry layout, whose root is a ConstraintLayout. It has a pay button, an
 * input field, a plain top view and a label. inflate builds the root, attaches it to the parent
 * only when asked, and calls bind. bind resolves the four views in order and throws a
 * NullPointerException that names the first id it cannot find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentUpiBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etUpi;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLabel;

  private FragmentUpiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull EditText etUpi, @NonNull View topView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etUpi = etUpi;
    this.topView = topView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is done separately so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.fragment_upi, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id still holding its id, which the code after the block turns
    // into the message.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_upi;
      EditText etUpi = ViewBindings.findChildViewById(rootView, id);
      if (etUpi == null) {
        break missingId;
      }

      id = R.id.top_view;
      // topView is typed as View, so any widget with this id satisfies the lookup.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUpiBinding((ConstraintLayout) rootView, btnPay, etUpi, topView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // read directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
