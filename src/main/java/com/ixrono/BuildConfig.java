package com.ixrono;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
