/*
 * Holds one recommended entry as six fields with plain getters and setters; the four strings start
 * null, ipId and lang start at 0, and no value is checked or derived.
 */
package com.zalnenia.library.bean.search;

public class SearchRcmdEntity {
	private String coverUrl;
	/**
	 * ipId is an int, so an unset id reads as 0.
	 */
	private int ipId;
	private int lang;
	private String name;
	private String subName;
	private String tags;

	public String getCoverUrl()
	{
		return coverUrl;
	}

	public int getIpId()
	{
		return ipId;
	}

	public int getLang()
	{
		return lang;
	}

	public String getName()
	{
		return name;
	}

	public String getSubName()
	{
		return subName;
	}

	public String getTags()
	{
		return tags;
	}

	public void setCoverUrl(String coverUrl)
	{
		this.coverUrl = coverUrl;
	}

	public void setIpId(int ipId)
	{
		this.ipId = ipId;
	}

	public void setLang(int lang)
	{
		this.lang = lang;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setSubName(String subName)
	{
		this.subName = subName;
	}

	public void setTags(String tags)
	{
		this.tags = tags;
	}
}
