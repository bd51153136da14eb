/*
 * Holds eight per-category result counts as ints, each set and read through a plain setter and
 * getter with no checks.
 */
package com.zalnenia.library.bean.search;

/**
 * 搜索结果个数bean
 */
public class SearchCountEntity {
	
	/**
	 * Every count starts at 0 and an int cannot be null, so a count the caller never set reads the
	 * same as a real count of zero; nothing stops a negative value or keeps a count in step with
	 * the lists in ParentSearchAllEntity.
	 */
	private int albumCount;
	private int dramaCount;
	private int filmCount;
	private int movieSeasonCount;
	private int playlistInCount;
	private int playlistOutCount;
	private int seasonCount;
	private int songCount;
	
	public int getAlbumCount() {
		return albumCount;
	}
	
	public int getDramaCount() {
		return dramaCount;
	}
	
	public int getFilmCount() {
		return filmCount;
	}
	
	public int getMovieSeasonCount() {
		return movieSeasonCount;
	}
	
	public int getPlaylistInCount() {
		return playlistInCount;
	}
	
	public int getPlaylistOutCount() {
		return playlistOutCount;
	}
	
	public int getSeasonCount() {
		return seasonCount;
	}
	
	public int getSongCount() {
		return songCount;
	}
	
	public void setAlbumCount(int albumCount) {
		this.albumCount = albumCount;
	}
	
	public void setDramaCount(int dramaCount) {
		this.dramaCount = dramaCount;
	}
	
	public void setFilmCount(int filmCount) {
		this.filmCount = filmCount;
	}
	
	public void setMovieSeasonCount(int movieSeasonCount) {
		this.movieSeasonCount = movieSeasonCount;
	}
	
	public void setPlaylistInCount(int playlistInCount) {
		this.playlistInCount = playlistInCount;
	}
	
	public void setPlaylistOutCount(int playlistOutCount) {
		this.playlistOutCount = playlistOutCount;
	}
	
	public void setSeasonCount(int seasonCount) {
		this.seasonCount = seasonCount;
	}
	
	public void setSongCount(int songCount) {
		this.songCount = songCount;
	}
}
