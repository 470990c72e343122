/*
 * Callback that MarqueeText invokes from computeScroll once a pass finishes unpaused.
 */
package com.elteria.view;

public interface MarqueeTextListener {
    void OnMarqueeTextFinish();
}
