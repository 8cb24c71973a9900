// Stand-in for the Apester unit SDK, which no registry here serves: the view the layouts hold; no unit can be loaded here, so it stays empty.
package com.apester.unit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ApesterUnitWebView extends FrameLayout {

    public ApesterUnitWebView(Context context) {
        super(context);
    }

    public ApesterUnitWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
