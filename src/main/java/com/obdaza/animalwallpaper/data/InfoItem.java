package com.obdaza.animalwallpaper.data;

/**
 * One name and value row. The type says how the value should be treated, and null means plain
 * text.
 */
public class InfoItem {

    // info types
    public enum InfoType {
        EMAIL,
        PHONE,
        URL,
    }

    // name and value for the info row
    private String name, value;

    // type of the value, null for plain text
    private InfoType type;

    public InfoItem(String name, String value, InfoType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * Leaves type null, which marks the value as plain text.
     */
    public InfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public InfoType getType() {
        return type;
    }
}
