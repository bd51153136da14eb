/*
 * Process-wide mutable settings held in public static fields: timeouts in milliseconds, retry
 * counts, packet and chunk sizes, scan mode, flags, and the service, write and notify UUIDs, which
 * stay null until assigned.
 */
package ble;

import com.fenbetia.wifipenlib.ble.core.callback.scan.SimpleScanConfig;

import java.util.UUID;

public class BleScanConfig {
    public static long SCAN_TIMEOUT_MS = 20_000;

    public static int CONNECT_RETRIES = 3;

    public static int WRITE_RETRIES = 3;

    public static  UUID SERVICE_UUID;
    public static  UUID WRITE_UUID;
    public static  UUID NOTIFY_UUID;

    public static int CONNECT_TIMEOUT_MS = 7000;
    public static int scanMode = 0;
    public static int packetSize = 200;
    public static int maxPackets = 7;
    public static int maxRetries = 3;
    /**
     * Becomes the initial state of each BleDevice created after it is set.
     */
    public static int flags = 0;
    public static int chunkSize = 200;
    /**
     * Null until assigned; nothing here creates it.
     */
    public static SimpleScanConfig SCAN_CONFIG;



}
