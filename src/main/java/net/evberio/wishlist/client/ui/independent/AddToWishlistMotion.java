/*
 * Provides a 550 ms keyframed animation of five properties. When the class loads, the keyframes
 * and each segment's cubic bezier easings are baked into piecewise cubic Hermite polynomials at
 * 120 samples per second. sample() then evaluates the matching polynomial for a given age into an
 * array the caller supplies. Ages before the start or past the end return the first or last
 * keyframe.
 */
package net.evberio.wishlist.client.ui.independent;

final class AddToWishlistMotion {
    /**
     * Sets the baked interval count per segment, e.g. the 57 ms first segment gets (int)(57 * 120
     * / 1000) = 6 intervals.
     */
    private static final int BAKE_FPS = 120;
    /**
     * Must equal the last key's time: the clamp in sample uses it, and the segment search would
     * run past the array for any later age.
     */
    static final long DURATION_MS = 550;

    // Each key: time in ms followed by the five animated properties.
    private static final float[][] MOTION_KEYS = {{0, 0, 0, 0, 0, 1}, {57, 0, -12.12038f, 1.15f, 10, 1}, {130, 0, -22.1059f, 1, -5, 1}, {387, 0, -31.24768f, 1, 5, 1}, {477, 0, -31.75808f, 1.5f, -10, 1}, {550, 0, -32, 0, 0, 1}};
    // Cubic bezier easing control points (x1, y1, x2, y2) per segment and property.
    private static final float[][][] MOTION_CURVES = {
            {{0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0.42f, 0, 0.58f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}},
            {{0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0.42f, 0, 0.58f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}},
            {{0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}},
            {{0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}},
            {{0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}, {0, 0, 0.22f, 1}}
    };

    /**
     * Indexed as [segment][interval][property * 4 + power]; it is built during static
     * initialisation, so it has to be declared after MOTION_KEYS and MOTION_CURVES.
     */
    private static final float[][][] BAKED = bake();

    private AddToWishlistMotion() {
    }

    /**
     * output needs room for five floats, filled from key columns 1 to 5 in order.
     */
    static void sample(long age, float[] output) {
        if (age <= 0) {
            System.arraycopy(MOTION_KEYS[0], 1, output, 0, 5);
            return;
        }
        if (age >= DURATION_MS) {
            System.arraycopy(MOTION_KEYS[MOTION_KEYS.length - 1], 1, output, 0, 5);
            return;
        }

        // The search stops at the first segment whose end time is at least age, e.g. age 100 lands
        // in segment 1, from 57 to 130.
        int segment = 0;
        while (age > MOTION_KEYS[segment + 1][0]) segment++;
        float[] start = MOTION_KEYS[segment];
        float[] end = MOTION_KEYS[segment + 1];
        // An age exactly on an interior keyframe returns that key directly.
        if (age == end[0]) {
            System.arraycopy(end, 1, output, 0, 5);
            return;
        }

        // For age 100 in segment 1 (73 ms, 8 intervals) this gives frame 43 * 8 / 73 ≈ 4.71, so
        // interval 4 with f ≈ 0.71.
        float frame = (age - start[0]) * BAKED[segment].length / (end[0] - start[0]);
        // The clamp keeps a frame that rounds up to the interval count inside the last interval.
        int index = Math.min((int) frame, BAKED[segment].length - 1);
        float f = frame - index;
        float[] coefficients = BAKED[segment][index];
        for (int p = 0; p < 5; p++) {
            int c = p * 4;
            // Horner form of v0 + m0·f + c2·f² + c3·f³.
            output[p] = ((coefficients[c + 3] * f + coefficients[c + 2]) * f + coefficients[c + 1]) * f + coefficients[c];
        }
    }

