/*
 * Handles the performance screen's toolbar buttons, chosen by the action code given at
 * construction: 0 goes back, 1 opens the notepad screen, and any other value starts the PDF save.
 * The save path stores a new progress dialog on the activity, which PdfJobListener later
 * dismisses, then posts a delayed task built from this listener.
 */
package com.selbevo.collectivenew.Activites.Quiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.Y;

import com.selbevo.collectivenew.Activites.Notepad.NotepadActivity;

public final class PerformanceClickListener implements View.OnClickListener {
    public final int action;
    public final QuizPerformanceActivity activity;

    public PerformanceClickListener(QuizPerformanceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, NotepadActivity.class));
                break;
            default:
                Log.e("save", "save");
                // Storing the dialog on the activity field rather than in a local lets the PDF
                // callbacks find and dismiss it.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setTitle("Generating PDF");
                activity.progressDialog.setMessage("Please wait a moment ...");
                activity.progressDialog.show();

                // The Y task, built from this listener and 12, runs after 1000 ms on the looper of
                // the thread that calls onClick, which is the main thread.
                new Handler().postDelayed(new Y(this, 12), 1000);
                break;
        }
    }
}
