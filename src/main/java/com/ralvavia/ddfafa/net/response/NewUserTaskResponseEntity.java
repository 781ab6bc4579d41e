/*
 * Gson target for the user info response, whose datas holds a list of tasks with title and reward
 * strings. NewUserTaskCallback shows its dialog only when ret is ok and this list is non-empty.
 */
package com.ralvavia.ddfafa.net.response;

import java.util.List;

/**
 * 用户信息的返回, 含新手任务
 */
public class NewUserTaskResponseEntity {
    private String ret;
    private DatasBean datas;

    public String getRet() {
        return ret;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<TaskBean> tasks;

        public List<TaskBean> getTasks() {
            return tasks;
        }
    }

    /**
     * Declared beside DatasBean rather than inside it, yet Gson still maps each element of tasks
     * to this type.
     */
    public static class TaskBean {
        private String title;
        private String reward;

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }
    }
}
