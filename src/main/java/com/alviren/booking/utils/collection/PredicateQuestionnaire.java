/*
 * Passes a question when its key is a key of the map; the map's values are never read. A null
 * question or a null map fails every item.
 */
package com.alviren.booking.utils.collection;

import com.alviren.booking.api.models.OlciQuestionnaire;

import java.util.Map;

/**
 * Check-in questions that the questionnaire asks.
 */
public class PredicateQuestionnaire implements IPredicate<OlciQuestionnaire> {

    private final Map<String, String> questionsMap;

    public PredicateQuestionnaire(Map<String, String> questionsMap) {
        this.questionsMap = questionsMap;
    }

    @Override
    public boolean apply(OlciQuestionnaire question) {
        return question != null && questionsMap != null && questionsMap.containsKey(question.getKey());
    }
}
