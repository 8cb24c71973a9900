/*
 * Holds six integer ids for dimension values in non-final static fields, which callers read at run
 * time instead of inlining them.
 */
package androidx.recyclerview;

public abstract class R$dimen {
    public static int fastscroll_default_thickness = 2131166085;
    public static int fastscroll_margin = 2131166086;
    public static int fastscroll_minimum_range = 2131166087;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166127;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131166128;
    public static int item_touch_helper_swipe_escape_velocity = 2131166129;
}
