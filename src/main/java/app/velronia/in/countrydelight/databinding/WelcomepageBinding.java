/*
 * Binds the welcomepage layout to typed view fields. Both inflate overloads build the view tree
 * from R.layout.welcomepage and pass it to bind, which looks up four required child views by id
 * and builds the binding from them. Callers use getRoot() as the content view and read the public
 * fields directly. If any of the four views is absent, bind throws a NullPointerException that
 * names the first missing id, so a layout edit that removes or renames one of these ids fails at
 * bind time.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class WelcomepageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvWelcome;
    @NonNull
    public final TextView welcome;
    @NonNull
    public final TextView welcomeBtnUser;

    private WelcomepageBinding(@NonNull RelativeLayout rootView,
                               @NonNull ImageView imgLogo, @NonNull TextView tvWelcome,
                               @NonNull TextView welcome, @NonNull TextView welcomeBtnUser) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvWelcome = tvWelcome;
        this.welcome = welcome;
        this.welcomeBtnUser = welcomeBtnUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and then added by hand when asked.
        // Passing parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.welcomepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomepageBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so when a lookup breaks out of the labeled block, the
        // message below names exactly the view that was absent.
        int id;
        // Each null result breaks out to the error path after this block. Only reaching the end of
        // the block returns a binding.
        missingId:
        {
            id = R.id.imgLogo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = rootView.findViewById(id);
            if (tvWelcome == null) {
                break missingId;
            }

            id = R.id.welcome;
            TextView welcome = rootView.findViewById(id);
            if (welcome == null) {
                break missingId;
            }

            id = R.id.welcome_btnUser;
            TextView welcomeBtnUser = rootView.findViewById(id);
            if (welcomeBtnUser == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout, because getRoot
            // is typed that way.
            return new WelcomepageBinding((RelativeLayout) rootView, imgLogo, tvWelcome, welcome,
                    welcomeBtnUser);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
