/*
 * Holds one quiz-question row: an identifier, links to a parent quiz and question, the question
 * text and type, what the user answered, and ten option strings. Objects are filled either through
 * setters after the empty constructor or all at once through the positional constructor. Getters
 * and setters only store and return values, with null for anything unset. getSlot gives zero-based
 * access to the ten options, so code can walk them in a loop.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDQUIZ_QUESTION".
 */
public class IndexedRecord {

    /**
     * Long key, unlike the Integer columns; it stays null until set when the empty constructor is
     * used.
     */
    private Long id;
    private Integer answer;
    private Integer monospaced;
    private Integer parentQuizId;
    private Integer points;
    private Integer questionId;
    private Integer questionNumber;
    private String questionText;
    private String type;
    /**
     * The user's response is kept in three forms: userAnswer and wordAnswer as Strings and
     * userChoice as an Integer. Nothing here keeps them consistent with one another or with
     * answer.
     */
    private String userAnswer;
    private Integer userChoice;
    private String wordAnswer;
    /**
     * choice1 to choice10 are numbered from one; getSlot counts from zero, so choice1 is slot 0.
     */
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private String choice5;
    private String choice6;
    private String choice7;
    private String choice8;
    private String choice9;
    private String choice10;

    /**
     * Every field starts null, so unboxing any Integer getter before a setter runs throws
     * NullPointerException.
     */
    public IndexedRecord() {
    }

    /**
     * Assigns 22 arguments positionally to their matching fields; the long runs of same-typed
     * parameters, such as the ten choice Strings, mean a misordered call still compiles.
     */
    public IndexedRecord(Long id, Integer answer, Integer monospaced, Integer parentQuizId, Integer points, Integer questionId, Integer questionNumber, String questionText, String type, String userAnswer, Integer userChoice, String wordAnswer, String choice1, String choice2, String choice3, String choice4, String choice5, String choice6, String choice7, String choice8, String choice9, String choice10) {
        this.id = id;
        this.answer = answer;
        this.monospaced = monospaced;
        this.parentQuizId = parentQuizId;
        this.points = points;
        this.questionId = questionId;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.type = type;
        this.userAnswer = userAnswer;
        this.userChoice = userChoice;
        this.wordAnswer = wordAnswer;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.choice6 = choice6;
        this.choice7 = choice7;
        this.choice8 = choice8;
        this.choice9 = choice9;
        this.choice10 = choice10;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public Integer getMonospaced() {
        return monospaced;
    }

    public void setMonospaced(Integer monospaced) {
        this.monospaced = monospaced;
    }

    public Integer getParentQuizId() {
        return parentQuizId;
    }

    public void setParentQuizId(Integer parentQuizId) {
        this.parentQuizId = parentQuizId;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public Integer getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(Integer userChoice) {
        this.userChoice = userChoice;
    }

    public String getWordAnswer() {
        return wordAnswer;
    }

    public void setWordAnswer(String wordAnswer) {
        this.wordAnswer = wordAnswer;
    }

    public String getChoice1() {
        return choice1;
    }

    public void setChoice1(String choice1) {
        this.choice1 = choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public void setChoice2(String choice2) {
        this.choice2 = choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public void setChoice3(String choice3) {
        this.choice3 = choice3;
    }

    public String getChoice4() {
        return choice4;
    }

    public void setChoice4(String choice4) {
        this.choice4 = choice4;
    }

    public String getChoice5() {
        return choice5;
    }

    public void setChoice5(String choice5) {
        this.choice5 = choice5;
    }

    public String getChoice6() {
        return choice6;
    }

    public void setChoice6(String choice6) {
        this.choice6 = choice6;
    }

    public String getChoice7() {
        return choice7;
    }

    public void setChoice7(String choice7) {
        this.choice7 = choice7;
    }

    public String getChoice8() {
        return choice8;
    }

    public void setChoice8(String choice8) {
        this.choice8 = choice8;
    }

    public String getChoice9() {
        return choice9;
    }

    public void setChoice9(String choice9) {
        this.choice9 = choice9;
    }

    public String getChoice10() {
        return choice10;
    }

    public void setChoice10(String choice10) {
        this.choice10 = choice10;
    }

    /**
     * Maps a zero-based index onto the option fields, for example 4 gives choice5 and 9 gives
     * choice10, without any bounds check beyond the switch.
     */
    public String getSlot(int index) {
        switch (index) {
            case 0:
                return choice1;
            case 1:
                return choice2;
            case 2:
                return choice3;
            case 3:
                return choice4;
            case 4:
                return choice5;
            case 5:
                return choice6;
            case 6:
                return choice7;
            case 7:
                return choice8;
            case 8:
                return choice9;
            case 9:
                return choice10;
            // Any other index, negative or 10 and above, returns null, which looks the same as an
            // unset option; a loop that stops at the first null may therefore end early if a
            // middle option is empty.
            default:
                return null;
        }
    }

}
