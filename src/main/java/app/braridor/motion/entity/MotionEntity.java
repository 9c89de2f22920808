/*
 * Base for an item drawn through a matrix: subclasses paint their content in onDraw, while the
 * base maps the item's corners to outline it and to hit-test a touch. Both draw and containsPoint
 * call resetMatrix and then map mappedPoints into points, so they share that buffer.
 */
package app.braridor.motion.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public abstract class MotionEntity {
    public Matrix matrix;
    public Paint paint;
    public float[] mappedPoints;
    /**
     * Receives the mapped corners as x,y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, which is how containsPoint reads them.
     */
    public float[] points;
    public PointF topLeft;
    public PointF topRight;
    public PointF bottomRight;
    public PointF bottomLeft;

    public boolean drawBorder;

    public void resetMatrix() {
        this.matrix.reset();
        throw null;
    }

    public float getHeight() {
        throw null;
    }

    public float getWidth() {
        throw null;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            onRelease();
        } finally {
            super.finalize();
        }
    }

    public void onAttach() {
    }

    public void onRelease() {
    }

    public final void draw(Canvas canvas, Paint basePaint) {
        resetMatrix();
        canvas.save();
        onDraw(canvas, basePaint);
        if (this.drawBorder) {
            int alpha = this.paint.getAlpha();
            if (basePaint != null) {
                this.paint.setAlpha(basePaint.getAlpha());
            }
            this.matrix.mapPoints(this.points, this.mappedPoints);
            // With count 8 from offset 0, drawLines draws top-left to top-right and bottom-right
            // to bottom-left; the call from offset 2 reads indices 2 to 9, so points needs at
            // least ten floats.
            canvas.drawLines(this.points, 0, 8, this.paint);
            canvas.drawLines(this.points, 2, 8, this.paint);
            this.paint.setAlpha(alpha);
        }
        canvas.restore();
    }

    public abstract void onDraw(Canvas canvas, Paint basePaint);

    public boolean containsPoint(PointF pointF) {
        resetMatrix();
        this.matrix.mapPoints(this.points, this.mappedPoints);
        this.topLeft.x = this.points[0];
        this.topLeft.y = this.points[1];
        this.topRight.x = this.points[2];
        this.topRight.y = this.points[3];
        this.bottomRight.x = this.points[4];
        this.bottomRight.y = this.points[5];
        this.bottomLeft.x = this.points[6];
        this.bottomLeft.y = this.points[7];
        // The mapped rectangle is split along its top-left to bottom-right diagonal into two
        // triangles, and the point hits if it lies in either one.
        return isInTriangle(pointF, this.topLeft, this.topRight, this.bottomRight) || isInTriangle(pointF, this.topLeft, this.bottomLeft, this.bottomRight);
    }

    /**
     * True when the point lies inside the triangle a, b, c or on its edge: it is on the same side
     * of all three edges.
     */
    public static boolean isInTriangle(PointF point, PointF a, PointF b, PointF c) {
        float d1 = (point.x - b.x) * (a.y - b.y) - (a.x - b.x) * (point.y - b.y);
        float d2 = (point.x - c.x) * (b.y - c.y) - (b.x - c.x) * (point.y - c.y);
        float d3 = (point.x - a.x) * (c.y - a.y) - (c.x - a.x) * (point.y - a.y);
        // A zero counts as neither sign, so points on an edge hit. Example with a=(0,0), b=(2,0),
        // c=(0,2): point (1,1) gives 2, 0, 2 and is inside; point (3,3) gives 6, -8, 6 and is
        // outside.
        boolean hasNegative = d1 < 0 || d2 < 0 || d3 < 0;
        boolean hasPositive = d1 > 0 || d2 > 0 || d3 > 0;
        return !(hasNegative && hasPositive);
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

}
