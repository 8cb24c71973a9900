/*
 * Declares the view references and the showCartOffer variable for a cart-offer layout made of a
 * ConstraintLayout holder and one text view. It also supplies static inflate and bind entry
 * points, all of which resolve to the same layout resource. The concrete subclass fills the two
 * views through the constructor and implements the setter.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class LayoutMinCartValueCashbackOfferBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutMainCartHolder;
    @NonNull
    public final TextView tvCartOffer;
    /**
     * Backing value for the showCartOffer variable; it stays null until a setter stores one, and
     * getShowCartOffer returns it unchanged.
     */
    @Bindable
    protected Boolean mShowCartOffer;

    /**
     * Only stores the two view references after the superclass has recorded the component, the
     * root and the local field count.
     */
    public LayoutMinCartValueCashbackOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutMainCartHolder
        , TextView tvCartOffer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutMainCartHolder = constraintLayoutMainCartHolder;
        this.tvCartOffer = tvCartOffer;
    }

    public abstract void setShowCartOffer(@Nullable Boolean ShowCartOffer);

    @Nullable
    public Boolean getShowCartOffer() {
        return mShowCartOffer;
    }

    /**
     * Uses the app-wide default component, which may be null, and delegates to the four-argument
     * form; when attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static LayoutMinCartValueCashbackOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMinCartValueCashbackOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutMinCartValueCashbackOfferBinding)inflateInternal(inflater, R.layout.layout_min_cart_value_cashback_offer, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutMinCartValueCashbackOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @Deprecated
    @NonNull
    public static LayoutMinCartValueCashbackOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((LayoutMinCartValueCashbackOfferBinding)inflateInternal(inflater, R.layout.layout_min_cart_value_cashback_offer, null, false, component));
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one, again with
     * the default component.
     */
    public static LayoutMinCartValueCashbackOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMinCartValueCashbackOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMinCartValueCashbackOfferBinding)bind(component, view, R.layout.layout_min_cart_value_cashback_offer);
    }
}
