/*
 * Holds one keyword result as eleven string fields with plain getters and setters, plus eight
 * string constants named after entry kinds. Nothing in this class ties the constants to any field,
 * so jumpType, rssType and every other field accept any string, including null, which is also each
 * field's starting value.
 */
package com.zalnenia.library.bean.search;

public class ParentKeywordEntity {

	/**
	 * Each constant is a compile-time String constant whose value is its own name in lower case,
	 * so callers get the value inlined at compile time; changing a value means recompiling the
	 * code that reads it.
	 */
	public static final String ENTRY_PLAYLIST_OUT="entry_playlist_out";
	public static final String ENTRY_FILM_DRAMA="entry_film_drama";
	public static final String ENTRY_PLAYLIST_IN="entry_playlist_in";
	public static final String ENTRY_VIDEO_IP="entry_video_ip";
	public static final String ENTRY_AD_AUDIO="entry_ad_audio";
	public static final String ENTRY_VIDEO_SEASON ="entry_video_season";
	public static final String ENTRY_VIDEO_DRAMA ="entry_video_drama";
	public static final String ENTRY_AD_SONG = "entry_ad_song";

	private String biz;
	private String coverUrl;
	/**
	 * evgScore and id are kept as strings, so any numeric use needs the caller to parse them
	 * first.
	 */
	private String evgScore;
	private String id;
	private String jumpType;
	private String routeUrl;
	private String rssType;
	private String subtitle;
	private String tags;
	private String title;
	private String titleRed;

	public String getBiz()
	{
		return biz;
	}

	public String getCoverUrl()
	{
		return coverUrl;
	}

	public String getEvgScore()
	{
		return evgScore;
	}

	public String getId()
	{
		return id;
	}

	public String getJumpType()
	{
		return jumpType;
	}

	public String getRouteUrl()
	{
		return routeUrl;
	}

	public String getRssType()
	{
		return rssType;
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public String getTags()
	{
		return tags;
	}

	public String getTitle()
	{
		return title;
	}

	public String getTitleRed()
	{
		return titleRed;
	}

	public void setBiz(String biz)
	{
		this.biz = biz;
	}

	public void setCoverUrl(String coverUrl)
	{
		this.coverUrl = coverUrl;
	}

	public void setEvgScore(String evgScore)
	{
		this.evgScore = evgScore;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setJumpType(String jumpType)
	{
		this.jumpType = jumpType;
	}

	public void setRouteUrl(String routeUrl)
	{
		this.routeUrl = routeUrl;
	}

	public void setRssType(String rssType)
	{
		this.rssType = rssType;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	public void setTags(String tags)
	{
		this.tags = tags;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setTitleRed(String titleRed)
	{
		this.titleRed = titleRed;
	}
}
