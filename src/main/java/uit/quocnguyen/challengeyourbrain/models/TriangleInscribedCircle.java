/*
 * Computes a triangle from a circle radius and a scale and caches it in one Triangle that is
 * rebuilt in place whenever either value changes. Every setter recomputes at once, so
 * getInscribedTriangle always reflects the latest radius and scale.
 */
package uit.quocnguyen.challengeyourbrain.models;

import android.graphics.Point;

public class TriangleInscribedCircle {
    private Triangle inscribedTriangle;
    private float scale = 1.0f; // 0.0 to 12.0
    private int circleRadius = 100;

    /**
     * setScale runs first and computes once with the default radius of 100; the given radius is
     * then stored and the triangle recomputed.
     */
    public TriangleInscribedCircle(int circleRadius, int scale) {
        setScale(scale);
        this.circleRadius = circleRadius;

        calculateTriangle();
    }

    public Triangle getInscribedTriangle() {
        return inscribedTriangle;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (scale < 0.0f || scale > 12.0f) {
            throw new IllegalArgumentException("Scale must be between 0 and 12.");
        }

        this.scale = scale;

        calculateTriangle();
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;

        calculateTriangle();
    }

    private void calculateTriangle() {
        // S equals radius minus radius/(scale + 1), cut to an int: radius 100 with scale 1 gives
        // 50, and scale 0 gives 0.
        int S = (int) -(circleRadius / (scale + 1) - circleRadius);

        // With radius 100, scale 0 gives vertices (50,186), (200,100) and (50,13), each about 100
        // from (100,100); scale 1 gives (78,141), (150,100) and (78,58).
        int x1 = (int) ((6 * S + 10 * circleRadius - Math.sqrt(36 * Math.pow(circleRadius, 2) + 24 * circleRadius * S - 12 * Math.pow(S, 2))) / 8);
        double m1 = -Math.tan(Math.toRadians(30));
        // Both y values come from lines through B = (2·radius − S, radius) with slopes −tan 30°
        // and tan 30°, so A and C share x and mirror each other about y = radius.
        double b1 = (circleRadius + m1 * (x1 - 2 * circleRadius + S));

        int x2 = -S + (2 * circleRadius);
        int y2 = circleRadius;

        double m2 = Math.tan(Math.toRadians(30));
        double b2 = (circleRadius + m2 * (x1 - 2 * circleRadius + S));

        Point A = new Point(x1, (int) b1);
        Point B = new Point(x2, y2);
        Point C = new Point(x1, (int) b2);

        // Updating the existing Triangle keeps any reference a caller got from
        // getInscribedTriangle current.
        if (inscribedTriangle == null) {
            inscribedTriangle = new Triangle(A, B, C);
        } else {
            inscribedTriangle.setA(A);
            inscribedTriangle.setB(B);
            inscribedTriangle.setC(C);
        }
    }
}
