/*
 * Base class for items placed by a Matrix that maps local coordinates, where the sticker spans
 * 0..getWidth() by 0..getHeight(), onto the view. Subclasses supply only the size. The float
 * arrays and mappedBounds are scratch buffers reused by each call, so these methods must not run
 * concurrently on one sticker, and callers should copy any result they keep. contains uses
 * getMatrixValue and getRectPoints to test a point against the sticker's rotated rectangle.
 */
package app.sticker.core;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class Sticker {
    public final float[] matrixValues = new float[9];
    public final float[] boundPoints = new float[8];
    public final float[] mappedPoint = new float[2];
    public final float[] unitRectPoints = new float[8];
    public final float[] mappedRectPoints = new float[8];
    public final RectF mappedBounds = new RectF();
    public boolean flippedVertically;
    public boolean flippedHorizontally;
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Copies all nine values into matrixValues and returns one of them; valueIndex is a Matrix
     * constant such as Matrix.MSCALE_X.
     */
    public float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(matrixValues);

        return matrixValues[valueIndex];
    }

    /**
     * Writes the local center into pointIn, maps it into mappedPointOut and copies it to pointOut.
     * For example, width 200 and height 100 give (100, 50), and with a translation of (30, 40) the
     * result is (130, 90).
     */
    public void mapCenter(PointF pointOut, float[] mappedPointOut, float[] pointIn) {
        pointIn[0] = getWidth() * 1.0f / 2;
        pointIn[1] = getHeight() * 1.0f / 2;
        matrix.mapPoints(mappedPointOut, pointIn);

        pointOut.set(mappedPointOut[0], mappedPointOut[1]);


    }

    /*expand sticker into rect shape*/
    public void getRectPoints(float[] dst) {
        // Corners go out as x,y pairs in the order top-left, top-right, bottom-left, bottom-right,
        // so dst needs at least 8 slots.
        if (!flippedHorizontally && !flippedVertically) {
            dst[0] = 0;
            dst[1] = 0;
            dst[2] = getWidth();
            dst[3] = 0;
            dst[4] = 0;
            dst[5] = getHeight();
            dst[6] = getWidth();
            dst[7] = getHeight();
        }
        else if (flippedHorizontally && !flippedVertically){
            dst[0] = getWidth();
            dst[1] = 0;
            dst[2] = 0;
            dst[3] = 0;
            dst[4] = getWidth();
            dst[5] = getHeight();
            dst[6] = 0;
            dst[7] = getHeight();
        }
        else if(!flippedHorizontally){
             dst[0] = 0;
             dst[1] = getHeight();
             dst[2] = getWidth();
             dst[3] = getHeight();
             dst[4] = 0;
             dst[5] = 0;
             dst[6] = getWidth();
             dst[7] = 0;
        }
        else if (flippedHorizontally && flippedVertically) {
            dst[0] = getWidth();
            dst[1] = getHeight();
            dst[2] = 0;
            dst[3] = getHeight();
            dst[4] = getWidth();
            dst[5] = 0;
            dst[6] = 0;
            dst[7] = 0;
        }
    }

    public boolean contains(float[] point) {
        Matrix appliedMatrix = new Matrix();// create new matrix and set it with rotation degree
        // For a rotation θ at scale s, MSCALE_X is s·cosθ and MSKEW_X is -s·sinθ, so atan2 yields
        // -θ and the two negations leave -θ. For θ = 30°, appliedMatrix rotates by -30°, which
        // undoes the sticker's rotation.
        float degrees = (float) -Math.toDegrees(
                -Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                        getMatrixValue(matrix, Matrix.MSCALE_X)));
        appliedMatrix.setRotate(degrees);

        getRectPoints(unitRectPoints); //get points of rectangle
        matrix.mapPoints(mappedRectPoints, unitRectPoints);// apply matrix to set Translate center and scale
        // Un-rotating the mapped corners turns the sticker into an axis-aligned rectangle. The
        // point gets the same rotation, so both end up in one frame.
        appliedMatrix.mapPoints(boundPoints, mappedRectPoints);// apply rotation to boundPoints
        appliedMatrix.mapPoints(mappedPoint, point); //set mappedPoint(point + tag icon) to boundPoints(rectangle)

        //set coordinate rect bound
        mappedBounds.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Steps over the four corner pairs, with i = 1, 3, 5, 7 indexing the y values. The
        // infinite starting edges let the first corner set all four sides.
        for (int i = 1; i < boundPoints.length; i += 2) {
            // Rounding to one decimal absorbs float error from the rotation, so 99.99996 becomes
            // 100.0 and edges that should match line up.
            float x = Math.round(boundPoints[i - 1] * 10) / 10f;
            float y = Math.round(boundPoints[i] * 10) / 10f;
            mappedBounds.left = x < mappedBounds.left ? x : mappedBounds.left;
            mappedBounds.top = y < mappedBounds.top ? y : mappedBounds.top;
            mappedBounds.right = x > mappedBounds.right ? x : mappedBounds.right;
            mappedBounds.bottom = y > mappedBounds.bottom ? y : mappedBounds.bottom;
        }

        // Makes sure left <= right and top <= bottom. RectF.contains then counts the left and top
        // edges as inside and the right and bottom edges as outside.
        mappedBounds.sort();

        /*
         *  contains at Top Left of free space ( rotate )
         *  |----- ---- ------ ----- ----|
         *  |   |-------------------|   |
         *  | @ |                   |   |
         *  |   |-------------------|   |
         *  |----- ---- ------ ----- ----|
         *
         *  not contains at Center of rect free space ( rotate )
         *  |----- ---- ------ @ ---- ----|
         *  |   |-------------------|   |
         *  |   |                   |   |
         *  |   |-------------------|   |
         *  |----- ---- ------ ----- ----|
         */
        return mappedBounds.contains(mappedPoint[0], mappedPoint[1]);
    }

}
