/*
 * Pairs a key with a value, both fixed at construction because there are no setters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class KvValue {
    private String key;
    private String value;

    public KvValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the key alone, so new KvValue("A", "1") prints as A and its value never appears in
     * the text.
     */
    @Override
    public String toString() {
        return key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
