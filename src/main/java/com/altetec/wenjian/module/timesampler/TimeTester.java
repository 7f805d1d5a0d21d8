/*
 * Provides standalone methods that exercise basic runtime behaviour: counting loops with no body,
 * console greetings, clock readings compared against an earlier timestamp, current-date snapshots
 * and methods that turn a checked exception into an unchecked one. The class has no fields and no
 * constructor of its own, so each method's behaviour depends only on the system clock, never on
 * prior calls.
 */
package com.altetec.wenjian.module.timesampler;

import java.util.Date;

public class TimeTester
{
    /**
     * Prints Hello and ignores person entirely, so passing null is the same as passing names.
     */
    public static void sayHello1( final String person[] )
    {
        System.out.println("Hello");
    }

    /**
     * Runs i through 0..9 with nothing in the body; callers get no value and no output.
     */
    public void spinLoop1()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Prints a single line that classifies how the clock moved across three successive reads.
     */
    public void checkClock1()
    {
        // Saved once; every comparison below is against this first reading.
        final long startingPoint = System.currentTimeMillis();
        // A new clock read happens here, separate from the read in the next test, so the two may
        // differ.
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            // Example: startingPoint 2000, first read 2000 and second read 2000 pick this branch,
            // printing Time stood still!
            System.out.println( "Time stood still!" );
        } else
        {
            // Example: startingPoint 2000, first read 2001 (not less), second read 2001 (not
            // equal) pick this branch.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Returns a Date for the moment of the call with no caching, so consecutive results can
     * differ.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * Completes only by throwing; no code path returns to the caller normally.
     */
    public void throwFailure1()
    {
        try
        {
            // The exception is created with message Failed and thrown straight into the catch
            // below.
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            // Wrapping keeps the original as the cause, so getCause().getMessage() on what a
            // caller catches gives Failed.
            throw new RuntimeException( pass );
        }
    }

    public void checkClock2()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public Date getCurrentDate2()
    {
        return new Date();
    }

    public void throwFailure2()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    /**
     * Has the same fixed count of 10 as every other spinLoop here.
     */
    public void spinLoop2()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public static void sayHello2( final String person[] )
    {
        System.out.println("Hello");
    }

    public void spinLoop3()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public Date getCurrentDate3()
    {
        return new Date();
    }

    /**
     * Each of its three branches ends the method after one println; none returns a value.
     */
    public void checkClock3()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void spinLoop4()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Because the wrapper is unchecked, callers compile without try or throws around this call.
     */
    public void throwFailure3()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public void checkClock4()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public Date getCurrentDate5()
    {
        return new Date();
    }

    /**
     * Its RuntimeException can be caught by the caller like any other unchecked exception, or left
     * to pass upward.
     */
    public void throwFailure4()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    /**
     * Taking startingPoint before the comparisons means the checks measure only time passed within
     * this call.
     */
    public void checkClock5()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void spinLoop5()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void throwFailure5()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    public void checkClock6()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public Date getCurrentDate6()
    {
        return new Date();
    }

    public void checkClock7()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * The loop count cannot change at run time, since total is final and set to 10.
     */
    public void spinLoop6()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void checkClock8()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Example: if the clock is set back so the first read is 1999 against startingPoint 2000, this
     * prints Time travelling, woo hoo!
     */
    public void checkClock9()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void spinLoop7()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void throwFailure6()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    /**
     * Needs no instance, since it is declared static.
     */
    public static void sayHello3( final String person[] )
    {
        System.out.println("Hello");
    }

    public static void sayHello4( final String person[] )
    {
        System.out.println("Hello");
    }

    public void spinLoop8()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void spinLoop9()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Millisecond precision only, so two calls within one millisecond compare equal.
     */
    public Date getCurrentDate8()
    {
        return new Date();
    }

    /**
     * Nothing is returned or stored, so the only effect of a call is the single printed line.
     */
    public void checkClock10()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void checkClock11()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    public void spinLoop10()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Runs the same three-way comparison again, independent of any earlier call.
     */
    public void checkClock12()
    {
        final long startingPoint = System.currentTimeMillis();
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            System.out.println( "Time stood still!" );
        } else
        {
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Equal to a java.util.Date constructed with System.currentTimeMillis() at the moment of the
     * call.
     */
    public Date getCurrentDate9()
    {
        return new Date();
    }

}
