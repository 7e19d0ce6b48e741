/*
 * Extends CodeLibBaseResult with a list of matched InfraredCodelib entries, which stays null until
 * setCodelibs is called.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class MatchCodelibResult extends CodeLibBaseResult {

    private List<InfraredCodelib> mCodelibs;

    public List<InfraredCodelib> getCodelibs() {
        return mCodelibs;
    }

    public void setCodelibs(List<InfraredCodelib> codelibs) {
        mCodelibs = codelibs;
    }
}
