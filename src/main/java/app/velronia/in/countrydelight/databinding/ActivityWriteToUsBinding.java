/*
 * Gives typed access to the write-to-us layout, whose root FrameLayout is also the mainFrame view,
 * so both fields refer to the same object.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityWriteToUsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mainFrame;

    private ActivityWriteToUsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout mainFrame) {
        this.rootView = rootView;
        this.mainFrame = mainFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWriteToUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the FrameLayout itself; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_write_to_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWriteToUsBinding bind(@NonNull View rootView) {
        // Checked by hand because there is no child lookup here that would fail first on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // mainFrame is the root itself, so no id lookup takes place; the cast throws
        // ClassCastException for any view that is not a FrameLayout.
        FrameLayout mainFrame = (FrameLayout) rootView;

        return new ActivityWriteToUsBinding((FrameLayout) rootView, mainFrame);
    }
}
