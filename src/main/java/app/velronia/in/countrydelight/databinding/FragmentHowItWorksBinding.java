package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * Base binding for fragment_how_it_works. The view fields are final and are assigned once, in the
 * constructor.
 */
public abstract class FragmentHowItWorksBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgShareMore;
    @NonNull
    public final ImageView imgWhatsappNew;
    @NonNull
    public final LinearLayout llWhatsappNew;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWhatsappNew;
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is the number of observables the concrete binding tracks. It is 0 for this
     * layout.
     */
    public FragmentHowItWorksBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout clShare, ImageView img, ImageView imgShareMore, ImageView imgWhatsappNew,
        LinearLayout llWhatsappNew, View topView, TextView tvInfo, TextView tvTitle,
        TextView tvWhatsappNew, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.clShare = clShare;
        this.img = img;
        this.imgShareMore = imgShareMore;
        this.imgWhatsappNew = imgWhatsappNew;
        this.llWhatsappNew = llWhatsappNew;
        this.topView = topView;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvWhatsappNew = tvWhatsappNew;
        this.webView = webView;
    }

    /**
    * Inflates the fragment_how_it_works layout and binds its views.
    *
    * @param inflater The layout inflater used to inflate the new hierarchy.
    * @param root An optional parent for the new view hierarchy.
    * @param attachToRoot True if the newly created views must be attached to {@code root},
    *                     false otherwise.
    * @return The binding for the inflated views.
    */
    @NonNull
    public static FragmentHowItWorksBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Overload that takes an explicit binding component. The non-deprecated form passes null here.
     */
    @Deprecated
    @NonNull
    public static FragmentHowItWorksBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent){
        return (FragmentHowItWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_it_works
            , root, attachToRoot, bindingComponent);
    }

    /**
    * Inflates the fragment_how_it_works layout without a parent and binds its views.
    *
    * @param inflater The layout inflater used to inflate the new hierarchy.
    * @return The binding for the inflated views.
    */
    @NonNull
    public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the new root gets no layout params
        // from a parent.
        return (FragmentHowItWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_it_works,
            null, false, bindingComponent);
    }

    /**
    * Binds the views of an already inflated fragment_how_it_works hierarchy.
    *
    * @param root The root view of an inflated hierarchy.
    * @return The binding for the views.
    */
    public static FragmentHowItWorksBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static FragmentHowItWorksBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects the binding class. root must come from an inflated
        // fragment_how_it_works.
        return (FragmentHowItWorksBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_how_it_works);
    }
}
