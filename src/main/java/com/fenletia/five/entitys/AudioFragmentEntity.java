/*
 * Mutable pair of strings. The milliseconds in time are kept as text, so arithmetic or sorting
 * needs parsing first; the no-argument constructor leaves both fields null.
 */
package com.fenletia.five.entitys;

/**
 * 识别结果的一段：time为毫秒数，str为文字
 */
public class AudioFragmentEntity {
    private String time;
    private String str;

    public AudioFragmentEntity() {
    }

    public AudioFragmentEntity(String time, String str) {
        this.time = time;
        this.str = str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
