/*
 * Marker interface for a source of items of type T; it declares no methods.
 */
package reactive;

public interface Publisher<T> {}
