// Stands in for React Native's JavaOnlyArray.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements ReadableArray {
    private final List<Object> mBackingList;

    private JavaOnlyArray(List<?> list) {
        mBackingList = new ArrayList<>(list);
    }

    public static JavaOnlyArray from(List<?> list) {
        return new JavaOnlyArray(list);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        return new ArrayList<>(mBackingList);
    }
}
