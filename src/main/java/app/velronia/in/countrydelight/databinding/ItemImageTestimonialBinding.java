// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for item_image_testimonial: it exposes seven views through final fields filled
 * once by the implementation's constructor, and has no bindable variables.
 */
public abstract class ItemImageTestimonialBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btn;

  /**
   * Typed as a plain View, so callers must cast it before using anything more specific.
   */
  @NonNull
  public final View headLayout;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Field names follow the layout's view ids as they stand.
   */
  @NonNull
  public final ConstraintLayout root_2;

  @NonNull
  public final TextView tvProdLabel;

  @NonNull
  public final TextView tvProdName;

  /**
   * The seven views arrive in parameter order and are stored unchanged.
   */
  protected ItemImageTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn, View headLayout, ImageView imgProduct, ImageView ivProductImage, ConstraintLayout root_2, TextView tvProdLabel, TextView tvProdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.headLayout = headLayout;
    this.imgProduct = imgProduct;
    this.ivProductImage = ivProductImage;
    this.root_2 = root_2;
    this.tvProdLabel = tvProdLabel;
    this.tvProdName = tvProdName;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemImageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_image_testimonial and returns its binding cast to this type.
    return ViewDataBinding.<ItemImageTestimonialBinding>inflateInternal(inflater, R.layout.item_image_testimonial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ItemImageTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTestimonialBinding>inflateInternal(inflater, R.layout.item_image_testimonial, null, false, component);
  }

  /**
   * Binds a view already inflated from item_image_testimonial, using the default component.
   */
  public static ItemImageTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTestimonialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be item_image_testimonial.
    return (ItemImageTestimonialBinding)bind(component, view, R.layout.item_image_testimonial);
  }
}
