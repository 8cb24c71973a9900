/*
 * Binds the activity_bank_list layout, whose root must be a ConstraintLayout, and exposes its
 * rv_banks RecyclerView. Each inflate overload inflates the layout and hands the root to bind,
 * which looks up the list and throws if it is absent.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityBankListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvBanks;

  private ActivityBankListBinding(ConstraintLayout rootView, RecyclerView rvBanks) {
    this.rootView = rootView;
    this.rvBanks = rvBanks;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBankListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBankListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while
    // attaching happens only through addView below; asking for attachment with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBankListBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rv_banks;
      RecyclerView rvBanks = rootView.findViewById(id);
      if (rvBanks == null) {
        break missingId;
      }

      return new ActivityBankListBinding((ConstraintLayout) rootView, rvBanks);
    }
    // Reached only through break, with id still set to the failed lookup, so the message ends in
    // :id/rv_banks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
