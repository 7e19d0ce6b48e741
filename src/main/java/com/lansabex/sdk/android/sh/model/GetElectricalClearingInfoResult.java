/*
 * Holds a meter's accumulated energy reading and a list of indexed per-period usage entries. Both
 * are mutable fields that start null, and getExtraData exposes them together as an ordered
 * two-entry map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetElectricalClearingInfoResult extends VoidResult {

    private String totalElectricalEnergy; //累积电量

    /**
     * The list is stored and returned by reference, so changes a caller makes to it show up in
     * getHistoryContent and in the extra-data map.
     */
    private List<HistoryContent> historyContent;

    public String getTotalElectricalEnergy() {
        return totalElectricalEnergy;
    }

    public void setTotalElectricalEnergy(String totalElectricalEnergy) {
        this.totalElectricalEnergy = totalElectricalEnergy;
    }

    public List<HistoryContent> getHistoryContent() {
        return historyContent;
    }

    public void setHistoryContent(List<HistoryContent> historyContent) {
        this.historyContent = historyContent;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("totalElectricalEnergy", totalElectricalEnergy);
        // The map holds the HistoryContent objects themselves, not a summary; a null list gives a
        // null value under historyContent.
        extraData.put("historyContent", historyContent);
        return extraData;
    }


    public static class HistoryContent{

        private int index;//历史用电序号
        private String electricalEnergy;//时间段用电量

        public HistoryContent(int index, String electricalEnergy) {
            this.index = index;
            this.electricalEnergy = electricalEnergy;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getElectricalEnergy() {
            return electricalEnergy;
        }

        public void setElectricalEnergy(String electricalEnergy) {
            this.electricalEnergy = electricalEnergy;
        }
    }
}
