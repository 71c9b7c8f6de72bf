/*
 * Holds shared constants: the record types listed among works and the output formats offered for
 * conversion.
 */
package com.fenletia.five.common;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class VtbConstants {

    /**
     * 作品列表显示的记录类型：录音、文字转语音、格式转换
     */
    public static final String[] RECORD_TYPES = {"type_establish", "type_text_to_audio", "type_transformation"};

    /**
     * 格式转换支持的输出格式，key为扩展名
     */
    public static List<SingleSelectedEntity> getFormatList() {
        // A new list is built on each call, so a caller can modify it without affecting other
        // callers. Each entry uses the extension as both key and label.
        List<SingleSelectedEntity> list = new ArrayList<>();
        list.add(new SingleSelectedEntity("mp3", "mp3"));
        list.add(new SingleSelectedEntity("wav", "wav"));
        list.add(new SingleSelectedEntity("aac", "aac"));
        list.add(new SingleSelectedEntity("m4a", "m4a"));
        list.add(new SingleSelectedEntity("flac", "flac"));
        return list;
    }
}
