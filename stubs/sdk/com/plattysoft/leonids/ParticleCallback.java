// Stand-in for the game's modified Leonids particle library: ParticleCallback (com.plattysoft.leonids),
// told when an emission has ended.
package com.plattysoft.leonids;

public interface ParticleCallback {
	void endtodo();
}
