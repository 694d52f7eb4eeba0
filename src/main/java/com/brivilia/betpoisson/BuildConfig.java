package com.brivilia.betpoisson;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
