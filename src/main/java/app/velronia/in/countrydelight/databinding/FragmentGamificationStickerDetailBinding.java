/*
 * Holds references to the seven views of the sticker-detail layout and offers static ways to
 * obtain them, either by inflating that layout or by binding a view already inflated from it. It
 * declares no bindable variable, so values reach these views only through the fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class FragmentGamificationStickerDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivCrossButton;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views that the subclass located and passes _localFieldCount to the parent
     * unchanged.
     */
    public FragmentGamificationStickerDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout clMain,
            ImageView ivCrossButton, ImageView ivSticker, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.clMain = clMain;
        this.ivCrossButton = ivCrossButton;
        this.ivSticker = ivSticker;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentGamificationStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that inflates the sticker-detail layout.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the sticker-detail layout and attaches it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentGamificationStickerDetailBinding>inflateInternal(inflater, R.layout.fragment_gamification_sticker_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGamificationStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the layout is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentGamificationStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view is not yet in any
        // hierarchy.
        return ViewDataBinding.<FragmentGamificationStickerDetailBinding>inflateInternal(inflater, R.layout.fragment_gamification_sticker_detail, null, false, component);
    }

    public static FragmentGamificationStickerDetailBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentGamificationStickerDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding found for the view. The view is expected to have been inflated from
        // the sticker-detail layout.
        return (FragmentGamificationStickerDetailBinding)bind(component, view, R.layout.fragment_gamification_sticker_detail);
    }
}
