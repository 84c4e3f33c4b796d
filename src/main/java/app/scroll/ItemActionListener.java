/*
 * Callback for an action, identified by an integer type, on one item of type T.
 */
package app.scroll;

public interface ItemActionListener<T> {
    public void onItemAction(int actionType, T object);
}
