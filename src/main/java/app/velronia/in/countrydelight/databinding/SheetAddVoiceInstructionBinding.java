/*
 * Wraps the voice-instruction bottom sheet layout with typed references to its button, layouts,
 * image views, Lottie animation views and text views, so callers avoid repeated view lookups. Both
 * inflate overloads end in bind. bind finds each required child under the root and builds the
 * instance through the private constructor, so an instance exists only when all fourteen child
 * lookups succeeded. Every field is final and set once, and getRoot returns the root
 * ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public final class SheetAddVoiceInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetVoice;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ConstraintLayout clActionButtons;

  @NonNull
  public final ConstraintLayout clAnimView;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout imgVoiceLabel;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final ImageView ivDotted;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final LottieAnimationView playingAudioAnimView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SheetAddVoiceInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetVoice, @NonNull Button btnRecord,
      @NonNull ConstraintLayout clActionButtons, @NonNull ConstraintLayout clAnimView,
      @NonNull ConstraintLayout clSave, @NonNull ConstraintLayout imgVoiceLabel,
      @NonNull ImageView ivCrossButton, @NonNull ImageView ivDotted, @NonNull ImageView ivPlayAudio,
      @NonNull ImageView ivRetry, @NonNull ImageView ivSave,
      @NonNull LottieAnimationView lottieAnimView, @NonNull LottieAnimationView playingAudioAnimView,
      @NonNull TextView tvLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomSheetVoice = bottomSheetVoice;
    this.btnRecord = btnRecord;
    this.clActionButtons = clActionButtons;
    this.clAnimView = clAnimView;
    this.clSave = clSave;
    this.imgVoiceLabel = imgVoiceLabel;
    this.ivCrossButton = ivCrossButton;
    this.ivDotted = ivDotted;
    this.ivPlayAudio = ivPlayAudio;
    this.ivRetry = ivRetry;
    this.ivSave = ivSave;
    this.lottieAnimView = lottieAnimView;
    this.playingAudioAnimView = playingAudioAnimView;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAddVoiceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAddVoiceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent's layout params are still applied
    // during inflation, and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.sheet_add_voice_instruction, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent then throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the exception is thrown while root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static SheetAddVoiceInstructionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root itself becomes bottomSheetVoice; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout bottomSheetVoice = (ConstraintLayout) rootView;

      id = R.id.btn_record;
      // findChildViewById searches beneath the root, through its children and their descendants,
      // and not the root itself, so an id placed on the root would not match.
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.clActionButtons;
      ConstraintLayout clActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtons == null) {
        break missingId;
      }

      id = R.id.clAnimView;
      ConstraintLayout clAnimView = ViewBindings.findChildViewById(rootView, id);
      if (clAnimView == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.img_voice_label;
      ConstraintLayout imgVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLabel == null) {
        break missingId;
      }

      id = R.id.iv_cross_button;
      ImageView ivCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossButton == null) {
        break missingId;
      }

      id = R.id.ivDotted;
      ImageView ivDotted = ViewBindings.findChildViewById(rootView, id);
      if (ivDotted == null) {
        break missingId;
      }

      id = R.id.ivPlayAudio;
      ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.playingAudioAnimView;
      LottieAnimationView playingAudioAnimView = ViewBindings.findChildViewById(rootView, id);
      if (playingAudioAnimView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; rootView is cast again for the
      // private rootView field.
      return new SheetAddVoiceInstructionBinding((ConstraintLayout) rootView, bottomSheetVoice,
          btnRecord, clActionButtons, clAnimView, clSave, imgVoiceLabel, ivCrossButton, ivDotted,
          ivPlayAudio, ivRetry, ivSave, lottieAnimView, playingAudioAnimView, tvLabel, tvTime);
    }
    // id still holds the last id tried, which is the one whose lookup failed. For example, if
    // tv_label is absent, every lookup before it succeeded and the message names tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException, with the name in getResourceName's
    // package:type/entry form appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
