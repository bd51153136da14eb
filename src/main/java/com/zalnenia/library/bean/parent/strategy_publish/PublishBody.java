/*
 * Holds an article publish request: title, topic ID, optional article ID and a list of content
 * entries, with plain accessors and no checks.
 */
package com.zalnenia.library.bean.parent.strategy_publish;

import java.util.List;

public class PublishBody {
	/**
	 * : 标题
	 */
	private String title;

	private List<PublishContentEntity> contentList;

	private String topicId;// 话题ID
	private String id;// 不传id - 新建文章 传id - 修改文章 带话题

	public List<PublishContentEntity> getContentList() {
		return contentList;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getTopicId() {
		return topicId;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show up
	 * through getContentList.
	 */
	public void setContentList(List<PublishContentEntity> contentList) {
		this.contentList = contentList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
