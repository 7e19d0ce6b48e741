/*
 * Holds the list of card users for one lock, set through the one-argument constructor or left null
 * by the empty one. getExtraData returns that list itself, not a map. Each LockUserBean is a
 * mutable string bean for node ID, user ID, open type, nickname and permission.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 获取智能门锁用户卡列表结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和该门锁设备下的卡用户列表。
 */
public class GetLockUserListResult extends SHResult {
    private List<LockUserBean> userList;

    /**
     * With this constructor the list stays null, and there is no setter, so getUserList and
     * getExtraData both return null.
     */
    public GetLockUserListResult() {
    }

    public GetLockUserListResult(List<LockUserBean> userList) {
        this.userList = userList;
    }

    /**
     * 获取该门锁设备下的卡用户列表
     */
    public List<LockUserBean> getUserList() {
        return userList;
    }

    @Override
    public Object getExtraData() {
        // Returns the same list object the getter does, so changes to it are seen through both.
        return userList;
    }

    /**
     * Only the implicit no-argument constructor exists, so each field is null until its setter
     * runs; no value of open_type or user_permission is validated.
     */
    public static class LockUserBean {

        /**
         * 门锁子设备的节点ID
         */
        private String nodeid;

        /**
         * 用户id，等同于SDSUser.getUserid()
         */
        private String userid;

        /**
         * 开锁类型
         * 指纹open_type_Fingerprint/手机open_type_mobile/密码open_type_password/卡open_type_card
         */
        private String open_type;

        /**
         * 用户名
         */
        private String user_nickname;

        /**
         * 用户权限
         */
        private String user_permission;

        /**
         * 获取门锁子设备的节点ID
         */
        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        /**
         * 获取用户的 ID
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * 获取开锁类型
         * 指纹open_type_Fingerprint/手机open_type_mobile/密码open_type_password/卡open_type_card
         */
        public String getOpen_type() {
            return open_type;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        /**
         * 获取用户名
         */
        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        /**
         * 获取用户权限
         */
        public String getUser_permission() {
            return user_permission;
        }

        public void setUser_permission(String user_permission) {
            this.user_permission = user_permission;
        }
    }
}
