/*
 * Declares static native entry points for software updates: checking a package file, launching an
 * update, key checks and reading a version string. Each call returns the native result unchanged.
 */
package com.rallavex.system;

public class swupdate
{

    public static native int VerifyPupFile(String pupFilePathName); 
    public static native int LaunchSoftupdate(String disk, boolean validate, boolean start); 
    public static native int IsKeyRequired(String serialnumber, String commandLine); 
    public static native int ValidateKey(String disk, String serialnumber, String accessKey, String commandLine); 
    public static native String GetPupSoftwareVersion(String disk, boolean validate);
}
