/*
 * Static helpers that print diagnostics to System.err, plus a SecurityManager subclass that makes
 * the call-stack class list public.
 */
package logging.helpers;

public final class LoggerUtil {

    public static ContextSecurityManager contextSecurityManager;
    public static boolean reportedInitialization = false;

    /**
     * Every message gets the SLF4J: prefix, so report("x") prints SLF4J: x.
     */
    public static final void report(String message) {
        System.err.println("SLF4J: " + message);
    }

    /**
     * Unlike report, this adds no prefix; printStackTrace also writes to System.err, after the two
     * lines.
     */
    public static final void reportThrowable(String message, Throwable throwable) {
        System.err.println(message);
        System.err.println("Reported exception:");
        throwable.printStackTrace();
    }

    public static final class ContextSecurityManager extends SecurityManager {

        public ContextSecurityManager() {
        }

        @Override
        public Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
