/*
 * Gives typed access to the root ConstraintLayout of cell_bank_list, plus its divider view and its
 * TextView. The inflate overloads inflate the layout and hand the root to bind, which resolves the
 * children and builds the holder. The single-argument inflate passes no parent and does not
 * attach.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tv;

  private CellBankListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attach stays false. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBankListBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in declared order, divider2 then tv. The first one that is null ends
    // the block with id still set to it, so the error message names that view.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new CellBankListBinding((ConstraintLayout) rootView, divider2, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
