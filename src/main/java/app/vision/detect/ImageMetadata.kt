package app.vision.detect

/*
 * Image Details
 * */
class ImageMetadata(val width: Int, val height: Int, val rotation: Int)
