/*
 * Describes one test: its id, filter name, question count, instruction and name strings, a top
 * score, the time, pos and neg values, and eight category strings in two sets of four. The
 * constructor fills every field in one call. Each accessor then reads or replaces a single field;
 * no scoring, totals or checks happen here. Types matter for callers: topScore and neg are double
 * while noOfQues, time and pos are int, so fractional values survive only in the two double
 * fields.
 */
package com.lorrarel.airforceygroupvvipracticequestionpapers.Models;

public class TestModel {
    private String testID;
    private String testFilterName;
    private int noOfQues;
    private String testIns;
    private String testName;
    /**
     * Stored as a double, so a score such as 72.5 is kept as set; nothing in this class compares
     * it with new results.
     */
    private double topScore;
    private int time;
    /**
     * An int, paired with the double neg below. Assigning a value like 0.25 to pos would need a
     * cast and would truncate to 0, while neg keeps 0.25.
     */
    private int pos;
    private double neg;
    private String catReasoning;
    private String catMath;
    private String catEnglish;
    private String catGk;
    private String catReasoning1;
    private String catMath1;
    private String catEnglish1;
    private String catGk1;


    /**
     * Arguments follow field order. time and pos are adjacent ints, so (..., 30, 1, 0.25, ...)
     * stores 30 as time, 1 as pos and 0.25 as neg, and a swap of the first two compiles unnoticed.
     * The same holds for testIns and testName and for the eight category strings at the end.
     */
    public TestModel(String testID, String testFilterName, int noOfQues, String testIns,
                     String testName, double topScore, int time, int pos,
                     double neg, String catReasoning, String catMath, String catEnglish,String catGk,
                     String catReasoning1, String catMath1, String catEnglish1, String catGk1)
    {
        this.testID = testID;
        this.testFilterName = testFilterName;
        this.noOfQues = noOfQues;
        this.testIns = testIns;
        this.testName = testName;
        this.topScore = topScore;
        this.time = time;
        this.pos = pos;
        this.neg = neg;
        this.catReasoning = catReasoning;
        this.catMath = catMath;
        this.catEnglish = catEnglish;
        this.catGk = catGk;
        this.catReasoning1 = catReasoning1;
        this.catMath1 = catMath1;
        this.catEnglish1 = catEnglish1;
        this.catGk1 = catGk1;
    }

    public String getTestID() {
        return testID;
    }

    public void setTestID(String testID)
    {
        this.testID= testID;
    }

    public String getTestFilterName()
    {
        return testFilterName;
    }

    public void setTestFilterName(String testFilterName)
    {
        this.testFilterName= testFilterName;
    }

    public int getNoOfQues()
    {
        return noOfQues;
    }

    public void setNoOfQues(int noOfQues)
    {
        this.noOfQues= noOfQues;
    }

    public String getTestIns()
    {
        return testIns;
    }

    public void setTestIns(String testIns)
    {
        this.testIns= testIns;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setTestName(String testName)
    {
        this.testName= testName;
    }

    public double getTopScore()
    {
        return topScore;
    }

    public void setTopScore(double topScore)
    {
        this.topScore= topScore;
    }

    public int getTime()
    {
        return time;
    }

    public void setTime(int time)
    {
        this.time= time;
    }

    public int getPos()
    {
        return pos;
    }

    public void setPos(int pos)
    {
        this.pos= pos;
    }

    public double getNeg()
    {
        return neg;
    }

    public void setNeg(double neg)
    {
        this.neg= neg;
    }

    public String getCatReasoning()
    {
        return catReasoning;
    }

    public void setCatReasoning(String catReasoning)
    {
        this.catReasoning= catReasoning;
    }

    public String getCatMath()
    {
        return catMath;
    }

    public void setCatMath(String catMath)
    {
        this.catMath= catMath;
    }

    public String getCatEnglish()
    {
        return catEnglish;
    }

    public void setCatEnglish(String catEnglish)
    {
        this.catEnglish= catEnglish;
    }

    /**
     * Accessors spell GK in capitals as getCatGK and setCatGK while the field is catGk, and the
     * second set's getCatGK1 follows the same pattern.
     */
    public String getCatGK()
    {
        return catGk;
    }

    public void setCatGK(String catGk)
    {
        this.catGk= catGk;
    }

    public String getCatReasoning1()
    {
        return catReasoning1;
    }

    public void setCatReasoning1(String catReasoning1)
    {
        this.catReasoning1= catReasoning1;
    }

    public String getCatMath1()
    {
        return catMath1;
    }

    public void setCatMath1(String catMath1)
    {
        this.catMath1= catMath1;
    }

    public String getCatEnglish1()
    {
        return catEnglish1;
    }

    public void setCatEnglish1(String catEnglish1)
    {
        this.catEnglish1= catEnglish1;
    }

    public String getCatGK1()
    {
        return catGk1;
    }

    public void setCatGK1(String catGk1)
    {
        this.catGk1= catGk1;
    }

}
