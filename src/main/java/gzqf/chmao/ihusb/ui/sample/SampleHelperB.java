/*
 * A class without fields whose methods are independent of one another. There are seven static
 * methods that print Hello while ignoring their argument, four clock comparisons, three methods
 * that always throw, three that return the current time, and one empty loop.
 */
package gzqf.chmao.ihusb.ui.sample;

import java.util.Date;

public class SampleHelperB {
    /**
     * Writes Hello and a newline to standard output; the args array is not read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The checked Exception is wrapped so that an unchecked RuntimeException, with the original as
     * cause, leaves every call.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date per call, holding the time at which it was made.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The timestamp is checked against two separate later clock reads. For example, 1000 then 1000
     * then 1002 gives "Time stood still!" only if the second read is also 1000; otherwise it
     * reaches the last branch. The first branch needs the wall clock to be set back.
     */
    public void checkTimeTravel1() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timestamp) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeTravel1, repeated with no shared state.
     */
    public void checkTimeTravel2() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timestamp) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTravel3() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timestamp) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeTravel4() {
        long timestamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == timestamp) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations and returns; nothing outside the loop is touched.
     */
    public void loopEmpty1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical to printHello1: the argument is ignored and Hello is printed.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Last of the seven identical printers; each call adds one Hello line to standard output.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }


}
