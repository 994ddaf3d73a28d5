/*
 * Handles a button press on an alert dialog, with the actionType fixed at construction choosing
 * one of five behaviours. actionType also decides the type that target is cast to, so the two
 * constructor arguments must agree or onClick throws ClassCastException. Case 0 opens the app's
 * store page. Cases 1 and 2 return from a game or quiz screen to its parent. Case 3 and the
 * default branch handle buttons on dialogs shown by two activities from an imported payment
 * library.
 */
package com.selbevo.collectivenew.Activites.New_Root;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGym;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGymGame;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.MindGymGameClickListener;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTest;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTestQuiz;
import com.selbevo.collectivenew.Activites.New_Root.mind_gym.QuizClickListener;
import com.payu.otpassist.PayUOtpAssistActivity;
import com.payu.threedsui.view.activities.FallbackActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0–3 are explicit cases and any other value takes the default
     * branch.
     */
    public final int actionType;
    public final Object target;

    public DialogClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                RootHomeActivity activity = (RootHomeActivity) target;
                // An ACTION_VIEW intent with a web URL hands the link to whatever app resolves it,
                // so the store app or a browser opens.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.selbevo.collectivenew")));
                break;
            case 1:
                MindGymGameClickListener gameListener = (MindGymGameClickListener) target;
                MindGymGame game = gameListener.game;
                Intent backIntent = new Intent(game, MindGym.class);
                // CLEAR_TOP reuses an existing MindGym in the task and drops the screens above it,
                // and finishing the game afterwards keeps it off the back stack.
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                game.startActivity(backIntent);
                game.finish();
                break;
            case 2:
                QuizClickListener quizListener = (QuizClickListener) target;
                PracticeTestQuiz quiz = quizListener.quizActivity;
                Intent backQuizIntent = new Intent(quiz, PracticeTest.class);
                // Same return path as case 1, here going to PracticeTest from the quiz.
                backQuizIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                quiz.startActivity(backQuizIntent);
                quiz.finish();
                break;
            case 3:
                PayUOtpAssistActivity otpAssistActivity = (PayUOtpAssistActivity) target;
                // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE. The positive
                // button acts only while field B is non-null, and any other button does nothing.
                if (which == -2) {
                    dialog.dismiss();
                } else if (which == -1 && otpAssistActivity.B != null) {
                    otpAssistActivity.B.g(true);
                }
                break;
            default:
                FallbackActivity activity2 = (FallbackActivity) target;
                // Positive passes 1 and the cancel message on, then finishes the activity.
                // Negative only dismisses, and the neutral button (-3) reaches break with no
                // effect.
                if (which == -1) {
                    kotlin.reflect.l.b.d(1, "User cancelled the transaction");
                    activity2.finish();
                } else if (which != -2) {
                    break;
                } else {
                    dialog.dismiss();
                }
                break;
        }
    }
}
