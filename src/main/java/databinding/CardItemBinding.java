/*
 * Groups a card row's root with its three text views in final fields, set once by the constructor
 * with no null checks.
 */
package databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of the verse and note cards. */
public final class CardItemBinding {
    public final CardView root;
    public final TextView referenceView;
    public final TextView textView;
    public final TextView subTextView;

    public CardItemBinding(CardView root, TextView referenceView, TextView textView, TextView subTextView) {
        this.root = root;
        this.referenceView = referenceView;
        this.textView = textView;
        this.subTextView = subTextView;
    }
}
