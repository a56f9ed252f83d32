package com.CalriMex.ShortcutsforCinema4D;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
