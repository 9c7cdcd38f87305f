/*
 * Collects finger strokes into one Path, draws it on screen, and renders the same Path onto a
 * white bitmap on request. onTouchEvent grows the path and marks it signed. onDraw and getBitmap
 * both draw it with the shared Paint, and clear resets the path and the flag.
 */
package wsr.kp.repair.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad that draws what the finger writes (a signature) and gives it as a bitmap on white.
 */
public class SignView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set only by a move, so a bare tap does not count as a signature. It stays true until clear
     * is called.
     */
    private boolean mSigned;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Converts 3 dp to pixels; at a density of 2.0 the stroke is 6 px wide.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a new subpath, so earlier strokes remain on the pad.
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                mSigned = true;
                break;
            default:
                break;
        }
        // Runs for every event, so the stroke grows on screen while the finger moves.
        invalidate();
        // Returning true consumes the down event, which keeps the gesture's later move events
        // coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    public boolean isSigned() {
        return mSigned;
    }

    public void clear() {
        mPath.reset();
        mSigned = false;
        invalidate();
    }

    public Bitmap getBitmap() {
        // Uses the view's current size, so it throws if the width or height is 0, as before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so strokes land on opaque white instead of the transparent
        // pixels of a new ARGB bitmap.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }
}
