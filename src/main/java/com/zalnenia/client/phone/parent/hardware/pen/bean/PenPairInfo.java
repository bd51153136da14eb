/*
 * Holds the name and address of a pen as two mutable strings, both null until they are set.
 */
package com.zalnenia.client.phone.parent.hardware.pen.bean;

public class PenPairInfo {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
