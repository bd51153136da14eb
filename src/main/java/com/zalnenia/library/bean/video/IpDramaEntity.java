/*
 * Describes one IP drama group: images, colors, text, sort keys and two child lists, one of
 * EpisodeEntity items and one of BookListEntity items. It extends ScrollEntity and adds only plain
 * fields and accessors. Two accessor pairs, getBColor/setBColor and getbColor/setbColor, share the
 * single bColor field, so a value written through either pair is read back by both.
 */
package com.zalnenia.library.bean.video;

import com.zalnenia.library.bean.ScrollEntity;
import com.zalnenia.library.bean.book.BookListEntity;

import java.util.List;

public class IpDramaEntity extends ScrollEntity {

    private String bColor;
    private String buttonColor;
    /**
     * conPackageType and newType are raw ints with no checks, and 0 is both their default and a
     * value that can be stored.
     */
    private int conPackageType;
    private String descp;
    private String descpImg;
    private String descpTipImg;
    private String headImg;
    private String ipBgImg;
    private int ipId;
    private String logoImg;
    private String mainImg;
    private String name;

    /**
     * ipSortby is kept apart from sortby below; each has its own accessors, and setting one leaves
     * the other untouched.
     */
    private int ipSortby;
    private String newImgUrl;
    private int newType;
    private int sortby;

    /**
     * Both child lists are null until set and are stored by reference, so callers share them with
     * this object.
     */
    private List<EpisodeEntity> appDramaDTOS;
    private List<BookListEntity> appConPicBookVOS;

    public String getBColor() {
        return bColor;
    }

    /**
     * A second getter over the same bColor field as getBColor above, so the two always return the
     * same value.
     */
    public String getbColor() {
        return bColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public int getConPackageType() {
        return conPackageType;
    }

    public String getDescp() {
        return descp;
    }

    public String getDescpImg() {
        return descpImg;
    }

    public String getDescpTipImg() {
        return descpTipImg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIpBgImg() {
        return ipBgImg;
    }

    public int getIpId() {
        return ipId;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getName() {
        return name;
    }

    public int getNewType() {
        return newType;
    }

    public int getSortby() {
        return sortby;
    }

    public void setBColor(String bColor) {
        this.bColor = bColor;
    }

    /**
     * Writes the same bColor field as setBColor, so whichever setter ran last decides what both
     * getters return.
     */
    public void setbColor(String bColor) {
        this.bColor = bColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setConPackageType(int conPackageType) {
        this.conPackageType = conPackageType;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDescpImg(String descpImg) {
        this.descpImg = descpImg;
    }

    public void setDescpTipImg(String descpTipImg) {
        this.descpTipImg = descpTipImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIpBgImg(String ipBgImg) {
        this.ipBgImg = ipBgImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public int getIpSortby() {
        return ipSortby;
    }

    public void setIpSortby(int ipSortby) {
        this.ipSortby = ipSortby;
    }

    public String getNewImgUrl() {
        return newImgUrl;
    }

    public void setNewImgUrl(String newImgUrl) {
        this.newImgUrl = newImgUrl;
    }

    public List<EpisodeEntity> getAppDramaDTOS() {
        return appDramaDTOS;
    }

    public void setAppDramaDTOS(List<EpisodeEntity> appDramaDTOS) {
        this.appDramaDTOS = appDramaDTOS;
    }

    /**
     * Holds book entries from the book package alongside the episode list; this class does not
     * relate the two lists to each other.
     */
    public List<BookListEntity> getAppConPicBookVOS() {
        return appConPicBookVOS;
    }

    public void setAppConPicBookVOS(List<BookListEntity> appConPicBookVOS) {
        this.appConPicBookVOS = appConPicBookVOS;
    }
}
