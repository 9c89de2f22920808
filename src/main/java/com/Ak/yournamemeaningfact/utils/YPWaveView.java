/*
 * Draws a round progress gauge. updateWave turns the view size, the progress and shift into two
 * paths, and onDraw fills the wave clipped to the circle, strokes the circle and writes the
 * percentage. setProgress and onSizeChanged rebuild the paths. The static accessors let code
 * outside the view read and set shift and read the step, the animating flag, both handlers and the
 * frame delay. onDetachedFromWindow clears the flag and every pending post on the wave handler.
 */
package com.Ak.yournamemeaningfact.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import app.data.remote.WaveRunnable;

/**
 * Wave progress view: a circle filled with a moving wave up to the progress (0 to 100), with the
 * progress written as "N%" in its centre (white, outlined in dark pink, readable over the wave). While the
 * view is attached, WaveRunnable moves the wave one frame at a time on the wave handler and asks
 * the UI handler for a repaint.
 */
public class YPWaveView extends View {

    /**
     * The pause between wave frames in milliseconds, as returned by getFrameDelay.
     */
    private static final long FRAME_DELAY = 30L;

    public int progress;
    /**
     * The wave's horizontal offset in pixels. updateWave takes it modulo the width, so any value
     * maps into one wave period.
     */
    private float shift;
    private final float shiftStep = 6f;
    private boolean animating;
    private final Path wavePath = new Path();
    private final Path circlePath = new Path();
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both handlers run on the main looper, the same thread that draws the view.
     */
    private final Handler waveHandler = new Handler(Looper.getMainLooper());
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any message sent to this handler only schedules a repaint.
            invalidate();
        }
    };

    public YPWaveView(Context context) {
        this(context, null);
    }

    public YPWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#E91E63"));
        borderPaint.setColor(Color.parseColor("#C2185B"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..100: 150 becomes 100 and −5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // The wave level depends on progress, so the paths are rebuilt before the repaint.
        updateWave(this);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animating = true;
        // The animation is started again each time the view is attached.
        waveHandler.post(new WaveRunnable(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        animating = false;
        // Passing null removes every pending runnable and message on the wave handler.
        waveHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paths are in pixels of the current size, so a resize needs new ones.
        updateWave(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Clipping to the circle cuts the rectangular wave fill down to a disc.
        canvas.clipPath(circlePath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawPath(circlePath, borderPaint);
        String text = progress + "%";
        // Example: a 200×200 view gets 50px text and a 5px outline.
        textPaint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyphs vertically.
        float x = getWidth() / 2f, y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(textPaint.getTextSize() / 10f);
        textPaint.setColor(Color.parseColor("#880E4F"));
        // The outline is drawn first and the white fill over it, so the fill covers the inner half
        // of the stroke.
        canvas.drawText(text, x, y, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(text, x, y, textPaint);
    }

    public static float getShift(YPWaveView view) {
        return view.shift;
    }

    public static void setShift(YPWaveView view, float shift) {
        view.shift = shift;
    }

    public static float getShiftStep(YPWaveView view) {
        return view.shiftStep;
    }

    /** Rebuilds the circle and the wave (one sine period across the width, shifted) at the progress level. */
    public static void updateWave(YPWaveView view) {
        int w = view.getWidth(), h = view.getHeight();
        view.circlePath.reset();
        view.wavePath.reset();
        // Before layout the paths stay empty, so onDraw draws no circle and no wave.
        if (w == 0 || h == 0) {
            return;
        }
        // The radius is half the shorter side minus 2, so the 4px border, centred on the path,
        // ends at the view's edge. A 200×200 view gives radius 98 and a stroke reaching 100.
        view.circlePath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - 2f, Path.Direction.CW);
        // The level is measured from the top. With h = 200 and progress 30 it is 140, so the
        // bottom 30% is filled; the amplitude is then 10.
        float level = h - h * view.progress / 100f;
        float amplitude = h / 20f;
        float phase = view.shift % w;
        // Starting at the bottom left, ending at (w, h) and calling close() makes a closed shape
        // under the wave line.
        view.wavePath.moveTo(0, h);
        // A point is placed every 4px; the final lineTo(w, h) covers the gap when w is not a
        // multiple of 4.
        for (int x = 0; x <= w; x += 4) {
            view.wavePath.lineTo(x, (float) (level + amplitude * Math.sin(2 * Math.PI * (x + phase) / w)));
        }
        view.wavePath.lineTo(w, h);
        view.wavePath.close();
    }

    public static Handler getUiHandler(YPWaveView view) {
        return view.uiHandler;
    }

    public static boolean isAnimating(YPWaveView view) {
        return view.animating;
    }

    public static Handler getWaveHandler(YPWaveView view) {
        return view.waveHandler;
    }

    public static long getFrameDelay(YPWaveView view) {
        return FRAME_DELAY;
    }
}
