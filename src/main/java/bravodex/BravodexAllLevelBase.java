/*
 * Mutable holder for one level entry: a url, a star flag, a boolean type, an integer level and a
 * stage number. All are set in the constructor and can be replaced through setters.
 */
package bravodex;

public class BravodexAllLevelBase {
    private String url;
    private boolean isStar;
    private boolean type;
    private int intLevel;
    private int stage;

    /**
     * The parameter order (url, isStar, stage, type, intLevel) differs from the field order, so
     * positional calls must follow this signature.
     */
    public BravodexAllLevelBase(String url, boolean isStar, int stage, boolean type, int intLevel) {
        this.url = url;
        this.isStar = isStar;
        this.stage = stage;
        this.type = type;
        this.intLevel = intLevel;
    }

    public int getIntLevel() {
        return intLevel;
    }

    public int getStage() {
        return stage;
    }

    public String getUrl() {
        return url;
    }

    public boolean isStar() {
        return isStar;
    }

    public boolean getType() {
        return type;
    }

    public void setIntLevel(int intLevel) {
        this.intLevel = intLevel;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStar(boolean star) {
        isStar = star;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out stage, so two entries differing only in stage print identically.
        return "BravodexAllLevelBase{" +
                "url='" + url + '\'' +
                ", isStar=" + isStar +
                ", type=" + type +
                ", intLevel=" + intLevel +
                '}';
    }
}
