/*
 * Binds the activity_grocery_single_day layout: a NestedScrollView root containing a vacation
 * button, a label image and text, a list, a progress bar and a top RelativeLayout. Both inflate
 * overloads create the tree and hand it to bind, which looks up the six children by id in a fixed
 * order. bind either returns a binding holding all of them or throws naming the first one not
 * found.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityGrocerySingleDayBinding implements ViewBinding {
    /**
     * getRoot returns this as a NestedScrollView, so callers get scrolling methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnVacation;

    @NonNull
    public final ImageView imgLabel;

    /**
     * Named list after its resource id; it is the layout's RecyclerView, not a java.util.List.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar pgBar;

    @NonNull
    public final RelativeLayout rrTop;

    @NonNull
    public final TextView tvLabel;

    private ActivityGrocerySingleDayBinding(@NonNull NestedScrollView rootView, @NonNull Button btnVacation,
            @NonNull ImageView imgLabel, @NonNull RecyclerView list, @NonNull ProgressBar pgBar,
            @NonNull RelativeLayout rrTop, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.btnVacation = btnVacation;
        this.imgLabel = imgLabel;
        this.list = list;
        this.pgBar = pgBar;
        this.rrTop = rrTop;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrocerySingleDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrocerySingleDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching happens by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_grocery_single_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrocerySingleDayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_vacation;
            Button btnVacation = rootView.findViewById(id);
            if (btnVacation == null) {
                break missingId;
            }

            id = R.id.img_label;
            ImageView imgLabel = rootView.findViewById(id);
            if (imgLabel == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.pg_bar;
            ProgressBar pgBar = rootView.findViewById(id);
            if (pgBar == null) {
                break missingId;
            }

            id = R.id.rr_top;
            RelativeLayout rrTop = rootView.findViewById(id);
            if (rrTop == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all six views were found.
            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's root is not a
            // NestedScrollView.
            return new ActivityGrocerySingleDayBinding((NestedScrollView) rootView, btnVacation, imgLabel, list, pgBar,
                    rrTop, tvLabel);
        }
        // Reached only by break. For example, with btn_vacation, img_label and list present but
        // pg_bar absent, id is R.id.pg_bar and the message ends in id/pg_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
