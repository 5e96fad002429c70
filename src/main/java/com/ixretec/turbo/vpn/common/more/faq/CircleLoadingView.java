/*
 * Draws eight dots evenly spaced on a circle, with radii that pulse. Setup is deferred to the
 * first onDraw, once the view has a size. A linear ValueAnimator sweeps 0 to 22 over one second
 * and is restarted by a self-reposting runnable after each duration. Each frame copies the
 * animated value into baseRadius and invalidates while the animator runs. Each dot adds 2 more to
 * that value than the previous one, so the sizes ripple around the ring.
 */
package com.ixretec.turbo.vpn.common.more.faq;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CircleLoadingView extends View {
    /**
     * This is both the animator's upper bound and the inset of the dot orbit from the view's
     * horizontal edge.
     */
    private final int animationRange = 22;

    private boolean initialized = false;
    private Paint paint;
    /**
     * This is the radius input until the animator first reports a value.
     */
    private float baseRadius = 10;
    private int centerX, centerY;
    private float twoPi;
    private ValueAnimator animator;
    private float orbitRadius;

    public CircleLoadingView(Context context) {
        super(context);
        initPaint(context);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    /*
     * Triangle wave with period animationRange:
     * y = half - abs(x % animationRange - half)
     */
    private float triangleWave(float x) {
        // 22 / 2 is integer division but exact, so half is 11.
        float half = animationRange / 2;
        float result;
        // Piecewise for inputs 0 to 36 (22 plus the largest offset, 14): [0,11] gives x, (11,22)
        // gives 22−x, [22,33) gives x−22, and the rest gives 44−x. For example, 20+14=34 gives 10
        // and 5+6=11 gives 11, so radii stay between 0 and 11.
        if (x <= half) {
            result = x;
        } else if (x < animationRange) {
            result = animationRange - x;
        } else if (x < 1.5f * animationRange) {
            result = x - animationRange;
        } else {
            result = animationRange * 2 - x;
        }

        return result;
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(MetaconidUnportrayed.R.color.color_FFB83B));
    }

    private void startAnimation() {
        if (animator == null) {
            // A linear interpolator makes the value grow evenly from 0 to 22 across the 1000 ms.
            animator = ValueAnimator.ofFloat(0, animationRange);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000);
            animator.start();
        } else {
            animator.start();
        }

        // Re-posts itself after each duration and restarts the animator; nothing shown here stops
        // this loop.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
                invalidate();
            }
        }, animator.getDuration());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width and height are zero before layout, so setup waits for the first draw. A 200
        // px-wide view gives centerX 100 and orbitRadius 78.
        if (!initialized) {
            initialized = true;
            startAnimation();
            //get the centre of the view
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            twoPi = (float) Math.PI * 2;
            orbitRadius = centerX - animationRange;
        }

        // Dot k sits at angle k·2π/8, with sin for x and cos for y, so dot 0 is directly below the
        // centre and the rest follow through the right and top. Its radius input is baseRadius +
        // 2k.
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(0))),
                (float) (centerY + (orbitRadius * Math.cos(0))),
                triangleWave(baseRadius + 0),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(twoPi / 8))),
                triangleWave(baseRadius + 2),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(2 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(2 * twoPi / 8))),
                triangleWave(baseRadius + 4),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(3 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(3 * twoPi / 8))),
                triangleWave(baseRadius + 6),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(4 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(4 * twoPi / 8))),
                triangleWave(baseRadius + 8),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(5 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(5 * twoPi / 8))),
                triangleWave(baseRadius + 10),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(6 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(6 * twoPi / 8))),
                triangleWave(baseRadius + 12),
                paint);
        canvas.drawCircle((float) (centerX + (orbitRadius * Math.sin(7 * twoPi / 8))),
                (float) (centerY + (orbitRadius * Math.cos(7 * twoPi / 8))),
                triangleWave(baseRadius + 14),
                paint);

        // baseRadius changes only while the animator runs; invalidating here keeps frames coming
        // for the whole sweep.
        if (animator.isRunning()) {
            baseRadius = (Float) animator.getAnimatedValue();
            invalidate();
        }
    }
}
