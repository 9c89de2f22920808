// Stand-in for the Spotlight library's SpotlightView (com.wooplr.spotlight, not served): an overlay
// put over the whole activity that dims it with the mask colour, leaves a ring-edged hole around the
// target view and shows a heading and a subheading next to it. Each usage id is shown once (kept in
// SharedPreferences "spotlight_view"). A tap dismisses it (dismissOnTouch; with
// enableDismissAfterShown only once the intro has run), clicks the target (performClick) and tells
// the listener; Back dismisses it too (dismissOnBackPress).
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.utils.SpotlightListener;

public class SpotlightView extends FrameLayout {
    private static final String PREFS = "spotlight_view";

    private final Activity activity;
    private final LinearLayout texts;
    private final TextView heading;
    private final TextView subHeading;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final int[] location = new int[2];

    private View target;
    private int maskColor = Color.parseColor("#70000000");
    private long introAnimationDuration = 400;
    private long fadeinTextDuration = 400;
    private long lineAnimDuration = 300;
    private boolean revealAnimation = true;
    private boolean performClick;
    private boolean dismissOnTouch;
    private boolean dismissOnBackPress;
    private boolean dismissAfterShown;
    private boolean introDone;
    private String usageId;
    private SpotlightListener listener;

    private SpotlightView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setClickable(true);
        setFocusableInTouchMode(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(3));
        ringPaint.setColor(Color.WHITE);
        texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) dp(24);
        texts.setPadding(pad, pad, pad, pad);
        heading = new TextView(activity);
        heading.setGravity(Gravity.CENTER);
        subHeading = new TextView(activity);
        subHeading.setGravity(Gravity.CENTER);
        texts.addView(heading);
        texts.addView(subHeading);
        addView(texts, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void show() {
        if (target == null) {
            throw new IllegalStateException("A spotlight needs a target view");
        }
        if (usageId != null && preferences().getBoolean(usageId, false)) {
            return;
        }
        if (usageId != null) {
            preferences().edit().putBoolean(usageId, true).apply();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        // The reveal here is an alpha fade; the library uses a circular reveal where the platform
        // supports it.
        if (revealAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(introAnimationDuration);
        }
        texts.setAlpha(0f);
        texts.animate().alpha(1f).setStartDelay(revealAnimation ? introAnimationDuration : 0)
                .setDuration(fadeinTextDuration);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                introDone = true;
            }
        }, revealAnimation ? introAnimationDuration : 0);
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /** Where the target lies in this view: left, top, right, bottom. */
    private int[] targetBounds() {
        target.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        getLocationInWindow(location);
        left -= location[0];
        top -= location[1];
        return new int[]{left, top, left + target.getWidth(), top + target.getHeight()};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] bounds = targetBounds();
        float radius = ringRadius(bounds);
        float centreY = (bounds[1] + bounds[3]) / 2f;
        // The texts go below the target when it is in the upper half, else above it.
        float y = centreY < getHeight() / 2f ? centreY + radius : centreY - radius - texts.getHeight();
        texts.setTranslationY(y - texts.getTop());
    }

    private float ringRadius(int[] bounds) {
        return Math.max(bounds[2] - bounds[0], bounds[3] - bounds[1]) / 2f + dp(12);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] bounds = targetBounds();
        float cx = (bounds[0] + bounds[2]) / 2f;
        float cy = (bounds[1] + bounds[3]) / 2f;
        float radius = ringRadius(bounds);
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addCircle(cx, cy, radius, Path.Direction.CW);
        maskPaint.setColor(maskColor);
        canvas.drawPath(maskPath, maskPaint);
        // Only the ring is drawn; the library also draws a line from the ring towards the texts.
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouch && (introDone || !dismissAfterShown)) {
            dismiss();
            if (performClick) {
                target.performClick();
            }
            if (listener != null) {
                listener.onUserClicked(usageId);
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnBackPress) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class Builder {
        private final SpotlightView view;

        public Builder(Activity activity) {
            view = new SpotlightView(activity);
        }

        public Builder introAnimationDuration(long millis) {
            view.introAnimationDuration = millis;
            return this;
        }

        public Builder enableRevealAnimation(boolean enable) {
            view.revealAnimation = enable;
            return this;
        }

        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder fadeinTextDuration(long millis) {
            view.fadeinTextDuration = millis;
            return this;
        }

        public Builder headingTvColor(int color) {
            view.heading.setTextColor(color);
            return this;
        }

        public Builder headingTvSize(int sizeSp) {
            view.heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder headingTvText(CharSequence text) {
            view.heading.setText(text);
            return this;
        }

        public Builder subHeadingTvColor(int color) {
            view.subHeading.setTextColor(color);
            return this;
        }

        public Builder subHeadingTvSize(int sizeSp) {
            view.subHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder subHeadingTvText(CharSequence text) {
            view.subHeading.setText(text);
            return this;
        }

        public Builder maskColor(int color) {
            view.maskColor = color;
            return this;
        }

        public Builder target(View target) {
            view.target = target;
            return this;
        }

        /** The ring is drawn whole at once; the duration is kept. */
        public Builder lineAnimDuration(long millis) {
            view.lineAnimDuration = millis;
            return this;
        }

        public Builder lineAndArcColor(int color) {
            view.ringPaint.setColor(color);
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            view.dismissOnTouch = dismiss;
            return this;
        }

        public Builder dismissOnBackPress(boolean dismiss) {
            view.dismissOnBackPress = dismiss;
            return this;
        }

        public Builder enableDismissAfterShown(boolean enable) {
            view.dismissAfterShown = enable;
            return this;
        }

        public Builder usageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public Builder setListener(SpotlightListener listener) {
            view.listener = listener;
            return this;
        }

        public SpotlightView show() {
            view.show();
            return view;
        }
    }
}
