// Stand-in for ML Kit face detection, which no registry here serves: only the members the app calls.
// Its rule, in place of a model: the frame's background is the colour of its top-left pixel; the face is
// the box around every pixel that differs from it (by more than 48 in a colour channel). A frame of one
// colour holds no face, and a box narrower than the options' minimum face size (a fraction of the
// frame's width) is not counted as one.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        List<Face> faces = new ArrayList<>();
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) return Tasks.forResult(faces);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int bg = px[0];
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                if (Math.abs(((p >> 16) & 0xff) - ((bg >> 16) & 0xff)) > 48 || Math.abs(((p >> 8) & 0xff) - ((bg >> 8) & 0xff)) > 48
                        || Math.abs((p & 0xff) - (bg & 0xff)) > 48) {
                    left = Math.min(left, x); top = Math.min(top, y); right = Math.max(right, x); bottom = Math.max(bottom, y);
                }
            }
        }
        if (right >= left && right - left + 1 >= options.minFaceSize * w) faces.add(new Face(new Rect(left, top, right + 1, bottom + 1)));
        return Tasks.forResult(faces);
    }

    @Override
    public void close() {}
}
