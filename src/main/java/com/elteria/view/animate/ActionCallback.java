/*
 * Receives the id of an action when it ends its run.
 */
package com.elteria.view.animate;

public interface ActionCallback {
	public void finish(int id);
}
