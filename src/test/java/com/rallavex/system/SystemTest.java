/*
 * Loads the native library named system, then exercises display, string, system-information, log
 * and software-update calls and asserts on their results; these asserts run only when the JVM is
 * started with assertions enabled.
 */
package com.rallavex.system;

import java.nio.file.*;

public class SystemTest
{
	public static void main(String[] a) throws Exception
	{
		System.loadLibrary("system");
		Display.updateResolution();
		Display.enableFrameBuffer(true);
		// Writes to target/p, the same path that the next line reads back and checks.
		Display.dumpPerfData("target/p");
		assert Display.getScreenWidth() == 800 && Files.readString(Path.of("target/p")).startsWith("800x600 framebuffer 1");
		byte[] b = "  ab:c".getBytes();
		assert StringUtils.strSpan(b, 1, " ".getBytes()) == 1 && StringUtils.strCSpan(b, 9, ":".getBytes()) == 4;
		assert SystemInformation.getFreeUserSpace() > 0;
		SystemInformation.dumpThreadStackInfo();
		assert SystemLog.logLevel("err") == 3 && SystemLog.sysLogMsg(4, "x") == 0;
		assert swupdate.VerifyPupFile("Makefile") == -1 && swupdate.LaunchSoftupdate("Makefile", true, false) == -1;
		assert swupdate.IsKeyRequired("", "") == 1 && swupdate.ValidateKey("", "", "", "") == -1;
	}
}
