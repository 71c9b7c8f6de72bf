/*
 * Holds a key paired with a display value. The constructor takes both, and either can be replaced
 * later through its setter without any check.
 */
package com.fenletia.five.entitys;

/**
 * 发音人：key为语音合成的per参数，value为显示的名称
 */
public class AnchorEntity {
    private String key;
    private String value;

    public AnchorEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
