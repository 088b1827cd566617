/*
 * Factory interface that maps a logger name to a Logger.
 */
package logging;

public interface ILoggerFactory {
    Logger getLogger(String name);
}
