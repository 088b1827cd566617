/*
 * Factory that hands out one SubstituteLogger per name, all sharing one event queue.
 */
package logging.helpers;

import logging.ILoggerFactory;
import logging.Logger;
import logging.event.LoggingEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class SubstituteLoggerFactory implements ILoggerFactory {

    /**
     * This flag is read only when a logger is created. Loggers made while it is true drop calls
     * through NOPLogger until they get a delegate, and changing it later leaves existing loggers
     * as they were.
     */
    public boolean initialized = false;
    public final Map<String, SubstituteLogger> loggers = new HashMap<String, SubstituteLogger>();

    public final LinkedBlockingQueue<LoggingEvent> eventQueue = new LinkedBlockingQueue<LoggingEvent>();

    @Override
    public synchronized Logger getLogger(String name) {
        // The synchronized method guards the HashMap, and a repeat call with the same name returns
        // the same instance.
        SubstituteLogger logger = loggers.get(name);
        if (logger == null) {
            logger = new SubstituteLogger(name, eventQueue, initialized);
            loggers.put(name, logger);
        }
        return logger;
    }

}
