/*
 * Moves a CardParent sprite toward (targetX, targetY) on each update, using the velocity and
 * acceleration fields from MotionHandler, and reports arrival to a MoveListener. The four flags
 * choose which comparison means "still moving" on each axis. When that test fails, the sprite is
 * snapped exactly to the target and onTargetReached is called. setListener must be called before
 * the first update that moves, since listener is called without a null check.
 */
package unnamed;

public class MoveAction extends MotionHandler {
    // Target position coordinates
    public float targetX;
    public float targetY;

    // Direction flags; the last two mark an axis that starts at its target
    private boolean xBelowTarget;
    private boolean yBelowTarget;
    private boolean xAboveTarget;
    private boolean yAboveTarget;

    // Callback listener for move events
    private MoveListener listener;

    public MoveAction(CardParent sprite, float tx, float ty, boolean xBelow, boolean yBelow) {
        super(sprite);
        targetX = tx;
        targetY = ty;
        xBelowTarget = xBelow;
        yBelowTarget = yBelow;
        // Uses exact float equality: a sprite at x 100.0 with tx 100.0 sets the flag, but 100.001
        // does not.
        xAboveTarget = sprite.getX() == tx;
        yAboveTarget = sprite.getY() == ty;
        Logger.log("[OGMoveAction]" + xBelowTarget + "/" + yBelowTarget + "/" + xAboveTarget + "/" + yAboveTarget);
    }

    // Reinitialize the move action with new target parameters
    public void reset(float tx, float ty, boolean xBelow, boolean yBelow, boolean xAbove, boolean yAbove) {
        resetMotion();
        targetX = tx;
        targetY = ty;
        xBelowTarget = xBelow;
        yBelowTarget = yBelow;
        // Unlike the constructor, both above flags come from the caller rather than from the
        // sprite's position.
        xAboveTarget = xAbove;
        yAboveTarget = yAbove;
        Logger.log("[initAction]" + xBelowTarget + "/" + yBelowTarget + "/" + xAboveTarget + "/" + yAboveTarget + "/" + targetX + "/" + targetY);
    }

    @Override
    protected void onUpdate(float deltaTime, CardParent sprite) {
        boolean hasReachedTarget = true; // set false only if the sprite is still moving
        if (enabled) {
            float vx = accelerationX;
            float vy = accelerationY;
            // Acceleration is added into velocity before the position step, so the new velocity
            // already applies this frame.
            if (vx != 0.0f || vy != 0.0f) {
                velocityX += vx * deltaTime;
                velocityY += vy * deltaTime;
            }

            float rotSpeed = angularVelocity;
            if (rotSpeed != 0.0f) {
                sprite.setRotation(sprite.getRotation() + rotSpeed * deltaTime);
            }

            float offsetX = velocityX;
            float offsetY = velocityY;
            // With zero velocity nothing moves and arrival is never reported, even if the sprite
            // already sits on the target.
            if (offsetX != 0.0f || offsetY != 0.0f) {
                // A below flag means the coordinate grows toward its target, so moving continues
                // while it is less. With neither flag the coordinate is taken to shrink, so moving
                // continues while it is greater. An above flag drops that axis from the test.
                // xBelowTarget is tested before xAboveTarget, so it wins when both are set. The
                // flags must match the sign of the velocity, or the test never fails.
                if (xBelowTarget) {
                    if (yBelowTarget) {
                        // Example: x 100, tx 110, velocityX 50, deltaTime 0.1. The first update
                        // moves to 105 and the second to 110. The third finds x not below 110,
                        // snaps to the target and reports arrival. A step that overshoots is
                        // pulled back by the same snap.
                        if (sprite.getX() < targetX || sprite.getY() < targetY) {
                            sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                            hasReachedTarget = false;
                        } else {
                            sprite.setPosition(targetX, targetY);
                            listener.onTargetReached(this);
                        }
                    } else if (yAboveTarget) {
                        if (sprite.getX() < targetX) {
                            sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                            hasReachedTarget = false;
                        } else {
                            sprite.setPosition(targetX, targetY);
                            listener.onTargetReached(this);
                        }
                    } else if (sprite.getX() < targetX || sprite.getY() > targetY) {
                        sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                        hasReachedTarget = false;
                    } else {
                        sprite.setPosition(targetX, targetY);
                        listener.onTargetReached(this);
                    }
                } else if (xAboveTarget) {
                    if (yBelowTarget) {
                        if (sprite.getY() < targetY) {
                            sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                            hasReachedTarget = false;
                        } else {
                            sprite.setPosition(targetX, targetY);
                            listener.onTargetReached(this);
                        }
                    } else if (sprite.getY() > targetY) {
                        sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                        hasReachedTarget = false;
                    } else {
                        sprite.setPosition(targetX, targetY);
                        listener.onTargetReached(this);
                    }
                } else if (yBelowTarget) {
                    if (sprite.getX() > targetX || sprite.getY() < targetY) {
                        sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                        hasReachedTarget = false;
                    } else {
                        sprite.setPosition(targetX, targetY);
                        listener.onTargetReached(this);
                    }
                } else if (sprite.getX() > targetX || sprite.getY() > targetY) {
                    sprite.setPosition(sprite.getX() + offsetX * deltaTime, sprite.getY() + offsetY * deltaTime);
                    hasReachedTarget = false;
                } else {
                    sprite.setPosition(targetX, targetY);
                    listener.onTargetReached(this);
                }

                // notified on every step the sprite still moves
                if (!hasReachedTarget) {
                    listener.onComplete();
                }
            }
        }
    }

    public void setListener(MoveListener l) {
        listener = l;
    }
}
