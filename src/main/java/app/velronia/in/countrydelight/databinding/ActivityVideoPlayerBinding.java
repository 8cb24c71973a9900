/*
 * Gives typed access to the video-player layout: a back ImageView, an ExoPlayer PlayerView and a
 * ConstraintLayout toolbar, together with the ConstraintLayout root. Instances come only from
 * bind, called directly or through inflate, and only after all three views are found by id.
 * Otherwise a NullPointerException names the first one missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ConstraintLayout videPlayerToolbar;

    /**
     * Private so that each instance has passed the null checks in bind.
     */
    private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack, @NonNull PlayerView playerView,
            @NonNull ConstraintLayout videPlayerToolbar) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.playerView = playerView;
        this.videPlayerToolbar = videPlayerToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, which bind expects;
        // attaching is then done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id to the exception below.
        int id;
        missingId: {
            // Checked in this order: back image, player view, toolbar; the first missing id stays
            // in id for the message below.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.vide_player_toolbar;
            ConstraintLayout videPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (videPlayerToolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, imgBack, playerView,
                    videPlayerToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
