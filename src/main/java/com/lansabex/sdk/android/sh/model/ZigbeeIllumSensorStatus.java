/*
 * Extends the numeric sensor status with a brightness grade: the measured illuminance goes to the
 * parent and the grade is kept here. IllumGrade gives each grade a code from 1 to 4, with -1 for
 * unknown, and parseValue turns a code back into a grade.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 光照度传感器
 */
public class ZigbeeIllumSensorStatus extends ZigbeeNumSensorStatus {

    /**
     * 照度等级
     */
    private IllumGrade grade;

    /**
     * @param num   照度
     * @param grade 等级 黑暗与昏暗，昏暗与正常，正常与明亮
     */
    public ZigbeeIllumSensorStatus(double num, IllumGrade grade) {
        // The one-argument parent constructor leaves the low-power flag false and the battery
        // level at 0.
        super(num);
        this.grade = grade;
    }

    public IllumGrade getGrade() {
        return grade;
    }

    /**
     * 照度等级
     */
    public enum IllumGrade {
        /**
         * 黑暗
         */
        BLACK(1),
        /**
         * 昏暗
         */
        DIM(2),
        /**
         * 正常光亮度
         */
        NORMAL(3),
        /**
         * 明亮
         */
        BRIGHT(4),
        /**
         * 未知
         */
        UNKOWN(-1);

        IllumGrade(int value) {
            this.value = value;
        }

        private int value;

        public int getValue() {
            return value;
        }

        /**
         * Any code outside 1 to 4, for example 0, 5 or -1, falls to the default and gives UNKOWN,
         * so the result is never null.
         */
        public static IllumGrade parseValue(int value) {
            switch (value) {
                case 1:
                    return IllumGrade.BLACK;
                case 2:
                    return IllumGrade.DIM;
                case 3:
                    return IllumGrade.NORMAL;
                case 4:
                    return IllumGrade.BRIGHT;
                default:
                    return IllumGrade.UNKOWN;

            }
        }
    }
}
