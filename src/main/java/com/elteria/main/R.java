package com.elteria.main;

public final class R {
}
