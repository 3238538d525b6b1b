/*
 * Finds a descendant by id, never root itself.
 */
package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for the view-binding helper that the adapter calls (its package is not served): finds
 * the view with the given id below root.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Returns the child of rootView, at any depth, that has this id, or null when there is none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        T found = rootView.findViewById(id);
        return found == rootView ? null : found;
    }
}
