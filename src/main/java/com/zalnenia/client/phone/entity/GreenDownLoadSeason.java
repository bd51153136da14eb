/*
 * A mutable record of one season-level download entry: identifiers, names, a cover link, and the
 * download's progress, status and save path. The 9-argument constructor or the setters fill it,
 * and the getters read it back. Unlike the episode record, it derives nothing from the save path.
 */
package com.zalnenia.client.phone.entity;

public class GreenDownLoadSeason {
	private Long id;
	private int ipId;
	private String ipName;
	private int seasonId;
	private String seasonName;
	private String seasonCoverUrl;
	/**
	 * The explicit 0 and null initializers match Java's defaults. They are overwritten when the
	 * full constructor runs.
	 */
	private int mProgress = 0;
	private int mStatus ;
	private String mSavePath = null;

	/**
	 * This may return null, so unboxing it into a long throws a NullPointerException.
	 */
	public Long getId() {
	    return this.id;
	}

	public int getIpId() {
	    return this.ipId;
	}

	public String getIpName() {
	    return this.ipName;
	}

	public int getMProgress() {
	    return this.mProgress;
	}

	public String getMSavePath() {
	    return this.mSavePath;
	}

	public int getMStatus() {
	    return this.mStatus;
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

	public void setId(Long id) {
	    this.id = id;
	}

	public void setIpId(int ipId) {
	    this.ipId = ipId;
	}

	public void setIpName(String ipName) {
	    this.ipName = ipName;
	}

	public void setMProgress(int mProgress) {
	    this.mProgress = mProgress;
	}

	public void setMSavePath(String mSavePath) {
	    this.mSavePath = mSavePath;
	}

	public void setMStatus(int mStatus) {
	    this.mStatus = mStatus;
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

	/**
	 * Arguments are copied in order with no validation. The ipId, seasonId, mProgress and mStatus
	 * parameters are all int, so a misplaced argument still compiles.
	 */
	public GreenDownLoadSeason(Long id, int ipId, String ipName, int seasonId, String seasonName, String seasonCoverUrl, int mProgress,
	        int mStatus, String mSavePath) {
	    this.id = id;
	    this.ipId = ipId;
	    this.ipName = ipName;
	    this.seasonId = seasonId;
	    this.seasonName = seasonName;
	    this.seasonCoverUrl = seasonCoverUrl;
	    this.mProgress = mProgress;
	    this.mStatus = mStatus;
	    this.mSavePath = mSavePath;
	}
	
	/**
	 * Leaves the id and strings null and all ints 0 until the setters are called.
	 */
	public GreenDownLoadSeason() {
	}

	
}
