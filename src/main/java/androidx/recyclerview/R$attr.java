/*
 * Maps attribute names to integer ids in non-final static fields, so callers read them at run
 * time; all but recyclerViewStyle reappear in the RecyclerView styleable array.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static int fastScrollEnabled = 2130969127;
    public static int fastScrollHorizontalThumbDrawable = 2130969128;
    public static int fastScrollHorizontalTrackDrawable = 2130969129;
    public static int fastScrollVerticalThumbDrawable = 2130969130;
    public static int fastScrollVerticalTrackDrawable = 2130969131;
    public static int layoutManager = 2130969322;
    public static int recyclerViewStyle = 2130969727;
    public static int reverseLayout = 2130969736;
    public static int spanCount = 2130969847;
    public static int stackFromEnd = 2130969862;
}
