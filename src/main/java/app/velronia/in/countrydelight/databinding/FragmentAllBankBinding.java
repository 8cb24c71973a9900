/*
 * Gives typed access to the six views of the fragment_all_bank layout, whose root is a
 * NestedScrollView. The inflate methods build the view tree and hand it to bind. bind looks up
 * each child by id and builds the binding only when all six are found; otherwise it throws with
 * the absent view's resource name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentAllBankBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final RecyclerView rvHBanks;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLbl;

  private FragmentAllBankBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull RecyclerView rvBanks, @NonNull RecyclerView rvHBanks,
      @NonNull View topView, @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.rvBanks = rvBanks;
    this.rvHBanks = rvHBanks;
    this.topView = topView;
    this.tvLbl = tvLbl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, and then attached by hand. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out on the first null leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      id = R.id.rv_h_banks;
      RecyclerView rvHBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvHBanks == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new FragmentAllBankBinding((NestedScrollView) rootView, divider, etSearch, rvBanks,
          rvHBanks, topView, tvLbl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
