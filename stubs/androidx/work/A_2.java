package androidx.work;

import android.view.View;

/**
 * Stand-in for the view-binding helper that the adapter calls under this name (its package is not
 * served): finds the view with the given id below root.
 */
public final class A_2 {
    private A_2() {
    }

    /** Returns the child of root, at any depth, that has this id, or null when there is none. */
    public static View i(int id, View root) {
        View found = root.findViewById(id);
        return found == root ? null : found;
    }
}
