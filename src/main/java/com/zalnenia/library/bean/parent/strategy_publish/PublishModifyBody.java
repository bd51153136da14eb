/*
 * Holds an edit to an existing article: its id, title, topic ID and a list of changed content
 * entries, with plain accessors and no validation.
 */
package com.zalnenia.library.bean.parent.strategy_publish;

import java.util.List;

public class PublishModifyBody {
	private String id;
	/**
	 * :标题
	 */
	private String title;

	private List<PublishContentEntity> modifyContentList;

	private String topicId;// 话题ID

	public String getId() {
		return id;
	}

	public List<PublishContentEntity> getModifyContentList() {
		return modifyContentList;
	}

	public String getTitle() {
		return title;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Stores the list reference as given, without copying it, so changes the caller makes
	 * afterwards are visible through getModifyContentList.
	 */
	public void setModifyContentList(List<PublishContentEntity> modifyContentList) {
		this.modifyContentList = modifyContentList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
}
