/*
 * Mutable record of one queued call: the substitute logger it came through and any arguments.
 */
package logging.event;

import logging.helpers.SubstituteLogger;

public class LoggingEvent implements LoggingEventMarker {
    public SubstituteLogger logger;
    public Object[] arguments;
}
