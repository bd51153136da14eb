/*
 * A mutable record of one downloadable episode. It holds its season and parent identifiers, titles
 * and cover links, play and subtitle settings, and the download's own progress, status and save
 * path. The 34-argument constructor or the setters fill it and the getters read it back. The only
 * computed value is getVideoDir, which trims the stored save path at its last dot. The bilingual
 * flag can be read through two getters that return the same field.
 */
package com.zalnenia.client.phone.entity;

import android.text.TextUtils;

public class GreenDownLoad {

	private Long id;
	private int ipId;
	private int seasonId;
	private String vid;
	private String seasonName;
	private String seasonCoverUrl;
	private int episodeId;
	private String episodeCoverUrl;
	private String episodeTitle;
	/**
	 * Explicitly 0, which matches Java's default anyway. The full constructor overwrites it with
	 * its mProgress argument.
	 */
	private int mProgress = 0;
	private int mStatus ;
	/**
	 * Starts as null, which getVideoDir treats as having no directory.
	 */
	private String mSavePath = null;
	private int sortby;
	private long titles;
	private long credits;
	private String ipName;
	private String ipSubName;
	private int seasonSortby;
	private String playAuth;
	private int videoType;
	private boolean bilingual;
	private int lang;
	private int paid;
	private String vipTag;
	private String subtitleUrl;
	private int isNew;
	private int playAuthType;
	private int playAuthSType;
	private String clarity;
	private int pure;
	private String pureDesc;
	private int isWhiteList;
	private String arRoute;
	private String listenImg;
	public String getArRoute() {
	    return this.arRoute;
	}

	/**
	 * Returns the same field as isBilingual, so either name gives the same answer.
	 */
	public boolean getBilingual() {
	    return this.bilingual;
	}

	public String getClarity() {
	    return this.clarity;
	}

	public long getCredits() {
	    return this.credits;
	}

	public String getEpisodeCoverUrl() {
	    return this.episodeCoverUrl;
	}

	public int getEpisodeId() {
	    return this.episodeId;
	}

	public String getEpisodeTitle() {
	    return this.episodeTitle;
	}

	public Long getId() {
	    return this.id;
	}

	public int getIpId() {
	    return this.ipId;
	}

	public String getIpName() {
	    return this.ipName;
	}

	public String getIpSubName() {
	    return this.ipSubName;
	}

	public int getIsNew() {
	    return this.isNew;
	}

	public int getIsWhiteList() {
	    return this.isWhiteList;
	}

	public int getLang() {
	    return this.lang;
	}

	public String getListenImg() {
	    return this.listenImg;
	}

	/**
	 * The getters and setters for mProgress, mSavePath and mStatus use a capital M after get or
	 * set, matching the field names.
	 */
	public int getMProgress() {
	    return this.mProgress;
	}

	public String getMSavePath() {
	    return this.mSavePath;
	}

	public int getMStatus() {
	    return this.mStatus;
	}

	public int getPaid() {
	    return this.paid;
	}

	public String getPlayAuth() {
	    return this.playAuth;
	}

	public int getPlayAuthSType() {
	    return this.playAuthSType;
	}

	public int getPlayAuthType() {
	    return this.playAuthType;
	}

	public int getPure() {
	    return this.pure;
	}

	public String getPureDesc() {
	    return this.pureDesc;
	}

	public String getSeasonCoverUrl() {
	    return this.seasonCoverUrl;
	}

	public int getSeasonId() {
	    return this.seasonId;
	}

	public String getSeasonName() {
	    return this.seasonName;
	}

	public int getSeasonSortby() {
	    return this.seasonSortby;
	}

	public int getSortby() {
	    return this.sortby;
	}

	public String getSubtitleUrl() {
	    return this.subtitleUrl;
	}

	public long getTitles() {
	    return this.titles;
	}

	public String getVid() {
	    return this.vid;
	}

	/**
	 * Returns the save path with everything from its last dot onward removed. For "a/b/clip.mp4"
	 * the dot is at index 8, so the result is "a/b/clip". It returns null when the path is null,
	 * is empty, or contains no dot, because lastIndexOf then gives -1. A path of ".mp4" gives the
	 * empty string, because the dot sits at index 0.
	 */
	public String getVideoDir() {
	    if (!TextUtils.isEmpty(mSavePath)) {
	        int lastIndexOf = mSavePath.lastIndexOf('.');
	        // The lastIndexOf result is always below the length when it is not -1, so only the
	        // first test decides this branch.
	        if (lastIndexOf > -1 && lastIndexOf < mSavePath.length()) {
	            return mSavePath.substring(0, lastIndexOf);
	        }
	    }
	    return null;
	}

	public int getVideoType() {
	    return this.videoType;
	}

	public String getVipTag() {
	    return this.vipTag;
	}

	/**
	 * Reads the same field as getBilingual.
	 */
	public boolean isBilingual() {
	    return this.bilingual;
	}

	public void setArRoute(String arRoute) {
	    this.arRoute = arRoute;
	}

	public void setBilingual(boolean bilingual) {
	    this.bilingual = bilingual;
	}

	public void setClarity(String clarity) {
	    this.clarity = clarity;
	}

	public void setCredits(long credits) {
	    this.credits = credits;
	}

