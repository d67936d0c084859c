/*
 * Callback interface that receives the deleted row's item, typed only as Object.
 */
package unnamed;

/**
 * The host of a list whose rows can be deleted, told which row's item the user deleted.
 */
public interface ItemDeleteListener {
    void onDeleteItem(Object item);
}
