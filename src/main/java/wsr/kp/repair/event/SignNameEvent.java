/*
 * Wraps one Bitmap given at construction; with no setter, the reference stays fixed afterwards.
 */
package wsr.kp.repair.event;

import android.graphics.Bitmap;

public class SignNameEvent {
    private Bitmap bitmapName;

    public SignNameEvent(Bitmap bitmapName) {
        this.bitmapName = bitmapName;
    }

    public Bitmap getBitmapName() {
        return bitmapName;
    }
}
