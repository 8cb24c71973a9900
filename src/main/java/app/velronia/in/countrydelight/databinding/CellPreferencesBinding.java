/*
 * Gives typed access to the views in the cell_preferences layout, a ConstraintLayout root holding
 * nineteen required children. Callers get an instance from either inflate overload or from bind on
 * an existing root, and inflate always ends in bind. bind resolves each child by id in a fixed
 * order and throws on the first one missing, so a successfully built binding has every field set.
 * Unlike the payment cell binding, the root is exposed only through getRoot and not as a named
 * field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Final and built only through the private constructor, so the set of views cannot change after
 * bind returns.
 */
public final class CellPreferencesBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout to
   * fill it.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as TextView although named like a button. The type here must match the view class in the
   * layout, or the assignment in bind fails at runtime with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnFnvInstructions;

  @androidx.annotation.NonNull
  public final android.widget.ImageView delete;

  /**
   * Declared as plain View, so any view class with this id in the layout is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View fnvDivider1;

  @androidx.annotation.NonNull
  public final android.view.View fnvDivider2;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fnvInstructionsLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fnvLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fnvRingBellLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fnvSlotLayout;

  /**
   * Typed as SwitchCompat though named like an arrow image, so it offers checked state rather than
   * image methods.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SwitchCompat imgFnvRingBellArrow;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgFnvSlotArrow;

  @androidx.annotation.NonNull
  public final android.widget.ImageView play;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout playLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFnvInstructions;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFnvRingBell;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvFnvSlotLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLabel;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRing;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTimeSlot;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvVoice;

  /**
   * Called only from bind, with each view already checked for null, in the same order the lookups
   * run.
   */
  private CellPreferencesBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView btnFnvInstructions,
      @androidx.annotation.NonNull android.widget.ImageView delete,
      @androidx.annotation.NonNull android.view.View fnvDivider1,
      @androidx.annotation.NonNull android.view.View fnvDivider2,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout fnvInstructionsLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout fnvLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout fnvRingBellLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout fnvSlotLayout,
      @androidx.annotation.NonNull androidx.appcompat.widget.SwitchCompat imgFnvRingBellArrow,
      @androidx.annotation.NonNull android.widget.ImageView imgFnvSlotArrow,
      @androidx.annotation.NonNull android.widget.ImageView play,
      @androidx.annotation.NonNull android.widget.LinearLayout playLayout,
      @androidx.annotation.NonNull android.widget.TextView tvFnvInstructions,
      @androidx.annotation.NonNull android.widget.TextView tvFnvRingBell,
      @androidx.annotation.NonNull android.widget.TextView tvFnvSlotLabel,
      @androidx.annotation.NonNull android.widget.TextView tvLabel,
      @androidx.annotation.NonNull android.widget.TextView tvRing,
      @androidx.annotation.NonNull android.widget.TextView tvTimeSlot,
      @androidx.annotation.NonNull android.widget.TextView tvVoice) {
    this.rootView = rootView;
    this.btnFnvInstructions = btnFnvInstructions;
    this.delete = delete;
    this.fnvDivider1 = fnvDivider1;
    this.fnvDivider2 = fnvDivider2;
    this.fnvInstructionsLayout = fnvInstructionsLayout;
    this.fnvLayout = fnvLayout;
    this.fnvRingBellLayout = fnvRingBellLayout;
    this.fnvSlotLayout = fnvSlotLayout;
    this.imgFnvRingBellArrow = imgFnvRingBellArrow;
    this.imgFnvSlotArrow = imgFnvSlotArrow;
    this.play = play;
    this.playLayout = playLayout;
    this.tvFnvInstructions = tvFnvInstructions;
    this.tvFnvRingBell = tvFnvRingBell;
    this.tvFnvSlotLabel = tvFnvSlotLabel;
    this.tvLabel = tvLabel;
    this.tvRing = tvRing;
    this.tvTimeSlot = tvTimeSlot;
    this.tvVoice = tvVoice;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the ViewBinding contract's View return type.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add the returned root
   * to a container for it to show.
   */
  @androidx.annotation.NonNull
  public static CellPreferencesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call on it throws
   * NullPointerException.
   */
  @androidx.annotation.NonNull
  public static CellPreferencesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout root itself, which bind needs.
    // The parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.cell_preferences, parent, false);
    // Attaching by hand afterwards gives the same tree as letting the inflater attach, while
    // keeping the reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException if a found
   * view or the root has a different class from its field.
   */
  @androidx.annotation.NonNull
  public static CellPreferencesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break, id names exactly the view that
    // failed. For example, if only tv_ring is absent, the seventeen lookups before it succeed and
    // the message reports tv_ring.
    missingId: {
      id = R.id.btn_fnv_instructions;
      android.widget.TextView btnFnvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnFnvInstructions == null) {
        break missingId;
      }

      id = R.id.delete;
      android.widget.ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fnv_divider1;
      // Plain View lookup matching the field type, so the found view is not narrowed to a
      // subclass.
      View fnvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (fnvDivider1 == null) {
        break missingId;
      }

      id = R.id.fnv_divider2;
      View fnvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (fnvDivider2 == null) {
        break missingId;
      }

      id = R.id.fnv_instructions_layout;
      androidx.constraintlayout.widget.ConstraintLayout fnvInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnvInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.fnv_layout;
      androidx.constraintlayout.widget.ConstraintLayout fnvLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnvLayout == null) {
        break missingId;
      }

      id = R.id.fnv_ring_bell_layout;
      androidx.constraintlayout.widget.ConstraintLayout fnvRingBellLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnvRingBellLayout == null) {
        break missingId;
      }

      id = R.id.fnv_slot_layout;
      androidx.constraintlayout.widget.ConstraintLayout fnvSlotLayout = ViewBindings.findChildViewById(rootView, id);
      if (fnvSlotLayout == null) {
        break missingId;
      }

      id = R.id.img_fnv_ring_bell_arrow;
      // Assigning the result to SwitchCompat casts the found view, so the layout must use
      // SwitchCompat or a subclass for this id.
      androidx.appcompat.widget.SwitchCompat imgFnvRingBellArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFnvRingBellArrow == null) {
        break missingId;
      }

      id = R.id.img_fnv_slot_arrow;
      android.widget.ImageView imgFnvSlotArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFnvSlotArrow == null) {
        break missingId;
      }

      id = R.id.play;
      android.widget.ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_layout;
      android.widget.LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.tv_fnv_instructions;
      android.widget.TextView tvFnvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvFnvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_fnv_ring_bell;
      android.widget.TextView tvFnvRingBell = ViewBindings.findChildViewById(rootView, id);
      if (tvFnvRingBell == null) {
        break missingId;
      }

      id = R.id.tv_fnv_slot_label;
      android.widget.TextView tvFnvSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFnvSlotLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      android.widget.TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_ring;
      android.widget.TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      android.widget.TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      android.widget.TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new CellPreferencesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnFnvInstructions, delete, fnvDivider1, fnvDivider2, fnvInstructionsLayout, fnvLayout,
          fnvRingBellLayout, fnvSlotLayout, imgFnvRingBellArrow, imgFnvSlotArrow, play,
          playLayout, tvFnvInstructions, tvFnvRingBell, tvFnvSlotLabel, tvLabel, tvRing, tvTimeSlot,
          tvVoice);
    }
    // Reached only by a break; resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates to whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
