/*
 * An activity whose onCreate only inflates a fixed layout. The other public methods share no state
 * with it or with each other: each reads the clock, prints, throws, or loops with no effect.
 */
package gzqf.chmao.ihusb.ui.sample;

import android.app.Activity;
import android.os.Bundle;

import gzqf.chmao.ihusb.R;

import java.util.Date;

public class SampleActivityA extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_gzqf_chmao_ihusb_ui_cfhitd3_activity_agjaod3);
    }

    /**
     * Each condition reads the clock again, so the equality test uses a later reading than the
     * first comparison. With timestamp 1000, reads of 1000 then 1001 fall to the last branch. The
     * first branch runs only if the wall clock is set back between reads.
     */
    public void checkTimeTravel() {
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
     * Counts i from 0 to 9 with an empty body and returns having changed nothing.
     */
    public void loopEmpty1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so no throws clause is needed. Every call
     * ends by throwing, with the original as cause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void loopEmpty2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints Hello followed by a newline.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void loopEmpty3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    public Date currentDate5() {
        return new Date();
    }

    public void loopEmpty4() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }


}
