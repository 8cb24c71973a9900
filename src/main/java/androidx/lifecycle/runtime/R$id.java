/*
 * Holds a single integer id in a mutable static field.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    public static int view_tree_lifecycle_owner = 2131431355;
}
