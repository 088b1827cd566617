/*
 * Handle a subscriber uses to request count more items or to cancel.
 */
package reactive;

public interface Subscription {
    void cancel();

    void request(long count);
}
