/*
 * Gson-mapped description of a smart mode: an id, a time value and a list of time-indexed
 * settings. @SerializedName ties the Java fields to snake_case JSON keys. A Java field can
 * therefore be renamed without affecting the JSON, but changing an annotation value changes which
 * key is read and written. Each ModelContent pairs a time index with one ModelSetting made of run
 * model, fan speed and temperature.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 智能模式
 */
public class FancoilSmartModel {

    /**
     * model_id : 1
     * model_time : 2
     * model_content : [{"model_time_index":0,"model_setting":{"model":0,"speed":0,"temperature":0}},{"model_time_index":1,"model_setting":{"model":1,"speed":0,"temperature":0}}]
     */

    @SerializedName("model_id")
    private int modelId;
    @SerializedName("model_time")
    private int modelTime;
    /**
     * Left null when the JSON has no model_content key. The sample shows two entries, with time
     * indices 0 and 1.
     */
    @SerializedName("model_content")
    private List<ModelContent> modelContents;

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getModelTime() {
        return modelTime;
    }

    public void setModelTime(int modelTime) {
        this.modelTime = modelTime;
    }

    public List<ModelContent> getModelContents() {
        return modelContents;
    }

    public void setModelContents(List<ModelContent> modelContents) {
        this.modelContents = modelContents;
    }

    public static class ModelContent {

        @SerializedName("model_time_index")
        private int timeIndex;
        @SerializedName("model_setting")
        private ModelSetting modelSetting;

        /**
         * The no-argument constructor lets Gson create the object before filling its fields from
         * JSON. The two-argument constructor is for building entries in code.
         */
        public ModelContent() {
        }

        public ModelContent(int timeIndex, ModelSetting modelSetting) {
            this.timeIndex = timeIndex;
            this.modelSetting = modelSetting;
        }

        public int getTimeIndex() {
            return timeIndex;
        }

        public void setTimeIndex(int timeIndex) {
            this.timeIndex = timeIndex;
        }

        public ModelSetting getModelSetting() {
            return modelSetting;
        }

        public void setModelSetting(ModelSetting modelSetting) {
            this.modelSetting = modelSetting;
        }
    }

    public static class ModelSetting {
        private ZigbeeFanCoilStatus.RUNMODEL model;
        private ZigbeeFanCoilStatus.FANSPEED speed;
        private double temperature;

        /**
         * Gives Gson an empty constructor, for the same reason as the one in ModelContent.
         */
        public ModelSetting() {
        }

        public ModelSetting(ZigbeeFanCoilStatus.RUNMODEL model, ZigbeeFanCoilStatus.FANSPEED speed, double temperature) {
            this.model = model;
            this.speed = speed;
            this.temperature = temperature;
        }

        public ZigbeeFanCoilStatus.RUNMODEL getModel() {
            return model;
        }

        public void setModel(ZigbeeFanCoilStatus.RUNMODEL model) {
            this.model = model;
        }

        public ZigbeeFanCoilStatus.FANSPEED getSpeed() {
            return speed;
        }

        public void setSpeed(ZigbeeFanCoilStatus.FANSPEED speed) {
            this.speed = speed;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }
    }
}
