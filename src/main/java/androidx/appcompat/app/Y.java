/*
 * Runnable that does one of two jobs, chosen by the mode passed with its owner. Mode 11 attaches
 * the language-choice listeners of Invite_Friends_Activity on the UI thread, and mode 12 starts
 * building the quiz performance PDF. Both hand this Y on, so the listeners can read the owner back
 * from b_2. Any other mode does nothing.
 */
package androidx.appcompat.app;

import com.selbevo.collectivenew.Activites.Invite_Friends_Activity;
import com.selbevo.collectivenew.Activites.LanguageChoiceListener;
import com.selbevo.collectivenew.Activites.Quiz.PdfJobListener;
import com.selbevo.collectivenew.Activites.Quiz.PerformanceClickListener;

/**
 * The app's background and delayed tasks, merged here by the release build. a_2 picks the task
 * and b_2 is the screen or listener that started it (LanguageChoiceListener and PdfJobListener
 * read it back).
 */
public final class Y implements Runnable {
    public final Object b_2;
    public final int a_2;

    public Y(Object owner, int mode) {
        this.b_2 = owner;
        this.a_2 = mode;
    }

    @Override
    public final void run() {
        switch (this.a_2) {
            case 11: {
                // Invite_Friends_Activity: the English and Hindi choices get their listeners.
                // Started off the main thread, so the views are touched on it.
                Invite_Friends_Activity activity = (Invite_Friends_Activity) this.b_2;
                // Posting through runOnUiThread lets run be called from any thread; each listener
                // gets this Y and a choice index, 0 for the English layout and 1 for the Hindi
                // one.
                activity.runOnUiThread(() -> {
                    activity.englishLayout.setOnClickListener(new LanguageChoiceListener(this, 0));
                    activity.hindiLayout.setOnClickListener(new LanguageChoiceListener(this, 1));
                });
                return;
            }
            case 12:
                // QuizPerformanceActivity: the performance report is written to a PDF; the
                // listener closes the progress dialog when it ends.
                ((PerformanceClickListener) this.b_2).activity.pdfGenerator.build(new PdfJobListener(this));
                return;
            default:
        }
    }
}
