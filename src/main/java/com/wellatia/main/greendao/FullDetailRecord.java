/*
 * Holds one poll row as mutable, nullable fields: boxed integers for numeric columns and strings
 * for text, including ten separate answer-option strings. An object is either created empty and
 * then filled through setters, or built in one call through the all-fields constructor, whose
 * parameter order follows the field order below. No accessor validates or derives anything, and
 * each getter returns whatever was last stored, with null standing for an absent value. The one
 * piece of logic is fieldAt, which maps a zero-based position onto the ten option fields so
 * callers can loop over options instead of naming each one.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPOLL".
 */
public class FullDetailRecord {

    /**
     * The key is a Long, unlike the Integer columns below, and stays null on an object built with
     * the no-argument constructor until setId is called.
     */
    private Long id;
    /**
     * Numeric columns are boxed Integers so that a missing value can be null; unboxing one into an
     * int while it is null throws NullPointerException.
     */
    private Integer active;
    private Integer answer;
    private String userAnswer;
    /**
     * Option fields are numbered from one, while fieldAt counts from zero, so choice1 is position
     * 0 and choice10 is position 9.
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
    private Integer instanceId;
    private Integer multiple;
    private Integer minimum;
    private Integer points;
    private Integer pollId;
    private Integer projected;
    private String question;
    private Integer questionNumber;
    private Integer roomId;
    private Integer timeAllowed;
    /**
     * Both timestamps are Integer, so neither can exceed 2147483647; they are stored exactly as
     * given, with no unit conversion here.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer type;
    private Integer voted;
    /**
     * votedMultiple is a String, unlike the Integer voted; it is kept unparsed, so any splitting
     * or decoding is up to callers.
     */
    private String votedMultiple;
    private Integer adhoc;
    private String userChoices;

    /**
     * Leaves every field null; getters then return null rather than defaults, so callers must set
     * what they read.
     */
    public FullDetailRecord() {
    }

    /**
     * Copies each argument into the field of the same name, in declaration order, across 31
     * parameters; many neighbours share a type, so swapping two Integers or two Strings still
     * compiles and quietly stores values in the wrong fields.
     */
    public FullDetailRecord(Long id, Integer active, Integer answer, String userAnswer, String choice1, String choice2, String choice3, String choice4, String choice5, String choice6, String choice7, String choice8, String choice9, String choice10, Integer instanceId, Integer multiple, Integer minimum, Integer points, Integer pollId, Integer projected, String question, Integer questionNumber, Integer roomId, Integer timeAllowed, Integer timestampCreated, Integer timestampUpdated, Integer type, Integer voted, String votedMultiple, Integer adhoc, String userChoices) {
        this.id = id;
        this.active = active;
        this.answer = answer;
        this.userAnswer = userAnswer;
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
        this.instanceId = instanceId;
        this.multiple = multiple;
        this.minimum = minimum;
        this.points = points;
        this.pollId = pollId;
        this.projected = projected;
        this.question = question;
        this.questionNumber = questionNumber;
        this.roomId = roomId;
        this.timeAllowed = timeAllowed;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.type = type;
        this.voted = voted;
        this.votedMultiple = votedMultiple;
        this.adhoc = adhoc;
        this.userChoices = userChoices;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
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

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPollId() {
        return pollId;
    }

    public void setPollId(Integer pollId) {
        this.pollId = pollId;
    }

    public Integer getProjected() {
        return projected;
    }

    public void setProjected(Integer projected) {
        this.projected = projected;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(Integer questionNumber) {
        this.questionNumber = questionNumber;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public Integer getTimeAllowed() {
        return timeAllowed;
    }

    public void setTimeAllowed(Integer timeAllowed) {
        this.timeAllowed = timeAllowed;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getVoted() {
        return voted;
    }

    public void setVoted(Integer voted) {
        this.voted = voted;
    }

    public String getVotedMultiple() {
        return votedMultiple;
    }

    public void setVotedMultiple(String votedMultiple) {
        this.votedMultiple = votedMultiple;
    }

    public Integer getAdhoc() {
        return adhoc;
    }

    public void setAdhoc(Integer adhoc) {
        this.adhoc = adhoc;
    }

    public String getUserChoices() {
        return userChoices;
    }

    public void setUserChoices(String userChoices) {
        this.userChoices = userChoices;
    }

    /**
     * Returns the option text at a zero-based position through a fixed switch, for example 0 gives
     * choice1 and 9 gives choice10. Adding an eleventh option means adding a field, a case here
     * and a constructor parameter together.
     */
    public String fieldAt(int index) {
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
            // Positions outside 0 to 9, such as -1 or 10, land here and give null, the same result
            // as an option that was never set, so callers cannot tell an out-of-range position
            // from an empty option.
            default:
                return null;
        }
    }

}
