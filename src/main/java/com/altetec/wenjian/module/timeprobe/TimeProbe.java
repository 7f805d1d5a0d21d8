/*
 * Groups several families of small methods that share no state: empty counting loops, console
 * greetings, clock comparisons, Date factories and methods that always throw. Each method can be
 * called on its own in any order, since none reads or writes a field, and the static greeting
 * methods need no instance. The clock checks print one of three messages to standard output,
 * chosen by comparing fresh System.currentTimeMillis readings with an earlier one.
 */
package com.altetec.wenjian.module.timeprobe;

import java.util.Date;

public class TimeProbe
{
    /**
     * Counts i from 0 to 9 around an empty body, so it returns after ten iterations with no result
     * and no change to any state.
     */
    public void spinLoop1()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Prints the fixed line Hello; the person array is never read, so an empty array or null gives
     * the same output.
     */
    public static void sayHello1( final String person[] )
    {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, whatever the state of the object.
     */
    public void throwFailure1()
    {
        try
        {
            // The checked Exception is caught on the spot, so nothing outside this try block ever
            // sees it unwrapped.
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            // Rethrowing as an unchecked RuntimeException lets the method omit a throws clause;
            // callers reach the original through getCause().
            throw new RuntimeException( pass );
        }
    }

    public void checkClock1()
    {
        // One millisecond timestamp is kept, but each following test reads the clock again instead
        // of reusing one value.
        final long startingPoint = System.currentTimeMillis();
        // True only if the system clock was set back after startingPoint was taken, as wall-clock
        // milliseconds can move backwards.
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            // Reached when the second fresh read still matches startingPoint, which is common
            // since both reads often fall in the same millisecond.
            System.out.println( "Time stood still!" );
        } else
        {
            // Example: startingPoint 1000, first read 1000 (not less), second read 1001 (not
            // equal) ends here, though the first read had shown no change.
            System.out.println( "Ok, time still moving forward" );
        }
    }

    /**
     * Returns a newly allocated Date set to the current time in milliseconds; each call gives the
     * caller a separate mutable object.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * The bound total is a local constant of 10, so no input changes the loop length.
     */
    public void spinLoop2()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void spinLoop3()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Two calls in the same millisecond give equal but distinct Date objects.
     */
    public Date getCurrentDate2()
    {
        return new Date();
    }

    public void spinLoop4()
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

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public void spinLoop5()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public void spinLoop6()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * The printed message depends only on the clock, never on arguments or object state.
     */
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

    public Date getCurrentDate5()
    {
        return new Date();
    }

    public Date getCurrentDate6()
    {
        return new Date();
    }

    public void spinLoop7()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public Date getCurrentDate7()
    {
        return new Date();
    }

    public Date getCurrentDate8()
    {
        return new Date();
    }

    public Date getCurrentDate9()
    {
        return new Date();
    }

    public void spinLoop8()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Static, so TimeProbe.sayHello2(null) runs without an instance and still prints Hello.
     */
    public static void sayHello2( final String person[] )
    {
        System.out.println("Hello");
    }

    public void spinLoop9()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * The wrapper takes the cause's toString as its message, so it reads java.lang.Exception:
     * Failed.
     */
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

    /**
     * Any caller that does not catch RuntimeException stops its own flow at this call.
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

    public static void sayHello3( final String person[] )
    {
        System.out.println("Hello");
    }

    public static void sayHello4( final String person[] )
    {
        System.out.println("Hello");
    }

    public static void sayHello5( final String person[] )
    {
        System.out.println("Hello");
    }

    public static void sayHello6( final String person[] )
    {
        System.out.println("Hello");
    }

    public static void sayHello7( final String person[] )
    {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out only; the method returns nothing, so a caller cannot test which
     * branch ran.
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
     * The output ends with a line separator added by println.
     */
    public static void sayHello8( final String person[] )
    {
        System.out.println("Hello");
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

    /**
     * Exactly one of the three branches runs, so every call adds exactly one line of output.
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

}
