/*
 * A row tap callback; the item comes as Object and each action casts it to its own type.
 */
package callbacks;

/** What a tap on a row does with the row's item. */
public interface ItemAction {
    void onItemClick(Object item);
}
