/*
 * Pairs a row's root view with its text view; the constructor takes the text view first.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

/** The views of the book rows and the heading. */
public final class TextItemBinding {
    public final TextView textView;
    public final View root;

    public TextItemBinding(TextView textView, View root) {
        this.textView = textView;
        this.root = root;
    }
}
