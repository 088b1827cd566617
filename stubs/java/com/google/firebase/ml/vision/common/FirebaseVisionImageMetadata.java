/*
 * Stand-in for Firebase ML Vision's FirebaseVisionImageMetadata (ML Vision is not served here): size,
 * rotation and pixel format of a frame, made with its Builder.
 */
package com.google.firebase.ml.vision.common;

/**
 * Unlike ML Vision's class, this stub has no getters, so the size, rotation and format it stores
 * are never read back.
 */
public class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = 17;

    private final int width;
    private final int height;
    private final int rotation;
    private final int format;

    private FirebaseVisionImageMetadata(int width, int height, int rotation, int format) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }

    public static class Builder {
        private int width;
        private int height;
        private int rotation;
        private int format = IMAGE_FORMAT_NV21;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            return new FirebaseVisionImageMetadata(width, height, rotation, format);
        }
    }
}
