// Stand-in for com.viterbi.common.entitys.SingleSelectedEntity (the maker's common library, not served here).
package com.viterbi.common.entitys;

public class SingleSelectedEntity {
    private final String key;
    private final String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
