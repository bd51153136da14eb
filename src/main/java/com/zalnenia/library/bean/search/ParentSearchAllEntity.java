/*
 * Groups the search results into nine optional sections, each a field of a nested type with a
 * plain getter and setter. Seven of the nine are wrappers of a modelTitle plus a list of item
 * beans: Songs holds Song items, Films holds Film, Playlists holds Playlist for both playlistIn
 * and playlistOut, VdColl and VdSeason both hold Season, and VdDrama holds Drama. hcIp and
 * hcSeason are single objects instead; an Ip carries its own Season list and an HcSeason carries
 * an Ip. No method builds, checks or links these values, so any section may be null and lists are
 * held by reference.
 */
package com.zalnenia.library.bean.search;

import java.util.List;

/**
 * 家长端所有搜索结果
 */
public class ParentSearchAllEntity {
	/**
	 * Every section starts null, so a caller must null-check each getter result before reading its
	 * list; nothing here substitutes an empty section.
	 */
	private Songs adSong;
	private Films film;
	private Ip hcIp;
	private HcSeason hcSeason;
	/**
	 * playlistIn and playlistOut share the Playlists type, so the type itself does not tell the
	 * two sections apart.
	 */
	private Playlists playlistIn;
	private Playlists playlistOut;
	private VdColl vdColl;
	private VdDrama vdDrama;
	private VdSeason vdSeason;
	
	public Songs getAdSong() {
		return adSong;
	}
	
	public Films getFilm() {
		return film;
	}
	
	public Ip getHcIp() {
		return hcIp;
	}
	
	public HcSeason getHcSeason() {
		return hcSeason;
	}
	
	public Playlists getPlaylistIn() {
		return playlistIn;
	}
	
	public Playlists getPlaylistOut() {
		return playlistOut;
	}
	
	public VdColl getVdColl() {
		return vdColl;
	}
	
	public VdDrama getVdDrama() {
		return vdDrama;
	}
	
	public VdSeason getVdSeason() {
		return vdSeason;
	}
	
	public void setAdSong(Songs adSong) {
		this.adSong = adSong;
	}
	
	public void setFilm(Films film) {
		this.film = film;
	}
	
	public void setHcIp(Ip hcIp) {
		this.hcIp = hcIp;
	}
	
	public void setHcSeason(HcSeason hcSeason) {
		this.hcSeason = hcSeason;
	}
	
	public void setPlaylistIn(Playlists playlistIn) {
		this.playlistIn = playlistIn;
	}
	
	public void setPlaylistOut(Playlists playlistOut) {
		this.playlistOut = playlistOut;
	}
	
	public void setVdColl(VdColl vdColl) {
		this.vdColl = vdColl;
	}
	
	public void setVdDrama(VdDrama vdDrama) {
		this.vdDrama = vdDrama;
	}
	
	public void setVdSeason(VdSeason vdSeason) {
		this.vdSeason = vdSeason;
	}
	
	/**
	 * A section wrapper in which modelTitle labels the section and list holds its Song items. The
	 * getter hands back the stored list itself, so adding to or clearing it changes this object,
	 * and a null list stays null.
	 */
	public static class Songs {
		private List<Song> list;
		private String modelTitle;
		
		public List<Song> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Song> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * One song item. albumId, id and lang are ints that default to 0 when never set, so an unset
	 * id cannot be told apart from an id of 0; evgScore stays a string that callers must parse for
	 * numeric use.
	 */
	public static class Song {
		private int albumId;
		private String albumTitle;
		/**
		 * albumTitleRed is kept apart from albumTitle and is not derived from it; each must be set
		 * on its own.
		 */
		private String albumTitleRed;
		private String coverUrl;
		private String evgScore;
		private int id;
		private int lang;
		private String subtitle;
		private String tags;
		private String title;
		private String titleRed;
		
		public int getAlbumId() {
			return albumId;
		}
		
		public String getAlbumTitle() {
			return albumTitle;
		}
		
		public String getAlbumTitleRed() {
			return albumTitleRed;
		}
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getId() {
			return id;
		}
		
		public int getLang() {
			return lang;
		}
		
		public String getSubtitle() {
			return subtitle;
		}
		
