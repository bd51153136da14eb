/*
 * Holds six string fields for one keyword entry, each read and written through a plain getter and
 * setter with no checks, so every field starts null and stays null until its setter runs.
 */
package com.zalnenia.library.bean.search;

public class NewKeywordEntity {
	private String entryStr;
	private String jumpType;
	private String rssType;
	private String tags;
	private String title;
	/**
	 * url is stored as given; nothing here parses or checks it.
	 */
	private String url;
	
	public String getEntryStr() {
		return entryStr;
	}
	
	public String getJumpType() {
		return jumpType;
	}
	
	public String getRssType() {
		return rssType;
	}
	
	public String getTags() {
		return tags;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setEntryStr(String entryStr) {
		this.entryStr = entryStr;
	}
	
	public void setJumpType(String jumpType) {
		this.jumpType = jumpType;
	}
	
	public void setRssType(String rssType) {
		this.rssType = rssType;
	}
	
	public void setTags(String tags) {
		this.tags = tags;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
}
