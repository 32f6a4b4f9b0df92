package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Working replacement for the spinning wheel library's view (not served), with only what Earn
 * calls. Items sit clockwise from the top; the pointer is at the top. A spin runs on the main
 * thread and reports the item drawn under the pointer when it stops.
 */
public class SpinningWheelView extends View {
    /** Told the item under the pointer when a spin stops. */
    public interface a_2<T> {
        /**
         * Only the stop is reported here, unlike the library's rotation listener, which is also
         * told while the wheel turns.
         */
        void a(T item);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047};
    /** The shortest step of a spin in ms, so that an interval of 0 still lets time pass. */
    private static final int MIN_INTERVAL = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> items = Arrays.asList();
    private a_2<String> listener;
    /** Clockwise turn of the wheel in degrees, 0 to 360. */
    private float rotation;
    private boolean spinning;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = Arrays.asList(getResources().getStringArray(arrayRes));
        invalidate();
    }

    public void setOnRotationListener(a_2<String> listener) {
        this.listener = listener;
    }

    /**
     * Spins by up to maxAngle degrees each interval ms, slowing down to a stop after duration ms.
     * A call while the wheel spins is ignored.
     */
    public void a(final float maxAngle, final int duration, int interval) {
        if (spinning || items.isEmpty()) {
            return;
        }
        spinning = true;
        final int step = Math.max(interval, MIN_INTERVAL);
        final long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                if (elapsed >= duration) {
                    spinning = false;
                    if (listener != null) {
                        listener.a(items.get(itemUnderPointer()));
                    }
                    return;
                }
                rotation = (rotation + maxAngle * (1f - (float) elapsed / duration)) % 360f;
                invalidate();
                handler.postDelayed(this, step);
            }
        });
    }

    private int itemUnderPointer() {
        float sweep = 360f / items.size();
        // The pointer stands over the wheel's angle -rotation, measured clockwise from the top.
        float angle = (360f - rotation) % 360f;
        return Math.min((int) (angle / sweep), items.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / n;
        paint.setTextSize(radius / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < n; i++) {
            // The last sector takes the middle colour when the first colour would meet itself.
            int color = (i == n - 1 && i % COLORS.length == 0) ? COLORS[1] : COLORS[i % COLORS.length];
            paint.setColor(color);
            canvas.drawArc(oval, 270f + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep + sweep / 2f, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i), cx, cy - radius * 0.65f, paint);
            canvas.restore();
        }
        canvas.restore();
        paint.setColor(Color.BLACK);
        Path pointer = new Path();
        pointer.moveTo(cx - radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx + radius / 10f, cy - radius - radius / 10f);
        pointer.lineTo(cx, cy - radius + radius / 10f);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }
}
