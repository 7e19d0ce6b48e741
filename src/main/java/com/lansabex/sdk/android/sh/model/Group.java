/*
 * Group whose id and name are fixed by the constructor; nodeList stays null until setNodeList runs
 * and is kept by reference rather than copied.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 群组，nodeList 为组内设备 id
 */
public class Group {

    private int id;
    private String name;
    private List<String> nodeList;

    public Group(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<String> nodeList) {
        this.nodeList = nodeList;
    }
}
