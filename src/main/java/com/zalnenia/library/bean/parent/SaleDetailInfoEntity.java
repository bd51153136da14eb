/*
 * Holds a sale count plus a list of SkuListDTO rows, each a flat record of ids, prices, stock
 * figures, labels and a per-user limit. Neither the outer object nor its rows carry logic: values
 * go in through setters and come out unchanged through getters. Any ordering by sortby or any
 * stock check must therefore be done by callers.
 */
package com.zalnenia.library.bean.parent;

import java.util.List;

public class SaleDetailInfoEntity {

    /**
     * 销量
     */
    private int saleNum;

    /**
     * Stays null until setSkuList is called, so callers iterating it should expect null as well as
     * an empty list.
     */
    private List<SkuListDTO> skuList;

    /**
     * saleNum is a primitive int, so an instance that never had setSaleNum called reports 0 rather
     * than null.
     */
    public int getSaleNum() {
        return saleNum;
    }

    public List<SaleDetailInfoEntity.SkuListDTO> getSkuList() {
        return skuList;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Stores the caller's list reference itself, so later additions or removals on that list show
     * up through getSkuList.
     */
    public void setSkuList(List<SaleDetailInfoEntity.SkuListDTO> skuList) {
        this.skuList = skuList;
    }

    /**
     * Static nested class, so rows can be created without an outer SaleDetailInfoEntity. Every
     * numeric field is a boxed Integer and may be null.
     */
    public static class SkuListDTO {
        /**
         * 实物赠品id
         */
        private String giftItemId;
        /**
         * 赠品名称
         */
        private String giftTitle;
        /**
         * skuId
         */
        private String id;
        /**
         * 商品默认图片
         */
        private String img;
        /**
         * 商品id
         */
        private String itemId;
        /**
         * 商品原价
         */
        private Integer priceOrigin;
        /**
         * 商品真实售价
         */
        private Integer priceReal;
        /**
         * 上架状态
         */
        private String saleStatus;
        /**
         * 排序值
         */
        private Integer sortby;
        /**
         * 实际库存
         */
        private Integer stockReal;
        /**
         * 展示库存
         */
        private Integer stockShow;
        /**
         * 标签角标
         */
        private String tags;
        /**
         * 活动名称
         */
        private String title;
        /**
         * 用户购买阀值
         */
        private Integer userLimit;

        public String getGiftItemId() {
            return giftItemId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getItemId() {
            return itemId;
        }

        /**
         * Returns the boxed Integer as stored; unboxing a null here, for example in arithmetic
         * with getPriceReal, throws NullPointerException.
         */
        public Integer getPriceOrigin() {
            return priceOrigin;
        }

        public Integer getPriceReal() {
            return priceReal;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public Integer getSortby() {
            return sortby;
        }

        /**
         * stockReal and stockShow are separate fields with no link enforced between them, so the
         * shown stock can differ from the real one.
         */
        public Integer getStockReal() {
            return stockReal;
        }

        public Integer getStockShow() {
            return stockShow;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Null when no limit was set, so a caller comparing it to an int must check for null
         * before unboxing.
         */
        public Integer getUserLimit() {
            return userLimit;
        }

        public void setGiftItemId(String giftItemId) {
            this.giftItemId = giftItemId;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setPriceOrigin(Integer priceOrigin) {
            this.priceOrigin = priceOrigin;
        }

        public void setPriceReal(Integer priceReal) {
            this.priceReal = priceReal;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
        }

        public void setSortby(Integer sortby) {
            this.sortby = sortby;
        }

        public void setStockReal(Integer stockReal) {
            this.stockReal = stockReal;
        }

        public void setStockShow(Integer stockShow) {
            this.stockShow = stockShow;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserLimit(Integer userLimit) {
            this.userLimit = userLimit;
        }
    }
}
