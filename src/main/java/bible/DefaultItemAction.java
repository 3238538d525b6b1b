/*
 * A shared do-nothing ItemAction; the private constructor leaves INSTANCE as its only object.
 */
package bible;

import callbacks.ItemAction;

/** The action of the default rows: a tap does nothing. */
public final class DefaultItemAction implements ItemAction {
    public static final DefaultItemAction INSTANCE = new DefaultItemAction();

    private DefaultItemAction() {
    }

    @Override
    public void onItemClick(Object item) {
    }
}
