/*
 * Drives a drying rack's motor by mapping a MotorOpt value to one of three motor opcodes. No
 * argument is sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.MotorOpt;

/**
 * 控制晾衣架电机				Opcode.HANGER_MOTOR_UP     HANGER_MOTOR_DOWN HANGER_MOTOR_STOP
 */
public class DriveAirerMotorOptRequest extends SHRequest {

    public DriveAirerMotorOptRequest(int gatewayId, MotorOpt opteration) {
        // The opcode starts as HANGER_MOTOR_UP, so any value that matches none of the branches,
        // null included, keeps that opcode.
        super(gatewayId, OpcodeAndRequester.HANGER_MOTOR_UP);
        // CLOSE maps to HANGER_MOTOR_UP, OPEN to HANGER_MOTOR_DOWN and STOP to HANGER_MOTOR_STOP.
        if (opteration == MotorOpt.CLOSE) {
            setOpcode(OpcodeAndRequester.HANGER_MOTOR_UP);
        } else if (opteration == MotorOpt.OPEN) {
            setOpcode(OpcodeAndRequester.HANGER_MOTOR_DOWN);
        } else if (opteration == MotorOpt.STOP) {
            setOpcode(OpcodeAndRequester.HANGER_MOTOR_STOP);
        }
    }
}
