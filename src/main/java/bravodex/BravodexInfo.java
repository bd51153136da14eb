/*
 * Plain mutable holder for an item's name, title, cover and path. Values are set in the
 * constructor and replaceable through setters, with no checks, so any of them may be null.
 */
package bravodex;

public class BravodexInfo {

    private String name;
    private String title;
    private String cover;
    private String path;

    /**
     * Arguments are taken in field order: name, title, cover, path.
     */
    public BravodexInfo(String name, String title, String cover, String path) {
        this.name = name;
        this.title = title;
        this.cover = cover;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
