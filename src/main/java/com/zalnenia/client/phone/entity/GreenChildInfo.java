package com.zalnenia.client.phone.entity;

/**
 * 孩子信息表
 */
public class GreenChildInfo {
    private Long id;

    public GreenChildInfo(Long id) {
        this.id = id;
    }

    public GreenChildInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
