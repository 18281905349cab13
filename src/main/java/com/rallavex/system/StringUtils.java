/*
 * Declares two static native methods over byte arrays; their counts come entirely from native
 * code.
 */
package com.rallavex.system;

public class StringUtils 
{
	public static native int strSpan(byte[] sourceString, int strcopyCount, byte[] trimString);
	public static native int strCSpan(byte[] sourceString, int strcopyCount, byte[] trimString);

}
