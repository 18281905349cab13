package com.rallavex.system;

/**
 * Level and filter arguments pass to native code unchecked, and Java never inspects the returned
 * int.
 */
public class SystemLog
{
    /** Write a message to the system log */
    public static native int sysLogMsg(int lvl, String msg);
    
    /** 
     * Set the format used for log messages.
     */
    public static native int format(String fmt);
    
    public static native int showFilter(int lvl, String modFmt);
    
    public static native int cullFilter(int lvl, String modFmt);
    
    /**
     *  Set the log level by its name.
     * 
     * @param lvl the log level name
     */
    public static native int logLevel(String lvl);
}
