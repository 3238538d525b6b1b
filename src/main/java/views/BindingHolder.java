/*
 * kind is fixed at construction, while label and number stay null until assigned.
 */
package views;

import android.widget.TextView;

/** The label and number views of a chapter row, set after construction. */
public final class BindingHolder {
    public final int kind;
    public TextView label;
    public TextView number;

    public BindingHolder(int kind) {
        this.kind = kind;
    }
}
