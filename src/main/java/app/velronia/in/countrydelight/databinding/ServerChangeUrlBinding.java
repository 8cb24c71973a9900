// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding for server_change_url. It holds the root ConstraintLayout and seven child views,
 * and bind resolves all of them before the object exists. A fully built instance therefore never
 * carries a null view.
 */
public final class ServerChangeUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAuthToken;

  @NonNull
  public final EditText etCmsUrl;

  @NonNull
  public final EditText etPaymentEnv;

  @NonNull
  public final EditText etPaymentUrl;

  @NonNull
  public final EditText etRapidUrl;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ServerChangeUrlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etAuthToken, @NonNull EditText etCmsUrl, @NonNull EditText etPaymentEnv, @NonNull EditText etPaymentUrl, @NonNull EditText etRapidUrl, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAuthToken = etAuthToken;
    this.etCmsUrl = etCmsUrl;
    this.etPaymentEnv = etPaymentEnv;
    this.etPaymentUrl = etPaymentUrl;
    this.etRapidUrl = etRapidUrl;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the layout params are resolved against it, but always inflates
    // detached. Attaching is done separately below.
    View root = inflater.inflate(R.layout.server_change_url, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerChangeUrlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id in id before searching. The first miss breaks out of the block
    // with id still naming that view, and the code below turns it into the error message.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the children of rootView and not rootView itself. A view with
      // that id and the wrong type would fail the assignment with a ClassCastException.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAuthToken;
      EditText etAuthToken = ViewBindings.findChildViewById(rootView, id);
      if (etAuthToken == null) {
        break missingId;
      }

      id = R.id.etCmsUrl;
      EditText etCmsUrl = ViewBindings.findChildViewById(rootView, id);
      if (etCmsUrl == null) {
        break missingId;
      }

      id = R.id.etPaymentEnv;
      EditText etPaymentEnv = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentEnv == null) {
        break missingId;
      }

      id = R.id.etPaymentUrl;
      EditText etPaymentUrl = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentUrl == null) {
        break missingId;
      }

      id = R.id.etRapidUrl;
      EditText etRapidUrl = ViewBindings.findChildViewById(rootView, id);
      if (etRapidUrl == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ServerChangeUrlBinding((ConstraintLayout) rootView, btnConfirm, etAuthToken, etCmsUrl, etPaymentEnv, etPaymentUrl, etRapidUrl, rvOptions);
    }
    // Example: if btnConfirm and etAuthToken are found but etCmsUrl is not, id is R.id.etCmsUrl.
    // getResourceName gives its full name in the form package:id/etCmsUrl, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
