/*
 * Updates a quiz screen when its ViewPager2 shows a new page. Mode 4 treats the owner as the
 * practice-test response handler and refreshes the counter and media. Any other mode treats the
 * owner as the chapter-quiz response handler and sets the navigation buttons. Owner and mode are
 * fixed at construction, so a mismatched pair fails with a ClassCastException on the first page
 * change.
 */
package androidx.viewpager2.widget;

import android.view.View;
import android.widget.TextView;

import com.selbevo.collectivenew.Activites.New_Root.mind_gym.PracticeTestQuiz;
import com.selbevo.collectivenew.Activites.Quiz.QuizActivity;
import com.selbevo.collectivenew.Activites.Quiz.QuizResponseHandler;
import com.selbevo.collectivenew.Models.QuestionItem;

/**
 * The quiz pagers' page listeners, merged here by the release build. a_2 picks the quiz and b_2
 * is the response handler that filled the pager.
 */
public final class b extends ViewPager2.OnPageChangeCallback {
    /**
     * Owner handler; each mode's branch casts it to reach its quiz screen.
     */
    public final Object b_2;
    public final int a_2;

    public b(Object owner, int mode) {
        this.b_2 = owner;
        this.a_2 = mode;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.a_2) {
            case 4: {
                // Practice test: the counter follows the page, and the page's media plays when it
                // differs from the one playing.
                PracticeTestQuiz quiz = ((com.selbevo.collectivenew.Activites.New_Root.mind_gym.QuizResponseHandler) this.b_2).quizActivity;
                ((TextView) quiz.binding.questionCountView).setText((position + 1) + " / " + quiz.totalQuestions);
                // Positions are zero-based and index questionItems directly, so the pager's page
                // order must match that list; page 0 of 12 shows "1 / 12".
                QuestionItem question = (QuestionItem) quiz.questionItems.get(position);
                // The media id is stored after playing, so consecutive questions that share one
                // clip keep it running instead of restarting it.
                if (!question.mediaId.equals(quiz.currentMediaId)) {
                    quiz.playMedia(question.mediaType, question.mediaLink);
                    quiz.currentMediaId = question.mediaId;
                }
                return;
            }
            default: {
                // 5, chapter quiz: Previous from the second page on; Next before the last page and
                // Submit on it.
                QuizActivity quiz = ((QuizResponseHandler) this.b_2).activity;
                // With 5 questions, pages 0 to 3 are not last and page 4 is.
                boolean last = position >= quiz.questions.size() - 1;
                // INVISIBLE keeps Previous's space on page 0, while GONE on Next and Submit drops
                // the hidden one from the layout.
                quiz.previousButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
                quiz.nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
                quiz.submitButton.setVisibility(last ? View.VISIBLE : View.GONE);
            }
        }
    }
}
