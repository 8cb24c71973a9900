/*
 * Draws a horizontal divider drawable below each visible RecyclerView row except the row for the
 * adapter's last item, inset 4 dp inside the list's left and right padding.
 */
package app.velronia.in.countrydelight.modules.payment.view.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.Utility;

public class PaymentDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private Context context;

    public PaymentDividerItemDecoration(Context context) {
        this.context = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.bg_divider_v3);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // All dividers share these horizontal bounds. For example, with no padding, a 1080 px wide
        // list and dpToPx(4) giving 12, every divider spans 12 to 1068.
        int left = parent.getPaddingLeft()+Utility.INSTANCE.dpToPx(4.0F, context);
        int right = parent.getWidth() - parent.getPaddingRight()-Utility.INSTANCE.dpToPx(4.0F, context);

        // Iterates over attached views and compares each one's adapter position with the
        // adapter's last index.
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {

            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != itemCount - 1) {
                View child = parent.getChildAt(i);
                // fewer views may be attached than the adapter holds
                if (child == null) {
                    continue;
                }

                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just past the child's bottom margin and is as tall as the
                // drawable's intrinsic height. Because it is drawn in onDrawOver, it lands on top
                // of the item views.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

    }
}
