/*
 * Carries the Bitmap given to its constructor; there is no setter, and the same object is returned
 * uncopied.
 */
package wsr.kp.service.entity.event;

import android.graphics.Bitmap;

public class SignNameEvent
{
    private Bitmap bitmapName = null;
    public SignNameEvent(Bitmap bitmap)
    {
        this.bitmapName = bitmap;
    }

    public Bitmap getBitmapName()
    {
        return bitmapName;
    }
}
