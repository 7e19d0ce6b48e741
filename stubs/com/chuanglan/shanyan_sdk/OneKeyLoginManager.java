// Stand-in for the Shanyan one-key login SDK; answers as a phone with no SIM card unless a test sets a token.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import org.json.JSONObject;

public class OneKeyLoginManager {

    private static final int SUCCESS = 1000;

    private static final int NO_SIM_CARD = 1001;

    private static final String NO_SIM_CARD_MESSAGE = "no SIM card";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    /**
     * Token a login answers with; null (the default) makes every call fail as without a SIM card.
     */
    private static String token;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: a non-null token makes pre-fetch and login succeed with it; null restores
     * the no-SIM-card answers.
     */
    public static void setToken(String token) {
        OneKeyLoginManager.token = token;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (token == null) {
            listener.getPhoneInfoStatus(NO_SIM_CARD, NO_SIM_CARD_MESSAGE);
        } else {
            listener.getPhoneInfoStatus(SUCCESS, "{}");
        }
    }

    /**
     * Opens the auth page and logs in with the token; without one, the page fails to open.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        if (token == null) {
            openLoginAuthListener.getOpenLoginAuthStatus(NO_SIM_CARD, NO_SIM_CARD_MESSAGE);
            return;
        }
        openLoginAuthListener.getOpenLoginAuthStatus(SUCCESS, "{}");
        oneKeyLoginListener.getOneKeyLoginStatus(SUCCESS, "{\"token\":" + JSONObject.quote(token) + "}");
    }

    /**
     * Does nothing in this stub; the real SDK closes the authorization page.
     */
    public void finishAuthActivity() {
    }
}
