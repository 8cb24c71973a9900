// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Declares the binding for layout_cell_chatbot_rating_single_item, exposing three views as public
 * final fields: the rating icon ImageView, the layoutEmoji View and the title TextView. It has no
 * bindable variables, so callers change these views directly through the fields. Static inflate
 * and bind overloads without a component forward to the ones using
 * DataBindingUtil.getDefaultComponent(), which end in ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
public abstract class LayoutCellChatbotRatingSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRatingIcon;

  @NonNull
  public final View layoutEmoji;

  @NonNull
  public final TextView textViewRatingTitle;

  /**
   * The subclass passes the three views in this order, matching slots 1 to 3 of its bindings
   * array.
   */
  protected LayoutCellChatbotRatingSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewRatingIcon, View layoutEmoji, TextView textViewRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRatingIcon = imageViewRatingIcon;
    this.layoutEmoji = layoutEmoji;
    this.textViewRatingTitle = textViewRatingTitle;
  }

  @NonNull
  public static LayoutCellChatbotRatingSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatbotRatingSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; otherwise root, if given, only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutCellChatbotRatingSingleItemBinding>inflateInternal(inflater, R.layout.layout_cell_chatbot_rating_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellChatbotRatingSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellChatbotRatingSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<LayoutCellChatbotRatingSingleItemBinding>inflateInternal(inflater, R.layout.layout_cell_chatbot_rating_single_item, null, false, component);
  }

  public static LayoutCellChatbotRatingSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellChatbotRatingSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the rating item layout.
    return (LayoutCellChatbotRatingSingleItemBinding)bind(component, view, R.layout.layout_cell_chatbot_rating_single_item);
  }
}
