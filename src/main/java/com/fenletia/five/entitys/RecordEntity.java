/*
 * Record as returned from RecordDao; implementing Serializable lets it be put into Intent or
 * Bundle extras. duration is text while createTime is a long. RecordListFragment copies duration
 * unchanged into AudioItemBaseEntity, and AudioListActivity parses it with Long.parseLong when a
 * time limit is set, so it should hold a whole number.
 */
package com.fenletia.five.entitys;

import java.io.Serializable;

public class RecordEntity implements Serializable {
    private long id;
    //文件名
    private String name;
    private String path;
    //时长（毫秒）
    private String duration;
    //保存时间（毫秒）
    private long createTime;
    private String type;
    private String text;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints every field, text included, so logging a record writes out its whole text.
        return "RecordEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", duration='" + duration + '\'' +
                ", createTime=" + createTime +
                ", type='" + type + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
