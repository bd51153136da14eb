/*
 * Marks a load-more point in the comment list. It reports TYPE_MORE and holds the bid, comment id
 * and cursor for asking for the next page.
 */
package com.zalnenia.library.bean.parent.comment;

/*
* 返回bid 和 cmtid
* */
public class UgcMoreEntity extends BaseUgcItem {

    private String cursor; //下一次请求的游标，以"下次请求的游标itemId"为参数
    private String bid; //	内容id
    private String cmtId;

    public String getBid() {
        return bid;
    }

    public String getCmtId() {
        return cmtId;
    }

    public String getCursor() {
        return cursor;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCmtId(String cmtId) {
        this.cmtId = cmtId;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public int getType() {
        return TYPE_MORE;
    }
}
