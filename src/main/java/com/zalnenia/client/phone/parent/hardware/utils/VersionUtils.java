/*
 * Compares dotted numeric version strings part by part as integers.
 */
package com.zalnenia.client.phone.parent.hardware.utils;

public class VersionUtils {

    public static int compareVersions(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");

        int maxLength = Math.max(parts1.length, parts2.length);

        // Missing parts count as zero, so 1.2 equals 1.2.0, and parts compare numerically, so 1.10
        // is newer than 1.9; a non-numeric part throws NumberFormatException.
        for (int i = 0; i < maxLength; i++) {
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;

            if (part1 < part2) {
                return -1;
            }
            if (part1 > part2) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * True only when the first version is strictly lower.
     */
    public static boolean isOlderVersion(String oldVersion, String compareVersion) {
        return compareVersions(oldVersion, compareVersion) < 0;
    }
}
