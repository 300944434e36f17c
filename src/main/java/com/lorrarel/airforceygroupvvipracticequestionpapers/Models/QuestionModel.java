/*
 * Holds one question's content and its answer state in a single mutable object. The question and
 * each of the four options come as a pair of strings, a base text and a Hindi text, alongside
 * second question and solution strings. Three ints and a boolean hold correctAns, status,
 * selectedAns and the bookmark flag. The constructor sets everything in one 17-argument call. The
 * setters then let any field, answer state included, change in place on the same instance.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class QuestionModel {

    private String question;
    private String questionHindi;
    private String question2;
    private String solutions;
    private String solutions2;
    private String optionA ;
    private String optionAHindi ;
    private String optionB ;
    private String optionBHindi ;
    private String optionC ;
    private String optionCHindi ;
    private String optionD;
    private String optionDHindi;
    /**
     * No range is enforced on correctAns, status or selectedAns. Any int, including zero or a
     * negative value, is stored and returned unchanged, so what each value means depends entirely
     * on the code that sets and compares them.
     */
    private int correctAns;
    private int status;
    private int selectedAns;
    /**
     * The field is named isBookmarked, and its accessor pair follows the boolean bean pattern as
     * isBookmarked and setBookmarked rather than get and set.
     */
    private boolean isBookmarked;

    /**
     * Arguments run in field order, with each option's Hindi text directly after its base text.
     * Thirteen strings and then three ints sit side by side, so swapping two of them compiles and
     * only shows at run time as wrong text or a wrong answer value.
     */
    public QuestionModel(String question, String questionHindi, String question2, String solutions, String solutions2,
                         String optionA, String optionAHindi,
                         String optionB, String optionBHindi,
                         String optionC, String optionCHindi,
                         String optionD, String optionDHindi,
                         int correctAns,int status,int selectedAns,boolean isBookmarked)
    {
        this.question= question;
        this.questionHindi=questionHindi;
        this.question2 = question2;
        this.solutions = solutions;
        this.solutions2 = solutions2;
        this.optionA = optionA;
        this.optionAHindi= optionAHindi;
        this.optionB=optionB;
        this.optionBHindi= optionBHindi;
        this.optionC = optionC;
        this.optionCHindi= optionCHindi;
        this.optionD = optionD;
        this.optionDHindi= optionDHindi;
        this.correctAns = correctAns;
        this.status=status;
        this.selectedAns = selectedAns;
        this.isBookmarked = isBookmarked;
    }

    public String getQuestion(){return question;}
    public void setQuestion(String question){this.question=question;}


    public String getQuestionHindi(){return questionHindi;}
    public void setQuestionHindi(String questionHindi){this.questionHindi=questionHindi;}

    public String getQuestion2(){return question2;}
    public void setQuestion2(String question2){this.question2 = question2;}

    public String getSolutions(){return solutions;}
    public void setSolutions(String solutions){this.solutions=solutions;}

    public String getSolutions2(){return solutions2;}
    public void setSolutions2(String solutions2)
    {this.solutions2 = solutions2;}

    public String getOptionA(){return optionA;}
    public void setOptionA(String optionA){this.optionA=optionA;}

    public String getOptionAHindi(){return optionAHindi;}
    public void setOptionAHindi(String optionAHindi){this.optionAHindi=optionAHindi;}

    public String getOptionB(){return optionB;}
    public void setOptionB(String optionB){this.optionB=optionB;}

    public String getOptionBHindi(){return optionBHindi;}
    public void setOptionBHindi(String optionBHindi){this.optionBHindi=optionBHindi;}

    public String getOptionC(){return optionC;}
    public void setOptionC(String optionC){this.optionC=optionC;}

    public String getOptionCHindi(){return optionCHindi;}
    public void setOptionCHindi(String optionCHindi){this.optionCHindi=optionCHindi;}

    public String getOptionD(){return optionD;}
    public void setOptionD(String optionD){this.optionD=optionD;}

    public String getOptionDHindi(){return optionDHindi;}
    public void setOptionDHindi(String optionDHindi){this.optionDHindi=optionDHindi;}

    public int getCorrectAns(){return correctAns;}
    public void setCorrectAns(int correctAns){this.correctAns=correctAns;}

    public int getStatus(){return status;}
    public void setStatus(int status){this.status=status;}

    public int getSelectedAns(){return selectedAns;}
    public void setSelectedAns(int selectedAns){this.selectedAns=selectedAns;}

    public boolean isBookmarked()
    {
        return isBookmarked;
    }

    /**
     * The parameter name differs from the field's, so the plain assignment reaches the field
     * without a this prefix.
     */
    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }
}
