/*
 * Moves the views object along a circular arc from a start angle to a target angle in degrees,
 * while stepping its scale toward scaleX and scaleY and updating opacity as it goes. setup() must
 * run before onStart(), which derives per-tick velocities from time. onStep() then advances the
 * angle by a fixed 20-unit tick until it passes the target. onFinish() snaps position and scale to
 * their end values and releases the helper animators.
 */
package unnamed;

import android.graphics.Point;

public class RadialMover extends Animation2 {


    private Point center;
    private float radius;
    private float current;
    private float target;
    private float start;
    /**
     * target minus start, signed. onStep() divides progress by it to get opacity.
     */
    private float span;
    private int direction;

    public RadialMover(int animationId, Sprite record, int time) {
        super(animationId, record, time);
    }

    /**
     * The angle is in degrees; 0 gives center.x + radius. With Android's downward y axis, growing
     * angles turn clockwise on screen.
     */
    private float offsetX(double current) {
        return (float) (center.x + (radius * Math.cos(Math.toRadians(current))));
    }

    private float offsetY(double current) {
        return (float) (center.y + (radius * Math.sin(Math.toRadians(current))));
    }

    public void setup(float start, Point center, int target, float radius) {
        this.center = center;
        this.current = start;
        this.target = target;
        this.radius = radius;
        // Equal start and target gives -1.
        this.direction = current < target ? 1 : -1;
        this.start = this.current;
        this.span = this.target - this.current;
    }

    @Override
    protected void onStart() {

        velocity = new float[4];

        // Zero becomes 1, so the velocity divisions below never divide by zero.
        time = time == 0 ? 1 : time;
        // pad the time when it is not a multiple of the 20-unit step
        if (time % 20.0F != 0.0F) {
            // For example, 50 becomes 70, while 60 is left as is.
            time = (int) (time + 20.0F);
        }

        opacityAnimator.setOpacity(opacityAnimatorId, (100 - (time * 100) / totalTime));

        // Degrees per time unit; onStep() multiplies it by 20 for each tick. From 0 to 90 with
        // time 100, this is 0.9, so each tick adds 18.
        velocity[0] = Math.abs(target - current) / time;

        // The scale gap times 20, divided by time, is the per-tick increment, so over time / 20
        // ticks the scale covers the whole gap. A gap of 1 with time 100 adds 0.2 per tick for 5
        // ticks.
        float asxV = (scaleX - views.getScaleX()) * 1000.0f * 0.02f;
        float asyV = (scaleY - views.getScaleY()) * 1000.0f * 0.02f;
        velocity[1] = asxV / time;
        velocity[3] = asyV / time;

    }

    @Override
    protected void onStep() {


        // Continuing 0 to 90 with 18 per tick: ticks land on 18, 36, 54, 72 and 90. The check is
        // strict, so 90 is still drawn, and the sixth tick reaches 108 and finishes.
        current += (velocity[0] * direction) * 20.0F;
        if ((direction == -1 && current < target) || (direction == 1 && current > target)) {
            onFinish();
        } else {
            views.setPosition(offsetX(current), offsetY(current));
            views.setScaleX(views.getScaleX() + velocity[1]);
            views.setRotation(views.getRotation() + velocity[2]);
            views.setScaleY(views.getScaleY() + velocity[3]);
            // Progress as a share of span, counted down from 100. The sign of span matches the
            // direction, so this works both ways; at 54 of 90 it gives 40.
            int op = (int) (100 - (((current - start) * 100) / span));

            opacityAnimator.setOpacity(opacityAnimatorId, op);

        }
    }

    @Override
    protected void onFinish() {
        state = 2;

        // Snaps to the exact target angle, since the last tick may overshoot it.
        views.setPosition(offsetX(target), offsetY(target));
        views.setScaleX(scaleX);
        views.setRotation(current);
        views.setScaleY(scaleY);


        // Both animators are nulled after release, so a repeated onFinish() skips these blocks.
        if (opacityAnimator != null) {
            opacityAnimator.remove(opacityAnimatorId);
            opacityAnimator = null;
        }
        if (skipAnimator != null) {
            if (views != null) {
                views.unregisterUpdateHandler(skipAnimator);
            }
            skipAnimator.setActive(false);
            skipAnimator.setDone(true);
            skipAnimator = null;
        }
    }

}