	public void setEpisodeCoverUrl(String episodeCoverUrl) {
	    this.episodeCoverUrl = episodeCoverUrl;
	}

	public void setEpisodeId(int episodeId) {
	    this.episodeId = episodeId;
	}

	public void setEpisodeTitle(String episodeTitle) {
	    this.episodeTitle = episodeTitle;
	}

	public void setId(Long id) {
	    this.id = id;
	}

	public void setIpId(int ipId) {
	    this.ipId = ipId;
	}

	public void setIpName(String ipName) {
	    this.ipName = ipName;
	}

	public void setIpSubName(String ipSubName) {
	    this.ipSubName = ipSubName;
	}

	public void setIsNew(int isNew) {
	    this.isNew = isNew;
	}

	public void setIsWhiteList(int isWhiteList) {
	    this.isWhiteList = isWhiteList;
	}

	public void setLang(int lang) {
	    this.lang = lang;
	}

	public void setListenImg(String listenImg) {
	    this.listenImg = listenImg;
	}

	public void setMProgress(int mProgress) {
	    this.mProgress = mProgress;
	}

	/**
	 * Changing the save path changes what getVideoDir returns on the next call, because nothing is
	 * cached.
	 */
	public void setMSavePath(String mSavePath) {
	    this.mSavePath = mSavePath;
	}

	public void setMStatus(int mStatus) {
	    this.mStatus = mStatus;
	}

	public void setPaid(int paid) {
	    this.paid = paid;
	}

	public void setPlayAuth(String playAuth) {
	    this.playAuth = playAuth;
	}

	public void setPlayAuthSType(int playAuthSType) {
	    this.playAuthSType = playAuthSType;
	}

	public void setPlayAuthType(int playAuthType) {
	    this.playAuthType = playAuthType;
	}

	public void setPure(int pure) {
	    this.pure = pure;
	}

	public void setPureDesc(String pureDesc) {
	    this.pureDesc = pureDesc;
	}

	public void setSeasonCoverUrl(String seasonCoverUrl) {
	    this.seasonCoverUrl = seasonCoverUrl;
	}

	public void setSeasonId(int seasonId) {
	    this.seasonId = seasonId;
	}

	public void setSeasonName(String seasonName) {
	    this.seasonName = seasonName;
	}

	public void setSeasonSortby(int seasonSortby) {
	    this.seasonSortby = seasonSortby;
	}

	public void setSortby(int sortby) {
	    this.sortby = sortby;
	}

	public void setSubtitleUrl(String subtitleUrl) {
	    this.subtitleUrl = subtitleUrl;
	}

	public void setTitles(long titles) {
	    this.titles = titles;
	}

	public void setVid(String vid) {
	    this.vid = vid;
	}

	public void setVideoType(int videoType) {
	    this.videoType = videoType;
	}

	public void setVipTag(String vipTag) {
	    this.vipTag = vipTag;
	}

	/**
	 * Each of the 34 arguments is copied to its same-named field with no checks. Many adjacent
	 * parameters share a type, such as ipId, seasonId, mProgress and mStatus, or titles and
	 * credits, so a wrong argument order compiles and goes unnoticed.
	 */
	public GreenDownLoad(Long id, int ipId, int seasonId, String vid, String seasonName, String seasonCoverUrl, int episodeId, String episodeCoverUrl, String episodeTitle, int mProgress, int mStatus, String mSavePath, int sortby, long titles, long credits, String ipName, String ipSubName, int seasonSortby, String playAuth, int videoType, boolean bilingual, int lang, int paid, String vipTag, String subtitleUrl, int isNew, int playAuthType, int playAuthSType, String clarity, int pure, String pureDesc, int isWhiteList, String arRoute, String listenImg) {
	    this.id = id;
	    this.ipId = ipId;
	    this.seasonId = seasonId;
	    this.vid = vid;
	    this.seasonName = seasonName;
	    this.seasonCoverUrl = seasonCoverUrl;
	    this.episodeId = episodeId;
	    this.episodeCoverUrl = episodeCoverUrl;
	    this.episodeTitle = episodeTitle;
	    this.mProgress = mProgress;
	    this.mStatus = mStatus;
	    this.mSavePath = mSavePath;
	    this.sortby = sortby;
	    this.titles = titles;
	    this.credits = credits;
	    this.ipName = ipName;
	    this.ipSubName = ipSubName;
	    this.seasonSortby = seasonSortby;
	    this.playAuth = playAuth;
	    this.videoType = videoType;
	    this.bilingual = bilingual;
	    this.lang = lang;
	    this.paid = paid;
	    this.vipTag = vipTag;
	    this.subtitleUrl = subtitleUrl;
	    this.isNew = isNew;
	    this.playAuthType = playAuthType;
	    this.playAuthSType = playAuthSType;
	    this.clarity = clarity;
	    this.pure = pure;
	    this.pureDesc = pureDesc;
	    this.isWhiteList = isWhiteList;
	    this.arRoute = arRoute;
	    this.listenImg = listenImg;
	}
	
	/**
	 * Leaves the id and strings null, numbers 0 and bilingual false. The mProgress and mSavePath
	 * initializers still run and give those same values.
	 */
	public GreenDownLoad() {
	}


}
