/*
 * Gives typed access to the chatbot_membership_item layout, whose ConstraintLayout root carries
 * two TextViews. The mainLyt field refers to that root itself rather than to a child. bind looks
 * up only the two TextViews, and if either is missing it throws with that view's id.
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

public final class ChatbotMembershipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ChatbotMembershipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLyt, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.mainLyt = mainLyt;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatbotMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to produce LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbotMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the layout root because attaching is done by hand; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chatbot_membership_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbotMembershipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // mainLyt is the root itself, so it needs no lookup and cannot be reported missing; the cast
      // throws ClassCastException for a root of another type.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so it is always set whenever the break below runs.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and mainLyt return one view.
      return new ChatbotMembershipItemBinding((ConstraintLayout) rootView, mainLyt, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
