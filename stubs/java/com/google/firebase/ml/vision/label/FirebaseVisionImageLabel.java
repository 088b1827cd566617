/*
 * Stand-in for Firebase ML Vision's FirebaseVisionImageLabel (ML Vision is not served here): one
 * label found in a frame and how sure the labeler is of it.
 */
package com.google.firebase.ml.vision.label;

public class FirebaseVisionImageLabel {
    private final String text;
    private final float confidence;

    public FirebaseVisionImageLabel(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }
}
