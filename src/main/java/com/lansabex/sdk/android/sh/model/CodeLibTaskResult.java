/*
 * Carries the outcome of a code-library task as a type tag plus an untyped Object payload, both
 * filled by setters after construction. The two inner task classes are the payload shapes. Nothing
 * here checks that the payload matches the tag, so any cast of getTask() has to follow a check of
 * getType().
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 描述：上传红外码库或码库创建控制指令结果。
 */

public class CodeLibTaskResult extends CodeLibBaseResult {

    private TaskType type;
    private Object task;

    public void setType(TaskType type) {
        this.type = type;
    }

    public void setTask(Object task) {
        this.task = task;
    }

    public TaskType getType() {
        return type;
    }

    public Object getTask() {
        return task;
    }

    //上传任务信息
    public class UploadCodeLibTask {

        /**
         * This is a non-static inner class, so an instance can only be made through an existing
         * result, for example result.new UploadCodeLibTask(1, 2); CreateCodeLibTask works the same
         * way.
         */
        private int id;
        private int libId;

        public UploadCodeLibTask(int id , int libId){
            this.id = id;
            this.libId = libId;
        }

        public int getId() {
            return id;
        }

        public int getLibId() {
            return libId;
        }
    }

    //创建码库任务
    public class CreateCodeLibTask {

        private int id;
        private String name;
        private String devType;
        private String devBrand;
        private String devModel;

        public CreateCodeLibTask(int id , String name , String devType , String devBrand , String devModel){
            this.id = id;
            this.name = name;
            this.devType = devType;
            this.devBrand = devBrand;
            this.devModel = devModel;
        }

        public String getDevType() {
            return devType;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDevBrand() {
            return devBrand;
        }

        public String getDevModel() {
            return devModel;
        }
    }

    /**
     * Each constant carries a fixed string label returned by getValue(), and there is no reverse
     * lookup from that string.
     */
    public enum TaskType{
        UPLOAD_TASK("UPLOAD_CODE_LIB"),//上传任务
        CREATE_TASK("CREATE_CODE_LIB");//创建任务

        private String value;

        TaskType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
