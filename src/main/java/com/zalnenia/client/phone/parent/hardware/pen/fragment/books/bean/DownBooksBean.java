/*
 * Holds five string values describing one downloadable book file, set by the constructor or
 * setters and read back through getters; toString renders them all for logging. No field is
 * checked or defaulted, so nulls pass through unchanged.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books.bean;

public class DownBooksBean {
    private String superior_id;
    private String file_resource;
    private String file_title;
    private String download_type;
    private  String udid;

    /**
     * Arguments are stored in declaration order with no validation; swapping two string arguments
     * compiles but silently mislabels the record.
     */
    public DownBooksBean(String superior_id, String file_resource, String file_title, String download_type, String udid) {
        this.superior_id = superior_id;
        this.file_resource = file_resource;
        this.file_title = file_title;
        this.download_type = download_type;
        this.udid = udid;
    }

    public String getDownload_type() {
        return download_type;
    }

    public String getFile_resource() {
        return file_resource;
    }

    public String getFile_title() {
        return file_title;
    }

    public String getSuperior_id() {
        return superior_id;
    }

    public String getUdid() {
        return udid;
    }

    public void setDownload_type(String download_type) {
        this.download_type = download_type;
    }

    public void setFile_resource(String file_resource) {
        this.file_resource = file_resource;
    }

    public void setFile_title(String file_title) {
        this.file_title = file_title;
    }

    public void setSuperior_id(String superior_id) {
        this.superior_id = superior_id;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null prints as 'null' and an empty string
        // as ''.
        return "DownBooksBean{" +
                "superior_id='" + superior_id + '\'' +
                ", file_resource='" + file_resource + '\'' +
                ", file_title='" + file_title + '\'' +
                ", download_type='" + download_type + '\'' +
                ", udid='" + udid + '\'' +
                '}';
    }
}
