/*
 * Binds the fragment_user_input layout, whose root is a RelativeLayout, to typed fields for its
 * buttons, the issue text field, two container layouts, and the labels and views around them.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up each
 * child by ID in order, and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class FragmentUserInputBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other class causes a
   * ClassCastException when binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnSubmit;

  /**
   * Both doneLayout and inputLayout are bound here, so code can switch between the input state and
   * the done state without further lookups.
   */
  @NonNull
  public final ConstraintLayout doneLayout;

  /**
   * The EditText for the user's text. It is held as a final reference, so its contents are read
   * from it directly when needed.
   */
  @NonNull
  public final EditText etIssues;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this constructor, after confirming that each view is present, so no field is
   * ever null.
   */
  private FragmentUserInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout doneLayout, @NonNull EditText etIssues,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView33, @NonNull TextView tvTitle, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnSubmit = btnSubmit;
    this.doneLayout = doneLayout;
    this.etIssues = etIssues;
    this.imageView14 = imageView14;
    this.inputLayout = inputLayout;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.tvTitle = tvTitle;
    this.view7 = view7;
    this.view8 = view8;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is used only to build layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_user_input, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInputBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      // The first lookup that returns null breaks out of the labelled block. For example, if
      // et_issues is missing, btnEmail, btn_submit and done_layout are found first, and the
      // message names et_issues.
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.done_layout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.et_issues;
      EditText etIssues = ViewBindings.findChildViewById(rootView, id);
      if (etIssues == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The cast of rootView to RelativeLayout happens
      // here.
      return new FragmentUserInputBinding((RelativeLayout) rootView, btnEmail, btnSubmit,
          doneLayout, etIssues, imageView14, inputLayout, textView27, textView29, textView30,
          textView33, tvTitle, view7, view8);
    }
    // Turns the failed ID into its resource name, for example one ending in /tv_title, so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