		public String getTags() {
			return tags;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public void setAlbumId(int albumId) {
			this.albumId = albumId;
		}
		
		public void setAlbumTitle(String albumTitle) {
			this.albumTitle = albumTitle;
		}
		
		public void setAlbumTitleRed(String albumTitleRed) {
			this.albumTitleRed = albumTitleRed;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}
		
		public void setTags(String tags) {
			this.tags = tags;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
	}
	
	/**
	 * A section wrapper with the same shape as Songs, holding Film items under a modelTitle.
	 */
	public static class Films {
		private List<Film> list;
		private String modelTitle;
		
		public List<Film> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Film> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * One film item; its fields match Song's without the album fields, plus playStr, a string this
	 * class stores without reading.
	 */
	public static class Film {
		private String coverUrl;
		private String evgScore;
		private int id;
		private int lang;
		private String playStr;
		private String subtitle;
		private String tags;
		private String title;
		private String titleRed;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getId() {
			return id;
		}
		
		public int getLang() {
			return lang;
		}
		
		public String getPlayStr() {
			return playStr;
		}
		
		public String getSubtitle() {
			return subtitle;
		}
		
		public String getTags() {
			return tags;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setPlayStr(String playStr) {
			this.playStr = playStr;
		}
		
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}
		
		public void setTags(String tags) {
			this.tags = tags;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
	}
	
	/**
	 * An Ip serves both as a section of its own (hcIp) and as the value nested in HcSeason, and it
	 * holds a list of Season items in seasons. Its modelTitle sits on the item itself, unlike the
	 * wrapper sections where it sits beside the list.
	 */
	public static class Ip {
		private String coverUrl;
		private String evgScore;
		private int id;
		private int lang;
		private String modelTitle;
		/**
		 * seasons is stored and returned by reference, and a null value is kept as is, so callers
		 * iterating it must check for null first.
		 */
		private List<Season> seasons;
		private String subtitle;
		private String tags;
		private String title;
		private String bColor;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getId() {
			return id;
		}
		
		public int getLang() {
			return lang;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public List<Season> getSeasons() {
			return seasons;
		}
		
		public String getSubtitle() {
			return subtitle;
		}
		
		public String getTags() {
			return tags;
		}
		
		public String getTitle() {
			return title;
		}
		
		/**
		 * These accessors keep the lower-case b after get and set, so JavaBeans introspection
		 * reads the property as bColor; renaming them getBColor and setBColor would change the
		 * derived name to BColor, because a name whose first two letters are capitals is left
		 * unchanged.
		 */
		public String getbColor() {
			return bColor;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
		
		public void setSeasons(List<Season> seasons) {
			this.seasons = seasons;
		}
		
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}
		
		public void setTags(String tags) {
			this.tags = tags;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setbColor(String bColor) {
			this.bColor = bColor;
		}
	}
	
	/**
	 * Season is the item type shared by Ip.seasons, VdColl and VdSeason, so a field added here
	 * appears in all three places. ipId and ipTitle are stored values, and nothing checks them
	 * against the Ip whose list holds this Season.
	 */
	public static class Season {
		private String coverUrl;
		private String evgScore;
		private int id;
		private int ipId;
		private String ipTitle;
		private int lang;
		/**
		 * subNum is a plain int defaulting to 0; nothing here relates it to a list size.
		 */
		private int subNum;
		private String tags;
		private String title;
		private String titleRed;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getId() {
			return id;
		}

		public int getIpId()
		{
			return ipId;
		}

		public String getIpTitle()
		{
			return ipTitle;
		}

		public int getLang() {
			return lang;
		}
		
		public int getSubNum() {
			return subNum;
		}
		
		public String getTags() {
			return tags;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setId(int id) {
			this.id = id;
		}

		public void setIpId(int ipId)
		{
			this.ipId = ipId;
		}

		public void setIpTitle(String ipTitle)
		{
			this.ipTitle = ipTitle;
		}

		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setSubNum(int subNum) {
			this.subNum = subNum;
		}
		
		public void setTags(String tags) {
			this.tags = tags;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
	}
	
	/**
	 * HcSeason keeps a nested Ip alongside separate ipId and ipTitle fields, and no setter updates
	 * the others: if only setIp runs with an Ip whose id is 5, getIp().getId() returns 5 while
	 * getIpId() still returns 0.
	 */
	public static class HcSeason {
		private String coverUrl;
		private String evgScore;
		private int id;
		private Ip ip;
		private int ipId;
		private String ipTitle;
		private int lang;
		/**
		 * Like Ip, this single-object section carries its modelTitle on itself rather than on a
		 * wrapper.
		 */
		private String modelTitle;
		private int subNum;
		private String title;
		private String titleRed;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getId() {
			return id;
		}
		
		public Ip getIp() {
			return ip;
		}
		
		public int getIpId() {
			return ipId;
		}
		
		public String getIpTitle() {
			return ipTitle;
		}
		
		public int getLang() {
			return lang;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public int getSubNum() {
			return subNum;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setIp(Ip ip) {
			this.ip = ip;
		}
		
		public void setIpId(int ipId) {
			this.ipId = ipId;
		}
		
		public void setIpTitle(String ipTitle) {
			this.ipTitle = ipTitle;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
		
		public void setSubNum(int subNum) {
			this.subNum = subNum;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
	}
	
	/**
	 * VdColl and VdSeason have the same shape, a modelTitle and a list of Season items; only the
	 * field of the outer class that holds them tells the two apart.
	 */
	public static class VdColl {
		private List<Season> list;
		private String modelTitle;
		
		public List<Season> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Season> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * Wraps Drama items the same way the other section wrappers do.
	 */
	public static class VdDrama {
		private List<Drama> list;
		private String modelTitle;
		
		public List<Drama> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Drama> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * One drama item that records its parent season and Ip through seasonId, seasonTitle, ipId and
	 * ipTitle as plain values rather than nested Season or Ip objects, so no lookup or consistency
	 * check happens here.
	 */
	public static class Drama {
		private String coverUrl;
		private int id;
		private int ipId;
		private String ipTitle;
		/**
		 * ipTitleRed and titleRed are set independently of ipTitle and title; nothing derives one
		 * from the other.
		 */
		private String ipTitleRed;
		private int lang;
		private int seasonId;
		private String seasonTitle;
		private String title;
		private String titleRed;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public int getId() {
			return id;
		}
		
		public int getIpId() {
			return ipId;
		}
		
		public String getIpTitle() {
			return ipTitle;
		}
		
		public String getIpTitleRed() {
			return ipTitleRed;
		}
		
		public int getLang() {
			return lang;
		}
		
		public int getSeasonId() {
			return seasonId;
		}
		
		public String getSeasonTitle() {
			return seasonTitle;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setIpId(int ipId) {
			this.ipId = ipId;
		}
		
		public void setIpTitle(String ipTitle) {
			this.ipTitle = ipTitle;
		}
		
		public void setIpTitleRed(String ipTitleRed) {
			this.ipTitleRed = ipTitleRed;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setSeasonId(int seasonId) {
			this.seasonId = seasonId;
		}
		
		public void setSeasonTitle(String seasonTitle) {
			this.seasonTitle = seasonTitle;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
	}
	
	/**
	 * Same shape as VdColl, but the two are separate types, so a VdColl cannot be assigned where a
	 * VdSeason is expected even though their contents match.
	 */
	public static class VdSeason {
		private List<Season> list;
		private String modelTitle;
		
		public List<Season> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Season> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * like shares SearchRcmdEntity's six fields and adds evgScore; the two types are unrelated, so
	 * moving data between them means copying each field by hand.
	 */
	public static class like {
		private String coverUrl;
		private String evgScore;
		/**
		 * ipId and lang are ints that read 0 until set.
		 */
		private int ipId;
		private int lang;
		private String name;
		private String subName;
		private String tags;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getEvgScore() {
			return evgScore;
		}
		
		public int getIpId() {
			return ipId;
		}
		
		public int getLang() {
			return lang;
		}
		
		public String getName() {
			return name;
		}
		
		public String getSubName() {
			return subName;
		}
		
		public String getTags() {
			return tags;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setEvgScore(String evgScore) {
			this.evgScore = evgScore;
		}
		
		public void setIpId(int ipId) {
			this.ipId = ipId;
		}
		
		public void setLang(int lang) {
			this.lang = lang;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public void setSubName(String subName) {
			this.subName = subName;
		}
		
		public void setTags(String tags) {
			this.tags = tags;
		}
	}
	
	/**
	 * Wraps Playlist items under a modelTitle and serves both playlistIn and playlistOut.
	 */
	public static class Playlists {
		private List<Playlist> list;
		private String modelTitle;
		
		public List<Playlist> getList() {
			return list;
		}
		
		public String getModelTitle() {
			return modelTitle;
		}
		
		public void setList(List<Playlist> list) {
			this.list = list;
		}
		
		public void setModelTitle(String modelTitle) {
			this.modelTitle = modelTitle;
		}
	}
	
	/**
	 * One playlist item. Unlike the other item types its id is a String, so it can be null and
	 * must be compared with equals rather than ==.
	 */
	public static class Playlist {
		private String coverUrl;
		private String id;
		private String subtitle;
		private String title;
		private String titleRed;
		/**
		 * wordNum is an int that defaults to 0 when never set; nothing here checks it against any
		 * list.
		 */
		private int wordNum;
		
		public String getCoverUrl() {
			return coverUrl;
		}
		
		public String getId() {
			return id;
		}
		
		public String getSubtitle() {
			return subtitle;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getTitleRed() {
			return titleRed;
		}
		
		public int getWordNum() {
			return wordNum;
		}
		
		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}
		
		public void setId(String id) {
			this.id = id;
		}
		
		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		public void setTitleRed(String titleRed) {
			this.titleRed = titleRed;
		}
		
		public void setWordNum(int wordNum) {
			this.wordNum = wordNum;
		}
	}
}
