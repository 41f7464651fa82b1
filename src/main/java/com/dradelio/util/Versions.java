/*
 * Packs three-part versions into three unsigned bytes, converts between that form and
 * "major.minor.patch" text, and compares such arrays part by part from the first, where the first
 * differing part decides. The int overloads of isHighEnough build arrays with toArray and delegate
 * to the array form.
 */
package com.dradelio.util;

public class Versions {

	public static byte[] toArray(int major, int minor, int patch) {
		// Each part keeps only its low eight bits, so 300 becomes 44 and is compared as that.
		return new byte[] { (byte) (major & 0xff), (byte) (minor & 0xff), (byte) (patch & 0xff) };
	}

	public static byte[] byteFormat(String stringFormat) {
		String[] dotSplit = stringFormat.split("\\.", 3);
		return new byte[] { (byte) (Integer.valueOf(dotSplit[0]) & 0xff), (byte) (Integer.valueOf(dotSplit[1]) & 0xff),
				(byte) (Integer.valueOf(dotSplit[2]) & 0xff) };
	}

	/**
	 * does the current version meet the version requirements?
	 */
	public static boolean isHighEnough(int cmajor, int cminor, int cpatch, int major, int minor, int patch) {
		return isHighEnough(toArray(cmajor, cminor, cpatch), toArray(major, minor, patch));
	}

	public static boolean isHighEnough(int cmajor, int cminor, int cpatch, byte[] needsToBe) {
		return isHighEnough(toArray(cmajor, cminor, cpatch), needsToBe);
	}

	public static boolean isHighEnough(byte[] currentVersion, int major, int minor, int patch) {
		return isHighEnough(currentVersion, toArray(major, minor, patch));
	}

	public static boolean isHighEnough(byte[] currentVersion, byte[] needsToBe) {
		// Only the common length is compared, each part read unsigned. A version that matches up
		// to the shorter length counts as high enough, and equal versions return true.
		for (int i = 0; i < Math.min(needsToBe.length, currentVersion.length); i++) {
			if ((currentVersion[i] & 0xff) > (needsToBe[i] & 0xff))
				return true;
			if ((currentVersion[i] & 0xff) < (needsToBe[i] & 0xff))
				return false;
		}
		return true;
	}

	/**
	 * Strictly greater: equal versions, or ones equal over the shorter length, return false; e.g.
	 * 1.4.0 against 1.3.9 returns true at the second part.
	 */
	public static boolean greaterThan(byte[] currentVersion, byte[] newVersion) {
		for (int i = 0; i < Math.min(newVersion.length, currentVersion.length); i++) {
			if ((currentVersion[i] & 0xff) < (newVersion[i] & 0xff))
				return false;
			if ((currentVersion[i] & 0xff) > (newVersion[i] & 0xff))
				return true;
		}
		return false;
	}

	/**
	 * Mirror of greaterThan, true only when the current version is strictly lower over the common
	 * length.
	 */
	public static boolean lessThanAndNotEqual(byte[] currentVersion, byte[] newVersion) {
		for (int i = 0; i < Math.min(newVersion.length, currentVersion.length); i++) {
			if ((currentVersion[i] & 0xff) > (newVersion[i] & 0xff))
				return false;
			if ((currentVersion[i] & 0xff) < (newVersion[i] & 0xff))
				return true;
		}
		return false;
	}

	public static String stringFormat(byte[] commsVersion) {
		// Needs at least three bytes and prints them unsigned, so a byte of -1 shows as 255.
		return String.format("%d.%d.%d", commsVersion[0] & 0xff, commsVersion[1] & 0xff, commsVersion[2] & 0xff);
	}
}
