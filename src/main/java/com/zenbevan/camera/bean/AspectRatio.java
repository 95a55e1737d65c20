/*
 * Represents a width-to-height ratio in lowest terms, so that ratios compare by value whatever the
 * pixel counts. of reduces both sides by their greatest common divisor. matches reduces a Size the
 * same way before comparing, and compareTo orders ratios by their float value.
 */
package com.zenbevan.camera.bean;

import com.zenbevan.ai.lib.bean.Size;

/**
 * 宽高比，按最大公约数约分后比较（1280x720 与 1920x1080 都是 16:9）
 */
public final class AspectRatio implements Comparable<AspectRatio> {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        // The divisor is 0 only when both inputs are 0; in that case the pair is kept as given
        // instead of dividing by zero.
        return gcd == 0 ? new AspectRatio(x, y) : new AspectRatio(x / gcd, y / gcd);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean matches(Size size) {
        int gcd = gcd(size.getWidth(), size.getHeight());
        // Example: 1280x720 has divisor 80 and reduces to 16:9. A 0x0 size has divisor 0 and never
        // matches.
        return gcd != 0 && x == size.getWidth() / gcd && y == size.getHeight() / gcd;
    }

    public float toFloat() {
        return (float) x / y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AspectRatio)) return false;
        AspectRatio that = (AspectRatio) o;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        // Swaps the two 16-bit halves of x and then XORs the result with y, so x and y mostly
        // affect different bits.
        return y ^ ((x << (Integer.SIZE / 2)) | (x >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }

    @Override
    public int compareTo(AspectRatio another) {
        return Float.compare(toFloat(), another.toFloat());
    }

    /**
     * Uses Euclid's remainder loop. Example: for (1920, 1080) the remainders are 840, then 240,
     * then 120, then 0, which gives 120.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }
}
