package handlers;

import callbacks.ItemAction;

/** The action of verse, heading and note rows. */
public interface ItemHandler extends ItemAction {
}
