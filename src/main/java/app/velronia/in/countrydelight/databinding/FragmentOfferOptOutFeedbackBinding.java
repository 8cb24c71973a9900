// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * ViewBinding for fragment_offer_opt_out_feedback with no variables and no rebinding. bind looks
 * up six required views by id and throws if any of them is missing.
 */
public final class FragmentOfferOptOutFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelpUsToImprove;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvOfferMessage;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentOfferOptOutFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHelpUsToImprove, @NonNull Button btnSkip, @NonNull ConstraintLayout close, @NonNull EditText etFeedback, @NonNull TextView tvOfferMessage, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnHelpUsToImprove = btnHelpUsToImprove;
    this.btnSkip = btnSkip;
    this.close = close;
    this.etFeedback = etFeedback;
    this.tvOfferMessage = tvOfferMessage;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferOptOutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent still supplies layout params, then adds the
   * root explicitly when asked. Either way, the result of bind is returned.
   */
  @NonNull
  public static FragmentOfferOptOutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer_opt_out_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferOptOutFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // view that was not found, in the order listed.
    missingId: {
      id = R.id.btnHelpUsToImprove;
      Button btnHelpUsToImprove = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpUsToImprove == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tvOfferMessage;
      TextView tvOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferMessage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root of the layout to be
      // a ConstraintLayout.
      return new FragmentOfferOptOutFeedbackBinding((ConstraintLayout) rootView, btnHelpUsToImprove, btnSkip, close, etFeedback, tvOfferMessage, tvSubtitle);
    }
    // getResourceName gives the full package:type/entry name, so the exception message shows which
    // view id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
