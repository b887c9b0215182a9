/*
 * A class with no fields. Each method works alone: it prints Hello, compares fresh clock readings,
 * throws a wrapped exception, returns a new Date, or runs an empty loop. No method depends on
 * another having run first.
 */
package gzqf.chmao.ihusb.ui.sample;

import java.util.Date;

public class SampleHelperA {
    /**
     * Static and stateless: the argument is ignored and Hello plus a newline is printed.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }



    /**
     * The timestamp is compared with up to two later clock reads, one per condition. Reads of
     * 1000, 1000 and 1000 print "Time stood still!", while 1000, 1000, 1001 reach the last branch.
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

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message "Failed".
     * Callers need no throws clause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; the currentDate methods here all do the same.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }


    public Date currentDate4() {
        return new Date();
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Repeats checkTimeTravel1's logic, so its outcome again depends on the clock readings made
     * during the call.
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

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable runs 0 to 9 and is discarded, so the method returns with nothing changed.
     */
    public void loopEmpty1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopEmpty2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopEmpty3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void loopEmpty4() {
        for (int i = 0; i < 10; i++) {}
    }

}
