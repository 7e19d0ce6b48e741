/*
 * Code library record whose id, name, library type and device type are fixed at construction,
 * while brand and model are optional extras added by setters and null until then. pcode has no
 * constructor parameter and no setter, only a getter.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHCodeLibType;

/**
 * 红外码库；id 只对私有和云端码库有效，其余为 -1
 */
public class InfraredCodelib {

    private int id;
    private String name;
    /**
     * Stored as given; a null library type is not rejected here, so getLibType can return null.
     */
    private SHCodeLibType libType;
    private String devType;
    private String devBrand;
    private String devModel;
    /**
     * Never set here, so it reads null.
     */
    private String pcode;

    public InfraredCodelib(int id, String name, SHCodeLibType libType, String devType) {
        this.id = id;
        this.name = name;
        this.libType = libType;
        this.devType = devType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SHCodeLibType getLibType() {
        return libType;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getDevModel() {
        return devModel;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public String getPcode() {
        return pcode;
    }
}
