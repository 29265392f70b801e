/*
 * An immutable value holding one operator's name, id and icon resource.
 */
package com.lanbefen.recharge;

/**
 * An operator in a recharge list: its name, its id as text and its icon. Lists show the name.
 */
public class OperatorItem {

    private final String name;
    private final String id;
    private final int icon;

    public OperatorItem(String name, String id, int icon) {
        this.name = name;
        this.id = id;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * ArrayAdapter renders non-text items with toString, so adapters show the operator name.
     */
    @Override
    public String toString() {
        return name;
    }
}
