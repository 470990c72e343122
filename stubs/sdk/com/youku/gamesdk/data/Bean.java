// Stand-in for the Youku game SDK's Bean (com.youku.gamesdk.data): reply data of a call.
package com.youku.gamesdk.data;

public class Bean {
}
