/*
 * Holds a card's vip type, card id, recall type and a flag for whether the recall was received,
 * with three constructors that set progressively more of these.
 */
package com.zalnenia.library.bean.parent;

public class CardPackageInfoEntity {
    private String vipType;  //#收音机产品ID
    private String cardId; //#唯一标识
    
	private int recallType; //#召回类型 1 召回通知 2 断开十天内 3 首页Pop

    private boolean isRecallHasReceive = false; //召回是否领取
	/**
	 * Leaves every field at its default: the strings null, recallType 0 and the received flag
	 * false.
	 */
	public CardPackageInfoEntity(){}

	public String getCardId() {
		return cardId;
	}

	public int getRecallType() {
		return recallType;
	}

	public String getVipType() {
		return vipType;
	}

	public boolean isRecallHasReceive() {
		return isRecallHasReceive;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setRecallHasReceive(boolean recallHasReceive) {
		isRecallHasReceive = recallHasReceive;
	}

	public void setRecallType(int recallType) {
		this.recallType = recallType;
	}

	public void setVipType(String vipType) {
		this.vipType = vipType;
	}

	/**
	 * Sets only the two ids; recallType stays 0 and isRecallHasReceive keeps its false initial
	 * value.
	 */
	public CardPackageInfoEntity(String vipType, String cardId){
        this.vipType = vipType;
        this.cardId = cardId;
    }

    public CardPackageInfoEntity(String vipType, String cardId, int recallType, boolean recallHasReceive){
        this.vipType = vipType;
        this.cardId = cardId;
        this.recallType = recallType;
        this.isRecallHasReceive = recallHasReceive;
    }
}
