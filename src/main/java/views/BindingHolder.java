package views;

import android.view.View;

/** Two views of a row, set after construction. */
public final class BindingHolder {
    public final int kind;
    public View first;
    public View second;

    public BindingHolder(int kind) {
        this.kind = kind;
    }
}
