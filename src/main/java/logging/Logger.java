/*
 * Logging interface with five methods for a message alone, with one or two arguments or with a
 * throwable, plus a name.
 */
package logging;

public interface Logger {
    void logWithArgument(String message, Object o);

    void logWithThrowable(String message, Throwable throwable);

    void logMessage(String message);

    void logWithTwoArguments(String message, Object o1, Object o2);

    void logNotice(String message);

    String getName();
}
