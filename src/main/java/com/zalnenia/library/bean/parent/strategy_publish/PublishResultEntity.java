/*
 * Holds the result of a publish call, namely the article id, a status message, a share link and a
 * content count, each stored without checks.
 */
package com.zalnenia.library.bean.parent.strategy_publish;

/**
 * Description: 发布实体
 */

public class PublishResultEntity {
	/**
	 * A primitive int, so a result whose count was never set reads as 0 rather than null.
	 */
	private int contentNum;
	private String id;// 文章id
	private String msg; // 发送状态消息
	private String shareUrl; // 对应的分享链接

	public int getContentNum() {
		return contentNum;
	}

	public String getId() {
		return id;
	}

	public String getMsg() {
		return msg;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setContentNum(int contentNum) {
		this.contentNum = contentNum;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
}
