// Written by hand in the shape of the data-binding compiler's callback classes: no binding compiler runs here.
package app.velronia.in.countrydelight.generated.callback;

/**
 * After-text-changed callback a binding hands to TextViewBindingAdapter.setTextWatcher; it passes
 * the edited text back to the binding with the lambda's source id.
 */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0);
    }
}
