/*
 * Logger whose methods all do nothing; a single shared instance serves every caller.
 */
package logging.helpers;

public class NOPLogger extends AbstractNOPLogger {

    /**
     * This shared instance is returned by NOPLoggerFactory for any name and by SubstituteLogger
     * when it drops calls.
     */
    public static final NOPLogger NOP_LOGGER = new NOPLogger();

    @Override
    public final void logWithArgument(String message, Object arg) {
        // NOP
    }

    @Override
    public final void logWithThrowable(String message, Throwable throwable) {
        // NOP
    }

    @Override
    public final void logMessage(String message) {
        // NOP
    }

    @Override
    public final void logWithTwoArguments(String message, Object arg1, Object arg2) {
        // NOP
    }

    @Override
    public final void logNotice(String message) {
        // NOP
    }

    @Override
    public String getName() {
        // The name is fixed and does not reflect any name passed to a factory.
        return "NOP";
    }

}
