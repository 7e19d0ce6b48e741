/*
 * Scene action that sets every curtain in a zone to one CurtainState. getOperation sends that
 * state's text label as a JSON string primitive.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZoneCurtainAction extends Action {
    private CurtainState curtainState;

    /**
     * Shorter form without a name or sort index. In either constructor curtainState must be
     * non-null, because getOperation reads its value without a check.
     */
    public ZoneCurtainAction(int id,CurtainState curtainState,int roomId){
        super(id, SHDeviceType.VIRTUAL_ZONE_CURTAIN,roomId);
        this.curtainState = curtainState;
    }

    public ZoneCurtainAction(int id,CurtainState curtainState,int roomId,String name,int sortindex){
        super(id,SHDeviceType.VIRTUAL_ZONE_CURTAIN,roomId,name,sortindex);
        this.curtainState = curtainState;
    }

    public CurtainState getCurtainState() {
        return curtainState;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(curtainState.getValue());
    }

    /**
     * UNKNOWN has its own label as well, so it serialises like the other states instead of
     * failing.
     */
    public enum CurtainState{
        OPEN("全开"),CLOSE("全关"),STOP("全停"),UNKNOWN("未知");

        private String value;
        CurtainState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
