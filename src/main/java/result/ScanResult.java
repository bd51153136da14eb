package result;

/**
 * 扫描结果：信号强度和广播数据
 */
public class ScanResult<R, D> {
    public R rssi;
    public D scanRecord;

    public ScanResult(R rssi, D scanRecord) {
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }
}
