package com.elteria.main;

public final class R$attr {
    /**
     * Attribute ids use type 0x01. degree is the only entry, index 0.
     */
    public static final int degree=0x7f010000;
}
