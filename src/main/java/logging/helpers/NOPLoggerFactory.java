/*
 * Factory that ignores the requested name and always returns the shared NOPLogger instance.
 */
package logging.helpers;

import logging.ILoggerFactory;
import logging.Logger;

public class NOPLoggerFactory implements ILoggerFactory {

    public NOPLoggerFactory() {}

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.NOP_LOGGER;
    }
}
