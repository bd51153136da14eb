/*
 * Builds the rows of a list made of header, device, tip and two kinds of footer rows, each tagged
 * with one of five int type codes. Each static create method makes a blank item, sets its type and
 * fills only the field that type uses, leaving the other fields null. A reader of an item
 * therefore needs getType() to know which of content, deviceInfo or tipList is filled.
 */
package com.zalnenia.library.bean.main_device;

import com.zalnenia.library.bean.user.DeviceInfo;

import java.util.List;

public class DeviceSetUpProtraitListItem {

    /**
     * Filled by header, footer and single-string tip rows; it is public and is also reachable
     * through its getter and setter.
     */
    public String content;
    private DeviceInfo deviceInfo;
    private List<String> tipList;
    /**
     * Holds one of the TYPE_ constants below; a bare new instance has 0, which matches none of
     * them.
     */
    public int type;
    public static final int TYPE_HEADER = 0x01;
    public static final int TYPE_DEVICE = 0x02;
    public static final int TYPE_TIP = 0x03;
    public static final int TYPE_FOOTER_CONFIRM = 0x04;
    public static final int TYPE_FOOTER_SKIP = 0x05;

    /**
     * Changes the caller's object: the device's selected flag is overwritten with its isPd() value
     * before it is stored, so any earlier selection is lost, and a null deviceInfo throws a
     * NullPointerException here.
     */
    public static DeviceSetUpProtraitListItem createDevice(DeviceInfo deviceInfo) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_DEVICE);
        deviceInfo.setSelected(deviceInfo.isPd());
        header.setDeviceInfo(deviceInfo);
        return header;
    }

    public static DeviceSetUpProtraitListItem createFooterConfirm(String content) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_FOOTER_CONFIRM);
        header.setContent(content);
        return header;
    }

    public static DeviceSetUpProtraitListItem createFooterSkip(String content) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_FOOTER_SKIP);
        header.setContent(content);
        return header;
    }

    public static DeviceSetUpProtraitListItem createHeader(String content) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_HEADER);
        header.setContent(content);
        return header;
    }

    public static DeviceSetUpProtraitListItem createTip(String content) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_TIP);
        header.setContent(content);
        return header;
    }

    /**
     * Tip row built from several strings with content left null, so a tip row holds either content
     * or tipList depending on which overload made it; the list is stored as passed, not copied.
     */
    public static DeviceSetUpProtraitListItem createTip(List<String> content) {
        DeviceSetUpProtraitListItem header = new DeviceSetUpProtraitListItem();
        header.setType(TYPE_TIP);
        header.setTipList(content);
        return header;
    }

    public String getContent() {
        return content;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public List<String> getTipList() {
        return tipList;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setTipList(List<String> tipList) {
        this.tipList = tipList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
