package com.ixretec.turbo.vpn.common.more.faq;

import android.content.Context;

import com.ixretec.turbo.vpn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the FAQ from the string arrays faq_questions and faq_answers (same order); a question
 * without an answer is left out.
 */
public class FaqLoader {
    public static List<FaqItem> load(Context context) {
        String[] questions = context.getResources().getStringArray(R.array.faq_questions);
        String[] answers = context.getResources().getStringArray(R.array.faq_answers);
        List<FaqItem> items = new ArrayList<>();
        for (int i = 0; i < questions.length && i < answers.length; i++) {
            items.add(new FaqItem(questions[i], answers[i]));
        }
        return items;
    }
}
