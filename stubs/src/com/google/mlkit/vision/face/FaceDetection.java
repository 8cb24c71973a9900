// Stand-in for ML Kit face detection, which no registry here serves: only the members the app calls.
package com.google.mlkit.vision.face;

public final class FaceDetection {

    private FaceDetection() {}

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
