// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.velronia.in.countrydelight.R;

/**
 * View binding for google_map_fragment, without the data binding runtime. It holds a root
 * ConstraintLayout, a plain view, and three nested bindings for included layouts, all resolved
 * once in bind.
 */
public final class GoogleMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mainView;

  @NonNull
  public final LayoutMapViewBinding mapLayout;

  @NonNull
  public final BottomSheetDeliveryLocationUserCountBinding oldAddressModal;

  @NonNull
  public final LayoutMapTopBarBinding topLayout;

  private GoogleMapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View mainView, @NonNull LayoutMapViewBinding mapLayout, @NonNull BottomSheetDeliveryLocationUserCountBinding oldAddressModal, @NonNull LayoutMapTopBarBinding topLayout) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.mapLayout = mapLayout;
    this.oldAddressModal = oldAddressModal;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which was cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static GoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, then adds it by
    // hand. If attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.google_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still names the view that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception. The label and the later local of the same name do not clash, because labels have
    // their own namespace.
    missingId: {
      id = R.id.mainView;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      // Each included layout's root is wrapped by its own bind, which checks that layout's
      // required children.
      LayoutMapViewBinding binding_mapLayout = LayoutMapViewBinding.bind(mapLayout);

      id = R.id.oldAddressModal;
      View oldAddressModal = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressModal == null) {
        break missingId;
      }
      BottomSheetDeliveryLocationUserCountBinding binding_oldAddressModal = BottomSheetDeliveryLocationUserCountBinding.bind(oldAddressModal);

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutMapTopBarBinding binding_topLayout = LayoutMapTopBarBinding.bind(topLayout);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new GoogleMapFragmentBinding((ConstraintLayout) rootView, mainView, binding_mapLayout, binding_oldAddressModal, binding_topLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
