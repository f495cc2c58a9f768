/*
 * A callback that takes one value and returns nothing.
 */
package app.util;

public interface Consumer2<T> {
    void accept(T t);
}
