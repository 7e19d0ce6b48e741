/*
 * Turns incoming CCU messages into push events for one CCU and delivers them to a single main
 * listener, wrapped by any number of AOP listeners. onMsgReceived filters a message and finds its
 * PushProcessor through OpcodeAndRequester. For each event the processor returns, it calls every
 * AOP listener's beforePushEvent, then the main listener if the event needs pushing, then every
 * afterPushEvent. onPushEvent hands a ready event to the main listener only, skipping the AOP
 * listeners.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.OnPushEventReceivedListener;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.ArrayList;
import java.util.List;

public class InternalPushProcessor {

    private static final String TAG = "[InternalPushProcessor]";

    private String pushProcessorName;

    private String ccuName;

    private OnPushEventReceivedListener onPushEventReceivedListener;

    /**
     * Called around every processed event, including events whose isNeedPush is false.
     */
    private List<OnPushEventReceivedAopListener> onPushEventReceivedAopListeners;

    public InternalPushProcessor(String pushProcessorName, String ccuName) {
        this.pushProcessorName = pushProcessorName;
        this.ccuName = ccuName;

        onPushEventReceivedAopListeners = new ArrayList<>();
    }

    //***************** 监听 ******************************/

    void setOnPushEventReceivedListener(OnPushEventReceivedListener onPushEventReceivedListener) {
        this.onPushEventReceivedListener = onPushEventReceivedListener;
    }

    void addOnPushEventReceivedAopListener(OnPushEventReceivedAopListener onPushEventReceivedAopListener) {
        onPushEventReceivedAopListeners.add(onPushEventReceivedAopListener);
    }

    void removeOnPushEventReceivedAopListener(OnPushEventReceivedAopListener onPushEventReceivedAopListener) {
        onPushEventReceivedAopListeners.remove(onPushEventReceivedAopListener);
    }

    void onPushEvent(PushEvent pe){
        // Events whose isNeedPush is false, or that arrive when no main listener is set, are
        // dropped without notice.
        if (onPushEventReceivedListener != null &&
                pe.isNeedPush()){
            onPushEventReceivedListener.onPushEventReceived(ccuName, pe);
        }
    }

    //***************** 接受处理 ******************************/

    void onMsgReceived(InternalDB internalDB, SHResult shResult, boolean isLanCon) {

        //过滤无用的场景点击
        if (OpcodeAndRequester.SCENE_SWITCH.getOpcode().equals(shResult.getOpcode())) {
            // Scene switches whose node id parses to 1 through 100 are ignored; for example, "42"
            // returns here, while "101" and a non-numeric id such as "abc" go on to normal
            // processing.
            try {
                int id = Integer.parseInt(shResult.getNodeId());

                if (id >= 1 && id <= 100) {
                    return;
                }
            } catch (Exception e) {

            }
        }

        OpcodeAndRequester oar;

        PushProcessor processor;

        try {
            // An opcode with no matching OpcodeAndRequester constant makes valueOf throw, and the
            // catch below drops the message; opcodes marked as not pushable are dropped too.
            oar = OpcodeAndRequester.valueOf(shResult.getOpcode());

            if (!oar.isCanBePush()) {
                return;
            }

            // Messages whose processor is the CCU-config-changed one are not pushed on a LAN
            // connection.
            processor = oar.getPushProcessor();

            //LAN模式下防推送
            if (processor instanceof PushProcessors.CCU_CONFIG_CHANGED_PushProcessor
                    && isLanCon) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        List<PushEvent> pushEvents = processor.process(pushProcessorName, internalDB, shResult);

        for (final PushEvent pe : pushEvents) {

            for (OnPushEventReceivedAopListener c : onPushEventReceivedAopListeners) {
                c.beforePushEvent(pe);
            }

            if (onPushEventReceivedListener != null && pe.isNeedPush()) {
                onPushEventReceivedListener.onPushEventReceived(ccuName, pe);
            }

            for (OnPushEventReceivedAopListener c : onPushEventReceivedAopListeners) {
                c.afterPushEvent(pe);
            }
        }

    }
}
