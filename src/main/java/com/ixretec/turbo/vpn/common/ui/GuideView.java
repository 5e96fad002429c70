/*
 * Full-screen overlay that dims the window except for a hole around a target view, and lays out
 * one guide child beside or inside that hole. The setters should be called before show, which adds
 * the guide as child 0 and attaches the overlay to the activity's decor view; hide detaches it.
 * Layout and drawing both recompute the target's rectangle, so the hole and the guide follow the
 * target's position at each pass.
 */
package com.ixretec.turbo.vpn.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A guide over the whole screen: it dims everything but the target view (cut out as a rectangle
 * or circle) and shows a guide view next to the target (or inside it, when contained).
 */
public class GuideView extends FrameLayout {
    public enum Direction { LEFT, TOP, RIGHT, BOTTOM }

    public enum MyShape { CIRCULAR, RECTANGULAR }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private View targetView;
    private TextView textGuideView;
    private View customGuideView;
    private int offsetX;
    private int offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int radius;
    private boolean contain;
    private int bgColor;

    public GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this call the dimming would never be drawn.
        setWillNotDraw(false);
        // Being clickable, the overlay consumes touches, so they never reach the views beneath it,
        // the target included.
        setClickable(true);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setTextGuideView(TextView textGuideView) {
        this.textGuideView = textGuideView;
    }

    public void setCustomGuideView(View customGuideView) {
        this.customGuideView = customGuideView;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setShape(MyShape shape) {
        this.shape = shape;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setContain(boolean contain) {
        this.contain = contain;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void show() {
        // Only an Activity context gives a window to attach to, and a parent means the overlay is
        // already shown, so a second call does nothing.
        if (!(getContext() instanceof Activity) || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        View guide = customGuideView != null ? customGuideView : textGuideView;
        // The guide is not added when it already has a parent, for example this overlay after an
        // earlier show and hide.
        if (guide != null && guide.getParent() == null) {
            addView(guide, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private RectF targetRect() {
        if (targetView == null) {
            return new RectF();
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // Subtracting the overlay's own window position turns the target's window coordinates into
        // this view's coordinates.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        View guide = getChildAt(0);
        RectF rect = targetRect();
        int w = guide.getMeasuredWidth();
        int h = guide.getMeasuredHeight();
        int x;
        int y;
        // When contained, the guide's top-left corner sits on the target's top-left corner and the
        // direction is ignored.
        if (contain) {
            x = (int) rect.left;
            y = (int) rect.top;
        } else {
            switch (direction) {
                case TOP:
                    x = (int) rect.left;
                    // Above the target, the guide's bottom edge meets the target's top: a target
                    // top of 400 and a guide height of 120 give y = 280.
                    y = (int) rect.top - h;
                    break;
                case LEFT:
                    x = (int) rect.left - w;
                    y = (int) rect.top;
                    break;
                case RIGHT:
                    x = (int) rect.right;
                    y = (int) rect.top;
                    break;
                default:
                    x = (int) rect.left;
                    y = (int) rect.bottom;
                    break;
            }
        }
        x += offsetX;
        y += offsetY;
        guide.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = targetRect();
        path.reset();
        // With EVEN_ODD, the area covered by both the full rectangle and the target shape is left
        // unfilled, which leaves the hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == MyShape.CIRCULAR) {
            // The diameter is the larger side. A 200 by 100 target gets radius 100, reaching its
            // left and right edges and extending 50 above and below, while its corners stay
            // outside the circle.
            path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, Path.Direction.CCW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        }
        // bgColor defaults to 0, which is fully transparent, so nothing is dimmed until setBgColor
        // is called.
        paint.setColor(bgColor);
        canvas.drawPath(path, paint);
    }
}
