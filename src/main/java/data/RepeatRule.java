/*
 * Holds one repeat rule's fields, set only through the constructor and never reassigned.
 */
package data;

/**
 * Calendar repeat rule as RepeatRuleParser reads it from JSON.
 */
public final class RepeatRule {
    public final String frequency;
    public final short interval;
    public final String expires;
    public final short[] daysInWeek;
    public final short[] daysInMonth;
    public final short[] daysInYear;
    public final short[] weeksInMonth;
    public final short[] monthsInYear;

    /**
     * The arrays are stored as the caller passed them, not copied, so changing a caller's array
     * also changes this rule.
     */
    public RepeatRule(String frequency, short interval, String expires, short[] daysInWeek, short[] daysInMonth, short[] daysInYear, short[] weeksInMonth, short[] monthsInYear) {
        this.frequency = frequency;
        this.interval = interval;
        this.expires = expires;
        this.daysInWeek = daysInWeek;
        this.daysInMonth = daysInMonth;
        this.daysInYear = daysInYear;
        this.weeksInMonth = weeksInMonth;
        this.monthsInYear = monthsInYear;
    }
}
