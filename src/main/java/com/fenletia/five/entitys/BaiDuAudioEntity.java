/*
 * Bean of eight request fields. Numbers start at 0 and strings at null, so each value must be set
 * before the object is sent.
 */
package com.fenletia.five.entitys;

/**
 * 语音识别请求的JSON内容
 */
public class BaiDuAudioEntity {
    private String format;
    private int rate;
    private int channel;
    private String cuid;
    private String token;
    /**
     * If this bean is serialized by field name, snake_case names such as dev_pid become the JSON
     * keys verbatim, so renaming a field renames the key.
     */
    private int dev_pid;
    private String speech;
    private int len;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getDev_pid() {
        return dev_pid;
    }

    public void setDev_pid(int dev_pid) {
        this.dev_pid = dev_pid;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
