package com.elteria.main;

public final class R$menu {
    /**
     * Menu ids use type 0x0b. main is the only entry, index 0.
     */
    public static final int main=0x7f0b0000;
}