    // Samples the eased curves at BAKE_FPS and fits a cubic Hermite polynomial between neighbouring frames.
    private static float[][][] bake() {
        float[][][] result = new float[MOTION_KEYS.length - 1][][];
        for (int segment = 0; segment < result.length; segment++) {
            float[] start = MOTION_KEYS[segment];
            float[] end = MOTION_KEYS[segment + 1];
            // Every segment gets at least one interval; 130 to 387 gives (int)(257 * 0.12) = 30.
            int intervals = Math.max(1, (int) ((end[0] - start[0]) * BAKE_FPS / 1000));
            result[segment] = new float[intervals][20];

            // Each row stores a value and scaled slope pair per property, at intervals + 1 points
            // that include both ends.
            float[][] samples = new float[intervals + 1][10];
            for (int frame = 0; frame <= intervals; frame++) {
                float f = (float) frame / intervals;
                for (int p = 0; p < 5; p++) {
                    float[] curve = MOTION_CURVES[segment][p];
                    float u = bezierParameter(f, curve);
                    // The ends are pinned to exactly 0 and 1, so each segment starts and ends on
                    // its keyframes despite bisection error.
                    float value = f <= 0 ? 0 : f >= 1 ? 1 : bezierAxis(u, curve[1], curve[3]);
                    // At the start with x1 = 0, both derivatives are zero and the ratio would be
                    // 0/0, so the limit y2 / x2 is used instead, e.g. 1 / 0.22 for the common
                    // curve.
                    float slope = f <= 0 && curve[0] == 0
                            ? curve[3] / curve[2]
                            : bezierDerivative(u, curve[1], curve[3]) / bezierDerivative(u, curve[0], curve[2]);
                    float delta = end[p + 1] - start[p + 1];
                    samples[frame][p * 2] = start[p + 1] + delta * value;
                    // The slope is rescaled from segment progress to one interval, because each
                    // Hermite piece runs its own parameter from 0 to 1.
                    samples[frame][p * 2 + 1] = delta * slope / intervals;
                }
            }

            for (int frame = 0; frame < intervals; frame++) {
                for (int p = 0; p < 5; p++) {
                    float v0 = samples[frame][p * 2];
                    float v1 = samples[frame + 1][p * 2];
                    float m0 = samples[frame][p * 2 + 1];
                    float m1 = samples[frame + 1][p * 2 + 1];
                    float[] coefficients = result[segment][frame];
                    int c = p * 4;
                    coefficients[c] = v0;
                    coefficients[c + 1] = m0;
                    // These are cubic Hermite coefficients, so each piece passes through v0 and v1
                    // with slopes m0 and m1 at f = 0 and f = 1.
                    coefficients[c + 2] = 3 * (v1 - v0) - 2 * m0 - m1;
                    coefficients[c + 3] = 2 * (v0 - v1) + m0 + m1;
                }
            }
        }
        return result;
    }

    // Finds the bezier parameter whose x coordinate equals f by bisection.
    private static float bezierParameter(float f, float[] curve) {
        if (f <= 0) return 0;
        if (f >= 1) return 1;
        float low = 0;
        float high = 1;
        // Bisection needs x to rise with u, which holds while x1 and x2 stay within 0 to 1; 25
        // halvings shrink the bracket to 2^-25.
        for (int i = 0; i < 25; i++) {
            float mid = (low + high) * 0.5f;
            if (bezierAxis(mid, curve[0], curve[2]) < f) low = mid;
            else high = mid;
        }
        return (low + high) * 0.5f;
    }

    /**
     * One coordinate of a cubic bezier whose end points are fixed at 0 and 1.
     */
    private static float bezierAxis(float u, float p1, float p2) {
        float v = 1 - u;
        return 3 * v * v * u * p1 + 3 * v * u * u * p2 + u * u * u;
    }

    /**
     * The derivative of bezierAxis with respect to u.
     */
    private static float bezierDerivative(float u, float p1, float p2) {
        float v = 1 - u;
        return 3 * v * v * p1 + 6 * v * u * (p2 - p1) + 3 * u * u * (1 - p2);
    }
}
