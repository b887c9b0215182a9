/*
 * An activity that sets a fixed layout in onCreate. Its other public methods are independent of it
 * and of each other: they return the current time, print fixed text, compare clock readings,
 * throw, or loop with no effect.
 */
package gzqf.chmao.ihusb.ui.sample;

import android.app.Activity;
import android.os.Bundle;

import gzqf.chmao.ihusb.R;

import java.util.Date;

public class SampleActivityB extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_gzqf_chmao_ihusb_ui_cfhitd3_activity_brhpta0);
    }

    /**
     * Returns a new Date on each call, so two calls give separate objects that may hold different
     * times.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * The args array is never read; only Hello and a newline are written to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Each if reads the clock anew. If the first read matches timestamp and the second is one
     * millisecond later, "moving forward" is printed. Only a wall clock set back between reads
     * selects the first branch.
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

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no side effect.
     */
    public void loopEmpty1() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }


    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so every
     * call throws an unchecked exception carrying "Failed" in its cause.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopEmpty2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same clock comparison as checkTimeTravel1. Which message appears depends only on the
     * readings taken during the call.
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

    public Date currentDate5() {
        return new Date();
    }

    public void loopEmpty3() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }


    /**
     * A third copy of the clock comparison, with the same three possible messages.
     */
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

    public Date currentDate6() {
        return new Date();
    }

    public void loopEmpty4() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }



}
