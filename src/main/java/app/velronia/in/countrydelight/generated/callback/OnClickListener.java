// Written by hand in the shape of the data-binding compiler's callback classes: no binding compiler runs here.
package app.velronia.in.countrydelight.generated.callback;

/**
 * Click listener a binding sets on a view for an android:onClick lambda; it hands the click back to
 * the binding with the lambda's source id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
