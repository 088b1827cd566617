/*
 * Logger that forwards every call to whatever resolveDelegate picks. That is the real delegate
 * once one is set; otherwise it is an EventRecordingLogger that queues events, or NOPLogger if
 * this logger was created after initialization. Identity rests on the name alone, so loggers with
 * equal names are equal and hash alike.
 */
package logging.helpers;

import logging.Logger;
import logging.event.EventRecordingLogger;
import logging.event.LoggingEvent;
import logging.event.LoggingEventMarker;

import java.lang.reflect.Method;
import java.util.Queue;

public class SubstituteLogger implements Logger {

    /**
     * This is volatile so a delegate assigned on one thread is seen by the next log call on any
     * thread.
     */
    public volatile Logger delegate;
    /**
     * Caches the outcome of isLogMethodPresent; null means the check has not run yet.
     */
    public Boolean logMethodCache;
    public Method logMethod;
    public EventRecordingLogger eventRecorder;
    public final String name;
    public Queue<LoggingEvent> eventQueue;
    public final boolean createdPostInitialization;

    public SubstituteLogger(String name, Queue<LoggingEvent> eventQueue, boolean createdPostInitialization) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.createdPostInitialization = createdPostInitialization;
    }

    @Override
    public void logWithArgument(String message, Object arg){
        resolveDelegate().logWithArgument(message, arg);
    }

    @Override
    public void logWithThrowable(String message, Throwable throwable){
        resolveDelegate().logWithThrowable(message, throwable);
    }

    @Override
    public void logMessage(String message) {
        resolveDelegate().logMessage(message);
    }

    @Override
    public void logWithTwoArguments(String message, Object arg1, Object arg2) {
        resolveDelegate().logWithTwoArguments(message, arg1, arg2);
    }

    @Override
    public void logNotice(String message) {
        resolveDelegate().logNotice(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        // This is an exact class comparison, so a subclass instance never equals a
        // SubstituteLogger, even with the same name.
        if (SubstituteLogger.class != o.getClass())
            return false;

        SubstituteLogger that = (SubstituteLogger) o;
        if (!name.equals(that.name))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    // Until a delegate is set, calls are queued as events, or dropped if created after initialization.
    public Logger resolveDelegate() {
        // A set delegate wins even for loggers created after initialization, and the recorder is
        // then bypassed.
        if (delegate != null)
            return delegate;

        if (createdPostInitialization) {
            return NOPLogger.NOP_LOGGER;
        }

        // The recorder is created on the first call made before a delegate exists and reused after
        // that.
        if (eventRecorder == null) {
            eventRecorder = new EventRecordingLogger(this, eventQueue);
        }
        return eventRecorder;
    }

    public boolean isLogMethodPresent() {
        // The answer is computed once; later calls return the cached value without looking at
        // delegate again.
        if (this.logMethodCache != null)
            return logMethodCache;
        try {
            // This calls delegate.getClass(), so delegate must be non-null on the first call.
            // getMethod finds only a public method named log that takes a LoggingEventMarker.
            logMethod = delegate.getClass().getMethod("log", LoggingEventMarker.class);
            this.logMethodCache = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodCache = Boolean.FALSE;
        }

        return this.logMethodCache;
    }

    @Override
    public String getName() {
        return name;
    }
}
