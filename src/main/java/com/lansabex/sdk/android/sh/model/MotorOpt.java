package com.lansabex.sdk.android.sh.model;

/**
 * Only OPEN, CLOSE and STOP have matching text labels in the action and condition classes.
 */
public enum MotorOpt {
    OPEN,   //开
    CLOSE,  //关
    STOP,   //停
    CYCLE,  //反复
    MOVE_TO_POS //移到某一个位置
}
