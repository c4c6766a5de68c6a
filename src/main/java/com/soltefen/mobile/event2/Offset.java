/*
 * Mutable pair of integer x and y values; add and subtract change the instance in place rather
 * than returning a new one.
 */
package com.soltefen.mobile.event2;

public class Offset {
    public int x;
    public int y;

    public Offset() {
        this(0, 0);
    }

    public Offset(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Offset(final Offset other) {
        this(other.getX(), other.getY());
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void add(final Offset other) {
        this.x += other.x;
        this.y += other.y;
    }

    public void subtract(final Offset other) {
        this.x -= other.x;
        this.y -= other.y;
    }

    @Override
    public boolean equals(final Object o) {
        // Requires exactly the same class, so an instance of a subclass never equals a plain
        // Offset.
        if (o == null || getClass() != o.getClass()) return false;
        final Offset offset = (Offset) o;
        if (x != offset.x) return false;
        return y == offset.y;
    }

    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 31 * 2 + 3 = 65, consistent with equals comparing both fields.
        int result = x;
        result = 31 * result + y;
        return result;
    }

    @Override
    public String toString() {
        return  "{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
