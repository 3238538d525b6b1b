package bible;

import callbacks.ItemAction;

/** The action of chapter rows. */
public interface ChapterItemAction extends ItemAction {
}
