/*
 * Holds one record's id, a preview duration and three preview flags as a mutable bean, built
 * either empty or from all five values at once.
 */
package com.zalnenia.library.bean.audio;

public class AudioSongRecord {

    private int id;
    private int previewDur;
    private boolean preview;
    private boolean tryseeEnd;
    private boolean showTryseeDialog;

    /**
     * The no-argument constructor leaves id and previewDur at 0 and all three flags false.
     */
    public AudioSongRecord() {

    }

    public int getId() {
        return id;
    }

    public int getPreviewDur() {
        return previewDur;
    }

    public boolean isPreview() {
        return preview;
    }

    public boolean isShowTryseeDialog() {
        return showTryseeDialog;
    }

    public boolean isTryseeEnd() {
        return tryseeEnd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setPreviewDur(int previewDur) {
        this.previewDur = previewDur;
    }

    public void setShowTryseeDialog(boolean showTryseeDialog) {
        this.showTryseeDialog = showTryseeDialog;
    }

    public void setTryseeEnd(boolean tryseeEnd) {
        this.tryseeEnd = tryseeEnd;
    }

    /**
     * The three boolean parameters sit next to each other in the order preview, tryseeEnd,
     * showTryseeDialog, and the compiler cannot catch a swap among them, so callers must keep that
     * order.
     */
    public AudioSongRecord(int id, int previewDur, boolean preview, boolean tryseeEnd, boolean showTryseeDialog) {
        this.id = id;
        this.previewDur = previewDur;
        this.preview = preview;
        this.tryseeEnd = tryseeEnd;
        this.showTryseeDialog = showTryseeDialog;
    }
}
