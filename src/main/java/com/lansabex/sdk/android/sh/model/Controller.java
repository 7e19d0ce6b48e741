package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 遥控器（红外/射频控制器），buttons 为空时表示未保存按键
 */
public class Controller {

    private int id;
    /**
     * Node id of the bound socket, -1 when none is bound.
     */
    private int bind_socket;
    private List<Button> buttons;

    /**
     * Only id is set. bind_socket starts at 0, not -1, and buttons stays null until set.
     */
    public Controller(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getBind_socket() {
        return bind_socket;
    }

    public void setBind_socket(int bind_socket) {
        this.bind_socket = bind_socket;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    /**
     * One button. Gson maps it to and from the CCU's button JSON, so the field names are the JSON
     * keys.
     */
    public static class Button {

        /**
         * Button has no setters. Gson fills these fields by reflection, so renaming one changes
         * the JSON key.
         */
        private int id;
        private String name;
        private String icon;
        /**
         * The status is kept as text, without parsing.
         */
        private String status;

        public Button(int id, String name, String icon, String status) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getStatus() {
            return status;
        }
    }
}
