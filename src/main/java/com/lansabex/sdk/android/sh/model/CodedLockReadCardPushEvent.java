/*
 * Immutable card-read event holding a device id, a key string, an encrypt flag and a separate key
 * id, all set once by the constructor.
 */
package com.lansabex.sdk.android.sh.model;

public class CodedLockReadCardPushEvent extends PushEvent {

    private int id;
    private String key;
    private boolean encrypt;
    private String keyId;

    public CodedLockReadCardPushEvent(int id, String key, boolean encrypt, String keyId) {
        this.id = id;
        this.key = key;
        this.encrypt = encrypt;
        this.keyId = keyId;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public String getKeyId() {
        return keyId;
    }
}
