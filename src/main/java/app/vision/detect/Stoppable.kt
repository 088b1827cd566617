package app.vision.detect

/*
 * For Easy Stopping of Detector.
 * */
interface Stoppable {
    /**
     * A single method, so any detector can be stopped without knowing its type.
     */
    fun stop()
} // End of Interface.
