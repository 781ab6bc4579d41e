/*
 * Shows the new-user tasks as a plain list dialog. The factory formats each task into one line and
 * stores the lines in the fragment arguments, so the list survives fragment recreation.
 * onCreateDialog builds the dialog from those lines.
 */
package com.ralvavia.ddfafa.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.ralvavia.ddfafa.net.response.NewUserTaskResponseEntity.TaskBean;

import java.util.List;

/**
 * 新手任务弹框, 列出每个任务和奖励
 */
public class NewUserTaskDialog extends DialogFragment {
    private static final String ARG_TASKS = "tasks";

    public static NewUserTaskDialog newInstance(List<TaskBean> tasks) {
        final String[] lines = new String[tasks.size()];
        for (int i = 0; i < lines.length; i++) {
            // Each line is the title, two spaces, a plus sign and the reward; for example, title
            // "签到" with reward 10 gives "签到  +10".
            lines[i] = tasks.get(i).getTitle() + "  +" + tasks.get(i).getReward();
        }
        final Bundle args = new Bundle();
        args.putStringArray(ARG_TASKS, lines);
        final NewUserTaskDialog dialog = new NewUserTaskDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Item and button listeners are null, so tapping a row or the button only closes the
        // dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("新手任务")
                .setItems(getArguments().getStringArray(ARG_TASKS), null)
                .setPositiveButton("去完成", null)
                .create();
    }
}
