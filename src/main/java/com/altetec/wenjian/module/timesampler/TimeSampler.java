/*
 * Holds a set of independent methods with no fields: fixed-length empty loops, static Hello
 * printers, Date snapshots, clock comparisons that print to standard output, and methods that
 * always end in an unchecked exception. Nothing is shared between methods, so calls can come in
 * any order without affecting one another.
 */
package com.altetec.wenjian.module.timesampler;

import java.util.Date;

public class TimeSampler
{
    /**
     * Ten passes of an empty body; it returns nothing and leaves no trace, whatever the instance.
     */
    public void spinLoop1()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    /**
     * Each call builds a fresh Date from the current clock, so later calls never hand back an
     * earlier instance.
     */
    public Date getCurrentDate1()
    {
        return new Date();
    }

    /**
     * The person parameter is accepted but ignored; output is the same line on every call.
     */
    public static void sayHello1( final String person[] )
    {
        System.out.println("Hello");
    }

    /**
     * Always throws, and the inner Exception never escapes as a checked exception.
     */
    public void throwFailure1()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            // The RuntimeException keeps the inner Exception as its cause, so a stack trace shows
            // both, message Failed included.
            throw new RuntimeException( pass );
        }
    }

    /**
     * Compares a saved timestamp with two later clock reads and prints which relation it found.
     */
    public void checkClock1()
    {
        final long startingPoint = System.currentTimeMillis();
        // Normally false, because a later read is at least the saved one unless the system clock
        // was adjusted backwards in between.
        if ( System.currentTimeMillis() < startingPoint )
        {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == startingPoint )
        {
            // Example: startingPoint 5000 and a second read of 5000 print this line.
            System.out.println( "Time stood still!" );
        } else
        {
            // Example: startingPoint 5000, first read 5000, second read 5002 print this line.
            System.out.println( "Ok, time still moving forward" );
        }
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
     * Static, so no TimeSampler instance is needed.
     */
    public static void sayHello2( final String person[] )
    {
        System.out.println("Hello");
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

    /**
     * Declared without a throws clause, since only an unchecked exception leaves it.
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

    public static void sayHello3( final String person[] )
    {
        System.out.println("Hello");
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

    /**
     * The returned Date is mutable; changing it affects only that object, never what later calls
     * return.
     */
    public Date getCurrentDate2()
    {
        return new Date();
    }

    public void spinLoop2()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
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
     * Every call prints exactly one line, chosen by the first test that holds.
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

    /**
     * The loop variable i is local and discarded at return.
     */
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

    public void spinLoop4()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public Date getCurrentDate4()
    {
        return new Date();
    }

    public Date getCurrentDate5()
    {
        return new Date();
    }

    /**
     * Prints once per call, regardless of argument.
     */
    public static void sayHello4( final String person[] )
    {
        System.out.println("Hello");
    }

    public void spinLoop5()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public Date getCurrentDate6()
    {
        return new Date();
    }

    /**
     * A caller's catch for Exception also catches this RuntimeException, since RuntimeException
     * extends Exception.
     */
    public void throwFailure7()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    public void spinLoop6()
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

    public void spinLoop7()
    {
        final int total = 10;

        for ( int i = 0; i < total; i++ )
        {
        }
    }

    public Date getCurrentDate8()
    {
        return new Date();
    }

    public void throwFailure8()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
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
     * Writes through System.out, so redirecting that stream redirects this output.
     */
    public static void sayHello5( final String person[] )
    {
        System.out.println("Hello");
    }

    public void throwFailure9()
    {
        try
        {
            throw new Exception( "Failed" );
        } catch ( Exception pass )
        {
            throw new RuntimeException( pass );
        }
    }

    public static void sayHello6( final String person[] )
    {
        System.out.println("Hello");
    }

    public Date getCurrentDate9()
    {
        return new Date();
    }

    /**
     * Holds millisecond precision, so calls in one millisecond compare equal.
     */
    public Date getCurrentDate10()
    {
        return new Date();
    }

    /**
     * Like the other sayHello methods here, it reads no state.
     */
    public static void sayHello7( final String person[] )
    {
        System.out.println("Hello");
    }

}
