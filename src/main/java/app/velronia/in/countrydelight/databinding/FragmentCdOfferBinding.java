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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * Holds direct references to five views of fragment_cd_offer. bind finds them once, so callers can
 * use the fields without looking the views up again.
 */
public final class FragmentCdOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView offersTvError;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so instances come only from bind, which has already found each of the five views.
   */
  private FragmentCdOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply, @NonNull EditText etCode, @NonNull TextView offersTvError, @NonNull RecyclerView rvOffers, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etCode = etCode;
    this.offersTvError = offersTvError;
    this.rvOffers = rvOffers;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentCdOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the attach step is done separately below.
    View root = inflater.inflate(R.layout.fragment_cd_offer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id in a fixed order. The first lookup that returns null ends the
   * labeled block, so the exception names only that view, even if later ones are also absent.
   */
  @NonNull
  public static FragmentCdOfferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still refers to the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.offers_tvError;
      TextView offersTvError = ViewBindings.findChildViewById(rootView, id);
      if (offersTvError == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentCdOfferBinding((ConstraintLayout) rootView, btnApply, etCode, offersTvError, rvOffers, tvLabel);
    }
    // Example: if btn_apply is found but et_code is not, id still equals R.id.et_code here, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
