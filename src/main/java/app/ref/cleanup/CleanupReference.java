/*
 * Phantom reference carrying a cleanup action, so code draining the reference queue can run it
 * after the referent becomes unreachable.
 */
package app.ref.cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class CleanupReference<T> extends PhantomReference<T> {
    public final Runnable cleanup;

    public CleanupReference(T referent, ReferenceQueue<T> referenceQueue, Runnable cleanup) {
        super(referent, referenceQueue);
        this.cleanup = cleanup;
    }

}
