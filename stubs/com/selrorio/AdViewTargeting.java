// Stand-in for the ad SDK's targeting settings: the run mode only, NORMAL unless set.
package com.selrorio;

public class AdViewTargeting {

	public enum RunMode { NORMAL, TEST }

	private static RunMode runMode = RunMode.NORMAL;

	public static RunMode getRunMode() {
		return runMode;
	}
}
