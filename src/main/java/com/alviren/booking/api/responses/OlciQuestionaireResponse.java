package com.alviren.booking.api.responses;

public class OlciQuestionaireResponse {
    public P_OlciQuestionaireResponse__getDangerousGoods getDangerousGoods() { return null; }
    public static class P_OlciQuestionaireResponse__getDangerousGoods {}
    public P_OlciQuestionaireResponse__getQuestionsMap getQuestionsMap() { return null; }
    public static class P_OlciQuestionaireResponse__getQuestionsMap {}
    public P_OlciQuestionaireResponse__getTravelDocRequired getTravelDocRequired() { return null; }
    public static class P_OlciQuestionaireResponse__getTravelDocRequired {}
    public boolean isDangerSelected() { return false; }
    public boolean isDangerYes() { return false; }
    public boolean isTravelSelected() { return false; }
    public boolean isTravelYes() { return false; }
    public void setDangerSelected(P_OlciQuestionaireResponse__setDangerSelected v) { }
    public static class P_OlciQuestionaireResponse__setDangerSelected {}
    public void setDangerYes(P_OlciQuestionaireResponse__setDangerYes v) { }
    public static class P_OlciQuestionaireResponse__setDangerYes {}
    public void setTravelSelected(P_OlciQuestionaireResponse__setTravelSelected v) { }
    public static class P_OlciQuestionaireResponse__setTravelSelected {}
    public void setTravelYes(P_OlciQuestionaireResponse__setTravelYes v) { }
    public static class P_OlciQuestionaireResponse__setTravelYes {}
}
