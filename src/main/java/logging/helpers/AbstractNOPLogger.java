/*
 * Serializable no-op logger base whose toString appends (NOP) to the class name, for example
 * logging.helpers.NOPLogger(NOP).
 */
package logging.helpers;

import logging.Logger;

import java.io.Serializable;

public abstract class AbstractNOPLogger implements Logger, Serializable {

    @Override
    public String toString() {
        return getClass().getName() + "(NOP)";
    }
}
