/*
 * Orders strings by splitting them into runs of digits and runs of other characters and comparing
 * them pair by pair from the start. Digit runs are compared by numeric value, and other runs by
 * the comparator passed to the constructor. Both read positions live in one two-element array that
 * compareStrings passes to the chunk helpers, and each helper moves both entries past the runs it
 * compared. Digits from five scripts count, and equal digit values from different scripts compare
 * equal.
 */
package com.wellatia.main.shared.sort;

import java.util.Comparator;

/**
 * Implements the raw Comparator, so compare casts both arguments to String; anything else throws
 * ClassCastException, and null throws at length().
 */
public class NaturalOrderComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        return compareStrings((String)o1, (String)o2);
    }

    /**
     * Decides the order of non-digit runs; it is called only when both strings reach a non-digit
     * run at the same step, and a null comparator throws there.
     */
    private Comparator<? super String> chunkComparator;

    public NaturalOrderComparator(Comparator<? super String> chunkComparator)
    {
        this.chunkComparator = chunkComparator;
    }

    /**
     * Empty strings sort first and two empty strings are equal. At each step a digit run sorts
     * before a non-digit run, so "1a" comes before "a1". When one string runs out with every run
     * tied, the difference of the total UTF-16 lengths decides, so "a1" comes before "a1b".
     */
    public int compareStrings(String firstStr, String secondStr)
    {
        int[] pointers = {0, 0};

        if (firstStr.length() == 0) {
            return secondStr.length() == 0 ? 0 : -1;
        }

        if (secondStr.length() == 0) {
            return 1;
        }

        while (pointers[0] < firstStr.length() && pointers[1] < secondStr.length())
        {
            int firstCodePoint = firstStr.codePointAt(pointers[0]);
            int secondCodePoint = secondStr.codePointAt(pointers[1]);

            int result;

            if (isDigit(firstCodePoint))
            {
                if (isDigit(secondCodePoint))
                {
                    result = compareNumericChunks(firstStr, secondStr, pointers);
                }
                else
                {
                    result = -1;
                }
            }
            else
            {
                if (isDigit(secondCodePoint))
                {
                    result = 1;
                }
                else
                {
                    result = compareTextChunks(firstStr, secondStr, pointers);
                }
            }

            // Zero means both runs tied and the pointers already sit past them, so the loop moves
            // on to the next pair.
            if (result != 0)
            {
                return result;
            }
        }

        return firstStr.length() - secondStr.length();
    }

    /**
     * Compares the digit runs at both pointers by value: after the zeros, the run with more digits
     * is larger, and for equal lengths the first differing digit decides. Example: "9" against
     * "10" records 8 at the first digit, but "10" still has a digit when "9" ends, so the method
     * returns -1.
     */
    private int compareNumericChunks(String firstStr, String secondStr, int[] pointers)
    {
        // Leading zeros are skipped and only counted to break ties
        int firstCodePoint = -1;
        int firstZeroes = 0;

        while (pointers[0] < firstStr.length())
        {
            firstCodePoint = firstStr.codePointAt(pointers[0]);

            if (!isZeroDigit(firstCodePoint))
            {
                break;
            }

            firstZeroes++;
            pointers[0] += Character.charCount(firstCodePoint);
            firstCodePoint = -1;
        }

        int secondCodePoint = -1;
        int secondZeroes = 0;

        while (pointers[1] < secondStr.length())
        {
            secondCodePoint = secondStr.codePointAt(pointers[1]);

            if (!isZeroDigit(secondCodePoint))
            {
                break;
            }

            secondZeroes++;
            pointers[1] += Character.charCount(secondCodePoint);
            secondCodePoint = -1;
        }

        int result = 0;

        while (true)
        {
            boolean firstFinished = firstCodePoint < 0 || !isDigit(firstCodePoint);
            boolean secondFinished = secondCodePoint < 0 || !isDigit(secondCodePoint);

            if (firstFinished && secondFinished)
            {
                // Tied values fall back to the count of skipped zeros, so "007" against "7"
                // returns 2 and sorts after it.
                return result == 0 ? firstZeroes - secondZeroes : result;
            }

            if (firstFinished)
            {
                return -1;
            }

            if (secondFinished)
            {
                return 1;
            }

            // Only the first differing digit is kept, and differing code points of equal value,
            // such as a Latin and an Arabic one, leave result at 0.
            if (result == 0 && firstCodePoint != secondCodePoint)
            {
                result = digitValue(firstCodePoint) - digitValue(secondCodePoint);
            }

            // Moves the pointer past the code point only if it is a digit, so the pointer stops on
            // the first non-digit for the next text comparison.
            if (pointers[0] < firstStr.length())
            {
                firstCodePoint = firstStr.codePointAt(pointers[0]);

                if (isDigit(firstCodePoint))
                {
                    pointers[0] += Character.charCount(firstCodePoint);
                }
                else
                {
                    firstCodePoint = -1;
                }
            }
            else
            {
                firstCodePoint = -1;
            }

            if (pointers[1] < secondStr.length())
            {
                secondCodePoint = secondStr.codePointAt(pointers[1]);

                if (isDigit(secondCodePoint))
                {
                    pointers[1] += Character.charCount(secondCodePoint);
                }
                else
                {
                    secondCodePoint = -1;
                }
            }
            else
            {
                secondCodePoint = -1;
            }
        }
    }

    /**
     * Takes the first code point without checking it, since compareStrings calls here only when
     * both current code points are non-digits, then extends each run up to the next digit or the
     * end of its string.
     */
    private int compareTextChunks(String firstStr, String secondStr, int[] pointers)
    {
        int firstStart = pointers[0];
        int firstCodePoint = firstStr.codePointAt(pointers[0]);

        pointers[0] += Character.charCount(firstCodePoint);

        while (pointers[0] < firstStr.length())
        {
            firstCodePoint = firstStr.codePointAt(pointers[0]);

            if (isDigit(firstCodePoint))
            {
                break;
            }

            pointers[0] += Character.charCount(firstCodePoint);
        }

        int secondStart = pointers[1];
        int secondCodePoint = secondStr.codePointAt(pointers[1]);

        pointers[1] += Character.charCount(secondCodePoint);

        while (pointers[1] < secondStr.length())
        {
            secondCodePoint = secondStr.codePointAt(pointers[1]);

            if (isDigit(secondCodePoint))
            {
                break;
            }

            pointers[1] += Character.charCount(secondCodePoint);
        }

        String firstChunk = firstStr.substring(firstStart, pointers[0]);
        String secondChunk = secondStr.substring(secondStart, pointers[1]);

        return chunkComparator.compare(firstChunk, secondChunk);
    }

    /**
     * Accepts the ten decimal digits of each listed block; everything else, supplementary
     * characters included, counts as text.
     */
    private static boolean isDigit(int codePoint)
    {
        return (codePoint >= 48 && codePoint <= 57) // Western Latin
            || (codePoint >= 1632 && codePoint <= 1641) // Arabic
            || (codePoint >= 1776 && codePoint <= 1785) // Eastern Arabic
            || (codePoint >= 2406 && codePoint <= 2415) // Devanagari
            || (codePoint >= 65296 && codePoint <= 65305); // Fullwidth
    }

    private static boolean isZeroDigit(int codePoint)
    {
        return (codePoint == 48) // Western Latin
            || (codePoint == 1632) // Arabic
            || (codePoint == 1776) // Eastern Arabic
            || (codePoint == 2406) // Devanagari
            || (codePoint == 65296); // Fullwidth
    }

    /**
     * Called only on code points that passed isDigit; the cascade picks the block by its upper
     * bound and subtracts that block's zero, so 1634 gives 1634 - 1632 = 2.
     */
    private static int digitValue(int codePoint)
    {
        if (codePoint <= 57) // Western Latin
        {
            return codePoint - 48;
        }
        else if (codePoint <= 1641) // Arabic
        {
            return codePoint - 1632;
        }
        else if (codePoint <= 1785) // Eastern Arabic
        {
            return codePoint - 1776;
        }
        else if (codePoint <= 2415) // Devanagari
        {
            return codePoint - 2406;
        }
        else if (codePoint <= 65305) // Fullwidth
        {
            return codePoint - 65296;
        }

        return codePoint;
    }
}
