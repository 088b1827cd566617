/*
 * Logger that turns each call into a LoggingEvent and appends it to a queue shared with its owning
 * SubstituteLogger, so calls are held instead of written out. Every event's logger field points at
 * that SubstituteLogger, not at this recorder, and carries arguments only for the one- and
 * two-argument methods. getName reports the owner's name.
 */
package logging.event;

import logging.Logger;
import logging.helpers.SubstituteLogger;

import java.util.Queue;

// Queues one event per call; the message text itself is not kept.
public class EventRecordingLogger implements Logger {

    /**
     * This is the SubstituteLogger that created this recorder; every queued event references it
     * rather than this object.
     */
    public SubstituteLogger delegate;

    /**
     * The name is copied once from delegate.name at construction, so it matches the owner's name
     * for the recorder's lifetime.
     */
    public String name;

    /**
     * Through SubstituteLoggerFactory this is the factory's single LinkedBlockingQueue, so events
     * from every substitute logger land in one queue in the order add is called.
     */
    public Queue<LoggingEvent> eventQueue;

    public EventRecordingLogger(SubstituteLogger delegate, Queue<LoggingEvent> eventQueue) {
        this.delegate = delegate;
        this.name = delegate.name;
        this.eventQueue = eventQueue;
    }

    @Override
    public void logWithArgument(String message, Object arg) {
        // The one argument is wrapped in a one-element array, so one- and two-argument events
        // share the same arguments field.
        Object[] argumentArray = new Object[]{arg};
        LoggingEvent loggingEvent = new LoggingEvent();
        long currentTimeMillis = System.currentTimeMillis();
        loggingEvent.logger = delegate;
        loggingEvent.arguments = argumentArray;
        String nameOfThread = Thread.currentThread().getName();
        // On a LinkedBlockingQueue made with the default constructor, add succeeds until
        // Integer.MAX_VALUE elements are held. A bounded queue passed in would throw
        // IllegalStateException when full.
        eventQueue.add(loggingEvent);
    }

    @Override
    public void logWithThrowable(String message, Throwable throwable) {
        // No arguments array is set, so this event's arguments field stays null; logMessage and
        // logNotice behave the same way.
        LoggingEvent loggingEvent = new LoggingEvent();
        long currentTimeMillis = System.currentTimeMillis();
        loggingEvent.logger = delegate;
        String nameOfThread = Thread.currentThread().getName();
        eventQueue.add(loggingEvent);
    }

    @Override
    public void logMessage(String message) {
        LoggingEvent loggingEvent = new LoggingEvent();
        long currentTimeMillis = System.currentTimeMillis();
        loggingEvent.logger = delegate;
        String nameOfThread = Thread.currentThread().getName();
        eventQueue.add(loggingEvent);
    }

    @Override
    public void logWithTwoArguments(String message, Object arg1, Object arg2) {
        Object[] argumentArray = new Object[]{arg1, arg2};
        LoggingEvent loggingEvent = new LoggingEvent();
        long currentTimeMillis = System.currentTimeMillis();
        loggingEvent.logger = delegate;
        loggingEvent.arguments = argumentArray;
        String nameOfThread = Thread.currentThread().getName();
        eventQueue.add(loggingEvent);
    }

    @Override
    public void logNotice(String message) {
        LoggingEvent loggingEvent = new LoggingEvent();
        long currentTimeMillis = System.currentTimeMillis();
        loggingEvent.logger = delegate;
        String nameOfThread = Thread.currentThread().getName();
        eventQueue.add(loggingEvent);
    }

    @Override
    public String getName() {
        return name;
    }

}
