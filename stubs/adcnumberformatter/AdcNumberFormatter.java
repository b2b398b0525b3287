// Stand-in for the outside number formatting library: only what this module calls.
package adcnumberformatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds money to two decimals, half up.
 */
public final class AdcNumberFormatter {

    private static final AdcNumberFormatter DEFAULT = new AdcNumberFormatter();

    public static AdcNumberFormatter getDefault() {
        return DEFAULT;
    }

    /** The amount rounded to two decimals; null stays null. */
    public BigDecimal setAmount(BigDecimal amount) {
        return amount == null ? null : amount.setScale(2, RoundingMode.HALF_UP);
    }
}
