/*
 * Declares static native queries for free user space and thread stack output.
 */
package com.rallavex.system;

public class SystemInformation
{

    public static native int getFreeUserSpace();

    public static native void dumpThreadStackInfo();

}
