package views;

import android.view.View;
import android.widget.RelativeLayout;

/** The views of the default rows. */
public final class LayoutBinding {
    public final RelativeLayout root;
    public final View mainText;
    public final View subText;

    public LayoutBinding(RelativeLayout root, View mainText, View subText) {
        this.root = root;
        this.mainText = mainText;
        this.subText = subText;
    }
}
