/*
 * Declares static native hooks for screen size, resolution refresh, frame buffer switching and
 * performance data collection; the Java class holds no logic or state of its own.
 */
package com.rallavex.system;

/**
 * Native display functions.
 */
public class Display
{
    public static native int     getScreenWidth();
    public static native int     getScreenHeight();
    public static native void    updateResolution();
    public static native void    enableFrameBuffer(boolean enable);
    public static native void    collectPerfData(boolean enable);
    public static native void    dumpPerfData(String fileName);
}
