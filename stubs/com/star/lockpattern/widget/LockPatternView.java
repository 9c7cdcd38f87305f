// Replacement of the lock pattern view (com.star.lockpattern) written for this project: a 3 x 3
// grid of dots on which the user draws a pattern with one finger. The listener hears when a
// pattern starts and gets the drawn cells when the finger lifts; the caller then shows the
// pattern as DEFAULT or ERROR and may have it cleared after a delay.
package com.star.lockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends View {

    public enum DisplayMode {
        DEFAULT,
        ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    /** One dot of the grid. */
    public static final class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /** 0 to 8, row by row. */
        public int getIndex() {
            return row * 3 + column;
        }
    }

    private static final int COLOR_IDLE = Color.LTGRAY;
    private static final int COLOR_DEFAULT = Color.rgb(0x33, 0x99, 0xff);
    private static final int COLOR_ERROR = Color.RED;

    private final Cell[][] cells = new Cell[3][3];
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private boolean drawing;
    private float fingerX;
    private float fingerY;

    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                cells[r][c] = new Cell(r, c);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /** Shows the current pattern in the given mode. */
    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void postClearPatternRunnable(long delayMillis) {
        postDelayed(clearPatternRunnable, delayMillis);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    private void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(Cell cell) {
        return cellSize() * cell.column + cellSize() / 2;
    }

    private float centerY(Cell cell) {
        return cellSize() * cell.row + cellSize() / 2;
    }

    /** The cell whose dot (a circle of a third of the cell) lies under x, y, or null. */
    private Cell hitCell(float x, float y) {
        float size = cellSize();
        int c = (int) (x / size);
        int r = (int) (y / size);
        if (r < 0 || r > 2 || c < 0 || c > 2) {
            return null;
        }
        Cell cell = cells[r][c];
        float dx = x - centerX(cell);
        float dy = y - centerY(cell);
        return dx * dx + dy * dy <= (size / 3) * (size / 3) ? cell : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removePostClearPatternRunnable();
                pattern.clear();
                displayMode = DisplayMode.DEFAULT;
                drawing = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                addHitCell();
                break;
            case MotionEvent.ACTION_MOVE:
                addHitCell();
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!pattern.isEmpty() && onPatternListener != null) {
                    onPatternListener.onPatternComplete(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addHitCell() {
        Cell cell = hitCell(fingerX, fingerY);
        if (cell != null && !pattern.contains(cell)) {
            pattern.add(cell);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int color = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_DEFAULT;
        linePaint.setColor(color);
        linePaint.setStrokeWidth(size / 20);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (drawing && !pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                Cell cell = cells[r][c];
                boolean selected = pattern.contains(cell);
                dotPaint.setColor(selected ? color : COLOR_IDLE);
                canvas.drawCircle(centerX(cell), centerY(cell), selected ? size / 6 : size / 10, dotPaint);
            }
        }
    }
}
