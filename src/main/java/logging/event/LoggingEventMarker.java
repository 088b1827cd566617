/*
 * Empty marker type; SubstituteLogger looks for a delegate method named log taking it.
 */
package logging.event;

public interface LoggingEventMarker {
}
