/*
 * Immutable item pairing an int id with a name; ItemAdapter shows the name in its rows.
 */
package com.dalvarix.takeout.hzwmzs.bean;

public final class ItemBean {
    private final int id;
    private final String name;

    public ItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
