package com.elteria.main;

public final class R$raw {
    /**
     * Raw ids use type 0x05. The three entries are 0, 1 and 2, in name order.
     */
    public static final int keep=0x7f050000;
    public static final int lebian_releaseid=0x7f050001;
    public static final int opening_sound=0x7f050002;
}
