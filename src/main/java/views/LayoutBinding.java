/*
 * Groups a default row's RelativeLayout root with its main and sub text views, all final and set
 * once by the constructor.
 */
package views;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of the default rows. */
public final class LayoutBinding {
    public final RelativeLayout root;
    public final TextView mainText;
    public final TextView subText;

    public LayoutBinding(RelativeLayout root, TextView mainText, TextView subText) {
        this.root = root;
        this.mainText = mainText;
        this.subText = subText;
    }
}
