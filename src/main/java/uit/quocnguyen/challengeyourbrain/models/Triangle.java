/*
 * Groups three android Points as a triangle's vertices. The constructor and setters keep the given
 * Point objects themselves, so later changes to a Point show through the getters.
 */
package uit.quocnguyen.challengeyourbrain.models;

import android.graphics.Point;

public class Triangle {
    Point A;
    Point B;
    Point C;

    public Triangle(Point A, Point B, Point C) {
        this.A = A;
        this.B = B;
        this.C = C;
    }

    public Point getA() {
        return A;
    }

    public void setA(Point A) {
        this.A = A;
    }

    public Point getB() {
        return B;
    }

    public void setB(Point B) {
        this.B = B;
    }

    public Point getC() {
        return C;
    }

    public void setC(Point C) {
        this.C = C;
    }
}
