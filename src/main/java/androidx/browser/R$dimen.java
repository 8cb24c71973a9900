/*
 * Holds integer ids for two dimension values, in mutable static fields.
 */
package androidx.browser;

public abstract class R$dimen {
    public static int browser_actions_context_menu_max_width = 2131165944;
    public static int browser_actions_context_menu_min_padding = 2131165945;
}
